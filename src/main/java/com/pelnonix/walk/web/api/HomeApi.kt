/*
 * Declares the Retrofit calls for the home screen: loading it with or without a step count,
 * uploading steps, collecting pop-up gold, and reading or claiming red packets.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.HomeBean
import com.pelnonix.walk.data.PopPostBean
import com.pelnonix.walk.data.RedRewardBean
import com.pelnonix.walk.data.RewardPostBean
import com.pelnonix.walk.data.StepRewardBean

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomeApi {
    @GET("walk/index/home")
    suspend fun getHome(): BaseResponse<HomeBean>

    /**
     * Same path, with the phone's step count in the query.
     */
    @GET("walk/index/home")
    suspend fun getHome(@Query("step") step: String): BaseResponse<HomeBean>

    /**
     * Unlike the other POSTs here, the map is sent as the request body, encoded by the Retrofit
     * converter instead of as form fields, so its keys and values reach the server in whatever
     * shape the converter produces.
     */
    @POST("walk/index/step")
    suspend fun postStep(@Body body: Map<String, String>): BaseResponse<StepRewardBean>

    @FormUrlEncoded
    @POST("walk/index/pop")
    suspend fun postPopGold(@Field("uuid") id: String): BaseResponse<PopPostBean>

    /**
     * 上一个红包: type "1" limited-time, "2" video.
     */
    @GET("walk/index/prevredpacket")
    suspend fun getPrevRedPacket(@Query("type") type: String): BaseResponse<RedRewardBean>

    /**
     * 领取红包 (limited-time or video).
     */
    @FormUrlEncoded
    @POST("walk/index/redpacket")
    suspend fun postRedPacket(@Field("uuid") id: String): BaseResponse<RewardPostBean>
}
