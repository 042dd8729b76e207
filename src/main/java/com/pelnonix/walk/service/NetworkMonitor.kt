package com.pelnonix.walk.service

import android.content.Context
import com.pelnonix.walk.di.WebModule
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Built by Dagger from the application context; the short-timeout client is injected after
 * construction (see NetworkMonitor_Factory).
 */
class NetworkMonitor @Inject constructor(@ApplicationContext val context: Context) {

    @Inject
    @WebModule.QuickOkHttpClient
    lateinit var quickHttpClient: OkHttpClient
}
