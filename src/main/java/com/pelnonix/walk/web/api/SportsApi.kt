/*
 * Declares the Retrofit calls that upload one run and fetch the sport logs.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.HabitAddBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface SportsApi {
    /**
     * Speed, duration, calorie and mileage are all sent as Strings, so units and number formatting
     * are up to the caller.
     */
    @FormUrlEncoded
    @POST("walk/index/uprun")
    suspend fun postSports(
        @Field("speed") speed: String,
        @Field("duration") duration: String,
        @Field("calorie") calorie: String,
        @Field("mileage") mileage: String
    ): CodeResponse

    @GET("walk/index/sportlogs")
    suspend fun getSportLogs(): BaseResponse<HabitAddBean>
}
