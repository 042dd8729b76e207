package com.pelnonix.walk.web.interceptor

import android.content.Context
import com.pelnonix.walk.util.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each request line and its response code and body through Logger. The body is peeked, so
 * the caller still reads it in full.
 */
class WebLogger(private val context: Context) : Interceptor {

    companion object {
        private const val TAG = "WebLogger"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Logger.d(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        Logger.d(TAG, "<-- ${response.code} ${request.url} ${response.peekBody(64 * 1024L).string()}")
        return response
    }
}
