/*
 * Sets up the app's single shared networking stack as a Hilt singleton module. One Moshi instance
 * with TypeAdapters is wrapped in a converter factory. Two OkHttp clients both run HeadInterceptor
 * and then WebLogger: the unqualified 60-second client, which has a CookieStore, backs the
 * Retrofit rooted at BuildConfig.API_URL, and every API interface below is created from that
 * Retrofit. The 8-second client is qualified with QuickOkHttpClient and goes only to
 * NetworkMonitor, so the two clients never get mixed up in injection.
 */
package com.pelnonix.walk.di

import android.content.Context

import com.squareup.moshi.Moshi
import com.pelnonix.walk.BuildConfig
import com.pelnonix.walk.service.NetworkMonitor
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.web.api.ConfigApi
import com.pelnonix.walk.web.api.FunctionsApi
import com.pelnonix.walk.web.api.GameApi
import com.pelnonix.walk.web.api.GoodsApi
import com.pelnonix.walk.web.api.HabitApi
import com.pelnonix.walk.web.api.HealthyApi
import com.pelnonix.walk.web.api.HomeApi
import com.pelnonix.walk.web.api.OtherApi
import com.pelnonix.walk.web.api.SportsApi
import com.pelnonix.walk.web.api.StepApi
import com.pelnonix.walk.web.api.UserApi
import com.pelnonix.walk.web.api.WalletApi
import com.pelnonix.walk.web.cookie.CookieStore
import com.pelnonix.walk.web.interceptor.HeadInterceptor
import com.pelnonix.walk.web.interceptor.WebLogger
import com.pelnonix.walk.web.typeadapter.TypeAdapters

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object WebModule {

    @Singleton
    @Provides
    fun provideMoshi(): Moshi {
        // Moshi checks adapters added through the builder before its built-in ones, so
        // TypeAdapters takes precedence for any type it handles in every API response.
        return Moshi
            .Builder()
            .add(TypeAdapters())
            .build()
    }

    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory =
        MoshiConverterFactory.create(moshi)

    @Provides
    @Singleton
    fun provideWebLogger(
        @ApplicationContext appContext: Context,
    ): WebLogger {
        return WebLogger(appContext)
    }

    @Provides
    @Singleton
    fun provideHeadInterceptor(
        sp: SharedPrefService,
    ): HeadInterceptor {
        return HeadInterceptor(sp)
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        headInterceptor: HeadInterceptor,
        webLogger: WebLogger,
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, so WebLogger sees each
        // request only after HeadInterceptor has passed it on. Each client gets its own
        // CookieStore instance, so cookies kept here are not seen by the quick client.
        val builder = OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS) //连接超时时间
            .readTimeout(60L, TimeUnit.SECONDS) //读超时时间
            .writeTimeout(60L, TimeUnit.SECONDS) //写超时时间
            .cookieJar(CookieStore())
            .addInterceptor(headInterceptor)
            .addInterceptor(webLogger)
            .retryOnConnectionFailure(true)
        return builder.build()
    }

    @QuickOkHttpClient
    @Provides
    @Singleton
    fun provideQuickOkHttpClient(
        headInterceptor: HeadInterceptor,
        webLogger: WebLogger,
    ): OkHttpClient {
        // The short timeouts make a connectivity check fail within about 8 seconds instead of 60.
        // With no cookie jar set, OkHttp neither stores nor sends cookies on this client.
        val builder = OkHttpClient.Builder()
            .connectTimeout(8L, TimeUnit.SECONDS) //连接超时时间
            .readTimeout(8L, TimeUnit.SECONDS) //读超时时间
            .writeTimeout(8L, TimeUnit.SECONDS) //写超时时间
            .addInterceptor(headInterceptor)
            .addInterceptor(webLogger)
            .retryOnConnectionFailure(true)
        return builder.build()
    }

    /**
     * The client parameter has no qualifier, so Hilt injects the 60-second client rather than the
     * quick one. Retrofit rejects a base URL that does not end in a slash, so API_URL must keep
     * one.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        factory: MoshiConverterFactory,
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_URL)
            .addConverterFactory(factory)
            .client(client)
            .build()

    /**
     * The quick client is assigned in apply right after construction, so the monitor already has
     * it when Hilt hands the instance out.
     */
    @Provides
    @Singleton
    fun provideNetworkMonitor(
        @ApplicationContext context: Context,
        @QuickOkHttpClient quickHttpClient: OkHttpClient,
    ) = NetworkMonitor(context).apply { this.quickHttpClient = quickHttpClient }

    /**
     * Each create call returns a proxy for the interface. All of these proxies share the one
     * Retrofit, client and converter.
     */
    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    @Provides
    @Singleton
    fun provideConfigApi(retrofit: Retrofit): ConfigApi = retrofit.create(ConfigApi::class.java)

    @Provides
    @Singleton
    fun provideHomeApi(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides
    @Singleton
    fun provideFunctionsApi(retrofit: Retrofit): FunctionsApi = retrofit.create(FunctionsApi::class.java)

    @Provides
    @Singleton
    fun provideOtherApi(retrofit: Retrofit): OtherApi = retrofit.create(OtherApi::class.java)

    @Provides
    @Singleton
    fun provideGameApi(retrofit: Retrofit): GameApi = retrofit.create(GameApi::class.java)

    @Provides
    @Singleton
    fun provideStepApi(retrofit: Retrofit): StepApi = retrofit.create(StepApi::class.java)

    @Provides
    @Singleton
    fun provideWalletApi(retrofit: Retrofit): WalletApi = retrofit.create(WalletApi::class.java)

    @Provides
    @Singleton
    fun provideGoodsApi(retrofit: Retrofit): GoodsApi = retrofit.create(GoodsApi::class.java)

    @Provides
    @Singleton
    fun provideHealthyApi(retrofit: Retrofit): HealthyApi = retrofit.create(HealthyApi::class.java)

    @Provides
    @Singleton
    fun provideHabitApi(retrofit: Retrofit): HabitApi = retrofit.create(HabitApi::class.java)

    @Provides
    @Singleton
    fun provideSportsApi(retrofit: Retrofit): SportsApi = retrofit.create(SportsApi::class.java)

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class CommonOkHttpClient

    /**
     * Runtime-retained qualifier that lets Hilt tell the quick client apart from the default
     * OkHttpClient binding.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class QuickOkHttpClient
}
