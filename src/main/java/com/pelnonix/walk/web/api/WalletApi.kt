/*
 * Declares the Retrofit calls for the wallet: reading and changing the Alipay account, reading
 * gold and balance, exchanging gold for balance, and withdrawing along with its configuration and
 * log.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.AliPayBean
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.ExchangeBean
import com.pelnonix.walk.data.WalletBean
import com.pelnonix.walk.data.WithdrawLogBean
import com.pelnonix.walk.data.WithdrawalConfBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * postExchange and postWithdraw each take a single identifying field, a uuid or a tier id, and
 * only the exchange returns data; the withdrawal returns a bare CodeResponse.
 */
interface WalletApi {
    @GET("walk/user/alipayinfo")
    suspend fun getAliPayInfo(): BaseResponse<AliPayBean>

    /**
     * The realName key is camelCase while alipay is lowercase; the server receives exactly these
     * names.
     */
    @FormUrlEncoded
    @POST("walk/user/modifyalipay")
    suspend fun modifyAliPay(
        @Field("alipay") aliPay: String, @Field("realName") realName: String
    ): CodeResponse

    /**
     * 钱包: gold, balance and the gold-to-balance rate.
     */
    @GET("walk/user/wallet")
    suspend fun getWallet(): BaseResponse<WalletBean>

    /**
     * 金币兑换余额
     */
    @FormUrlEncoded
    @POST("walk/user/exchange")
    suspend fun postExchange(@Field("uuid") uuid: String): BaseResponse<ExchangeBean>

    /**
     * 提现配置
     */
    @GET("walk/user/withdrawconf")
    suspend fun getWithdrawalConf(): BaseResponse<WithdrawalConfBean>

    /**
     * 提现: id is the chosen tier.
     */
    @FormUrlEncoded
    @POST("walk/user/withdraw")
    suspend fun postWithdraw(@Field("id") id: String): CodeResponse

    /**
     * 提现记录, paged by the String key p like the step board.
     */
    @GET("walk/user/withdrawlog")
    suspend fun getWithdrawLog(@Query("p") page: String): BaseResponse<WithdrawLogBean>
}
