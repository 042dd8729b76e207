/*
 * Declares the Retrofit calls for the goods exchange shop: listing goods and exchange records,
 * confirming a pick, managing delivery addresses, and submitting, paying for, listing and
 * cancelling orders. Most lists are paged by an Int page query, while single orders are keyed by
 * their order_sn string. Calls that only report success return CodeResponse; those that carry data
 * wrap it in BaseResponse.
 */
package com.pelnonix.walk.web.api

import com.pelnonix.walk.data.AddressBean
import com.pelnonix.walk.data.AddressInfoBean
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.ExchangeConfirmBean
import com.pelnonix.walk.data.ExchangeGoodsBean
import com.pelnonix.walk.data.ExchangeLogsBean
import com.pelnonix.walk.data.OrderInfoBean
import com.pelnonix.walk.data.OrderListBean
import com.pelnonix.walk.data.OrderSubmitBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GoodsApi {
    @GET("walk/index/goodslist")
    suspend fun getGoodsList(@Query("page") page: Int): BaseResponse<ExchangeGoodsBean>

    /**
     * Uses the number query key where the other lists in this interface use page.
     */
    @GET("walk/index/exlists")
    suspend fun getExchangeLogs(@Query("number") number: Int): BaseResponse<ExchangeLogsBean>

    @FormUrlEncoded
    @POST("walk/index/comfirm")
    suspend fun confirmExchange(@Field("goods_id") id: String): BaseResponse<ExchangeConfirmBean>

    @GET("walk/index/deliverlist")
    suspend fun getDeliverList(@Query("page") page: Int): BaseResponse<AddressBean>

    @GET("walk/index/deliverdetail")
    suspend fun getDeliverDetail(@Query("id") id: String): BaseResponse<AddressInfoBean>

    /**
     * Add and edit post to the same deliveradd path; the extra id field in postDeliverEdit is the
     * only thing that distinguishes an edit, and is_default travels as an Int.
     */
    @FormUrlEncoded
    @POST("walk/index/deliveradd")
    suspend fun postDeliverAdd(
        @Field("linkman") name: String,
        @Field("tel") phone: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("address") address: String,
        @Field("is_default") isDefault: Int
    ): CodeResponse

    @FormUrlEncoded
    @POST("walk/index/deliveradd")
    suspend fun postDeliverEdit(
        @Field("id") id: String,
        @Field("linkman") name: String,
        @Field("tel") phone: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("address") address: String,
        @Field("is_default") isDefault: Int
    ): CodeResponse

    /**
     * Deletion is a GET with the id in the query string, not a form POST.
     */
    @GET("walk/index/deliverdel")
    suspend fun deleteDeliver(@Query("id") id: String): CodeResponse

    /**
     * Sends the full address as separate fields rather than a delivery entry id, so a saved
     * address must be copied field by field; payType travels under the payment key.
     */
    @FormUrlEncoded
    @POST("walk/index/ordersubmit")
    suspend fun postOrderSubmit(
        @Field("goods_id") goodsId: String,
        @Field("linkman") linkman: String,
        @Field("tel") tel: String,
        @Field("province") province: String,
        @Field("city") city: String,
        @Field("area") area: String,
        @Field("address") address: String,
        @Field("payment") payType: String
    ): BaseResponse<OrderSubmitBean>

    @GET("walk/index/orderlist")
    suspend fun getOrderList(@Query("page") page: Int): BaseResponse<OrderListBean>

    @GET("walk/index/orderdetail")
    suspend fun getOrderDetail(@Query("order_sn") orderSn: String): BaseResponse<OrderInfoBean>

    @FormUrlEncoded
    @POST("walk/index/orderpay")
    suspend fun postOrderPay(@Field("order_sn") orderSn: String): BaseResponse<OrderSubmitBean>

    @FormUrlEncoded
    @POST("walk/index/ordercancle")
    suspend fun cancelOrder(@Field("order_sn") orderSn: String): CodeResponse
}
