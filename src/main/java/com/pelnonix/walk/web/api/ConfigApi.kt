/*
 * Declares a single Retrofit suspend call that GETs the rpttime configuration, returned as
 * RptTimeBean inside BaseResponse.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.RptTimeBean

import retrofit2.http.GET

interface ConfigApi {
    @GET("walk/index/rpttime")
    suspend fun getConfigWithRptTime(): BaseResponse<RptTimeBean>
}
