package com.pelnonix.walk.web.interceptor

import com.pelnonix.walk.service.SharedPrefService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the logged-in token to every request. The header value is SharedPrefService.toString(),
 * Base64 of {"identifier":"mvvm","token":...}; it is read at each request, so a login or logout
 * takes effect on the next call.
 */
class HeadInterceptor(private val sp: SharedPrefService) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("token", sp.toString())
            .build()
        return chain.proceed(request)
    }
}
