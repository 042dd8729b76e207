/*
 * Declares the Retrofit endpoints for BMI, the sign-in history and signing in. Both POSTs send
 * form fields, and each response wraps its bean type in BaseResponse.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.SignLogBean
import com.pelnonix.walk.data.SignedBean
import com.pelnonix.walk.data.WeightBmiBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface OtherApi {

    @FormUrlEncoded
    @POST("walk/index/bmi")
    suspend fun postBmi(
        @Field("gender") gender: String,
        @Field("height") height: String
    ): BaseResponse<WeightBmiBean>

    @GET("walk/index/signlog")
    suspend fun getSignLog(): BaseResponse<SignLogBean>

    @FormUrlEncoded
    @POST("walk/index/sign")
    suspend fun postSignIn(@Field("uuid") id: String): BaseResponse<SignedBean>
}
