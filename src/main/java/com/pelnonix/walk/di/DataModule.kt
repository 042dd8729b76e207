/*
 * Hilt module for the app-wide graph that builds one Room database and hands out its DAOs, plus a
 * SharedPrefService built with the injected Moshi.
 */
package com.pelnonix.walk.di

import android.content.Context
import com.squareup.moshi.Moshi
import com.pelnonix.walk.data.AppDatabase
import com.pelnonix.walk.data.dao.SportBeanDao
import com.pelnonix.walk.data.dao.StepPostDao
import com.pelnonix.walk.data.dao.SyncedStepDao
import com.pelnonix.walk.service.SharedPrefService
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object DataModule {

    /**
     * Scoped as a singleton so that every DAO below comes from the same database instance.
     */
    @Provides
    @Singleton
    fun provideDatabase(
        @ApplicationContext context: Context,
    ): AppDatabase {
        return AppDatabase.initialize(context)
    }

    /**
     * Unscoped, so each injection calls the accessor again on the shared database.
     */
    @Provides
    fun provideStepPostDao(database: AppDatabase): StepPostDao {
        return database.stepDao()
    }

    @Provides
    fun provideSportBeanDao(database: AppDatabase): SportBeanDao {
        return database.sportBeanDao()
    }

    @Provides
    fun provideSyncedStepDao(database: AppDatabase): SyncedStepDao {
        return database.syncedStepDao()
    }

    /**
     * Needs a Moshi binding from elsewhere in the singleton graph.
     */
    @Provides
    @Singleton
    fun provideSharedPrefService(@ApplicationContext context: Context, moshi: Moshi): SharedPrefService {
        return SharedPrefService(context, moshi)
    }
}
