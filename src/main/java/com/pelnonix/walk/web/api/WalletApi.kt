package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.AliPayBean
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface WalletApi {
    @GET("walk/user/alipayinfo")
    suspend fun getAliPayInfo(): BaseResponse<AliPayBean>

    /**
     * The key realName is camel case, unlike the other field keys here, and it must match the
     * server exactly.
     */
    @FormUrlEncoded
    @POST("walk/user/modifyalipay")
    suspend fun modifyAliPay(
        @Field("alipay") aliPay: String, @Field("realName") realName: String
    ): CodeResponse
}
