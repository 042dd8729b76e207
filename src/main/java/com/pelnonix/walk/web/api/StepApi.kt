/*
 * Declares the Retrofit calls for the step history and the step leaderboard.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.StepBoardBean
import com.pelnonix.walk.data.StepLogBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both calls take the page as a String under the p key, unlike the Int page used by GoodsApi.
 */
interface StepApi {
    /**
     * 步数记录
     */
    @GET("walk/index/steplog")
    suspend fun getStepLog(@Query("p") page: String): BaseResponse<StepLogBean>

    /**
     * 步数排行榜
     */
    @GET("walk/index/top")
    suspend fun getStepBoard(@Query("type") type: String, @Query("p") page: String): BaseResponse<StepBoardBean>
}
