/*
 * Declares the Retrofit calls for health tools: two BMI requests, the sleep-aid audio list, sleep
 * records and adding a sleep period.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.BmiData
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.MusicData
import com.pelnonix.walk.data.SleepLogData
import com.pelnonix.walk.data.WeightBmiBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * calBmiInHealthy sends gender, height and weight, while postBmi sends only gender and height and
 * returns WeightBmiBean; all numeric values travel as Strings, so formatting rests with the
 * caller, and addSleepTime likewise passes start and end as unchecked Strings.
 */
interface HealthyApi {
    /**
     * 测量BMI
     */
    @FormUrlEncoded
    @POST("walk/index/calbmi")
    suspend fun calBmiInHealthy(
        @Field("gender") gender: String,
        @Field("height") height: String,
        @Field("weight") weight: String
    ): BaseResponse<BmiData>

    /**
     * 测量体重与BMI
     */
    @FormUrlEncoded
    @POST("walk/index/bmi")
    suspend fun postBmi(
        @Field("gender") gender: String,
        @Field("height") height: String
    ): BaseResponse<WeightBmiBean>

    /**
     * 舒眠仪睡眠详情记录
     */
    @GET("walk/index/sleeplist")
    suspend fun getSleepList(): BaseResponse<SleepLogData>

    /**
     * 舒眠仪列表
     */
    @GET("walk/index/audiolist")
    suspend fun getAudioList(): BaseResponse<MusicData>

    /**
     * 添加睡眠记录
     */
    @FormUrlEncoded
    @POST("walk/index/addsleep")
    suspend fun addSleepTime(
        @Field("start") start: String,
        @Field("end") end: String
    ): CodeResponse
}
