/*
 * Declares the Retrofit endpoints for game rewards: a GET for the red-packet list and two
 * form-encoded POSTs that send a game id or a uuid, each wrapped in BaseResponse.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.GameRewardBean
import com.pelnonix.walk.data.RewardPostBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface GameApi {

    @GET("walk/index/gameredpacketlist")
    suspend fun getGameRedPacketList(): BaseResponse<GameRewardBean>

    @FormUrlEncoded
    @POST("walk/index/playgame")
    suspend fun postPlayGameID(@Field("gameid") id: String): BaseResponse<GameRewardBean>

    @FormUrlEncoded
    @POST("walk/index/gameredpacket")
    suspend fun postGameRedPacket(@Field("uuid") id: String): BaseResponse<RewardPostBean>

}
