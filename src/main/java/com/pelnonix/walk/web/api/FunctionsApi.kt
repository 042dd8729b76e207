/*
 * Declares the Retrofit calls for the daily check-in features: sign-in, badges, naps, getting up
 * and drinking water. Each feature pairs a parameterless GET that reads its log with a
 * form-encoded POST that records the action, and every POST here returns BaseResponse<SignedBean>.
 * The nap and get-up logs share CheckMorningNightBean, so one response type serves both screens.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.BadgeData
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CheckMorningNightBean
import com.pelnonix.walk.data.CheckWaterBean
import com.pelnonix.walk.data.SignLogBean
import com.pelnonix.walk.data.SignedBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * postBadge is the only call here that sends more than a uuid: it needs id, time and sign, the
 * same time and sign pair that HabitApi.signHabit sends, so its caller must supply all three
 * together.
 */
interface FunctionsApi {
    /**
     * 签到日志
     */
    @GET("walk/index/signlog")
    suspend fun getSignLog(): BaseResponse<SignLogBean>

    /**
     * 徽章日志
     */
    @GET("walk/index/badge")
    suspend fun getBadgeLog(): BaseResponse<BadgeData>

    /**
     * 小睡日志
     */
    @GET("walk/index/sleeplog")
    suspend fun getSleepLog(): BaseResponse<CheckMorningNightBean>

    /**
     * 晨起日志
     */
    @GET("walk/index/getuplog")
    suspend fun getGetUpLog(): BaseResponse<CheckMorningNightBean>

    /**
     * 饮水日志
     */
    @GET("walk/index/drinklog")
    suspend fun getDrinkLog(): BaseResponse<CheckWaterBean>

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("walk/index/sign")
    suspend fun postSignIn(@Field("uuid") id: String): BaseResponse<SignedBean>

    /**
     * 领取徽章
     */
    @FormUrlEncoded
    @POST("walk/index/pickbadge")
    suspend fun postBadge(
        @Field("id") id: String,
        @Field("time") time: String,
        @Field("sign") sign: String
    ): BaseResponse<SignedBean>

    /**
     * 小睡
     */
    @FormUrlEncoded
    @POST("walk/index/sleep")
    suspend fun postSleep(@Field("uuid") id: String): BaseResponse<SignedBean>

    /**
     * 晨起
     */
    @FormUrlEncoded
    @POST("walk/index/getup")
    suspend fun postGetUp(@Field("uuid") id: String): BaseResponse<SignedBean>

    /**
     * 饮水
     */
    @FormUrlEncoded
    @POST("walk/index/drink")
    suspend fun postDrinkWater(@Field("uuid") id: String): BaseResponse<SignedBean>
}
