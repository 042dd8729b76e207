/*
 * Declares the Retrofit calls for habits: the user's habits for a given date, the habit catalogue
 * returned as HabitAddBean, joining and removing a habit by id, and signing a habit.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.HabitAddBean
import com.pelnonix.walk.data.HabitBean
import com.pelnonix.walk.data.SignedBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HabitApi {
    @GET("walk/index/myhabits")
    suspend fun getMyHabits(@Query("date") date: String): BaseResponse<HabitBean>

    @GET("walk/index/habits")
    suspend fun getHabits(): BaseResponse<HabitAddBean>

    @FormUrlEncoded
    @POST("walk/index/joinhabit")
    suspend fun joinHabit(@Field("id") id: String): CodeResponse

    @FormUrlEncoded
    @POST("walk/index/removehabit")
    suspend fun removeHabit(@Field("id") id: String): CodeResponse

    /**
     * Besides id and date, signHabit needs the time and sign fields also used by
     * FunctionsApi.postBadge; date is a plain String whose format nothing here enforces.
     */
    @FormUrlEncoded
    @POST("walk/index/signhabit")
    suspend fun signHabit(
        @Field("id") id: String,
        @Field("date") date: String,
        @Field("time") time: String,
        @Field("sign") sign: String
    ): BaseResponse<SignedBean>
}
