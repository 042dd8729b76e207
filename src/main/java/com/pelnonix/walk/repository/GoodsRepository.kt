/*
 * Contract for the goods shop: paged goods, order and delivery-address lists, exchanges, and the
 * order lifecycle of submit, detail, pay and cancel. After submission, orders are addressed by
 * orderSn, and each call yields a Flow of DataState.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.AddressItem

import kotlinx.coroutines.flow.Flow

interface GoodsRepository {

    fun getGoodsList(page: Int): Flow<DataState>

    fun getExchangeLogs(): Flow<DataState>

    fun confirmExchange(id: String): Flow<DataState>

    fun getOrderList(page: Int): Flow<DataState>

    fun getDeliverList(page: Int): Flow<DataState>

    fun getDeliverDetail(id: String): Flow<DataState>

    fun postDeliverAdd(
        name: String,
        phone: String,
        province: String,
        city: String,
        area: String,
        address: String,
        isDefault: Int,
    ): Flow<DataState>

    fun deleteDeliver(id: String): Flow<DataState>

    /**
     * Takes the same fields as postDeliverAdd plus the id of the address being changed.
     */
    fun postDeliverEdit(
        id: String,
        name: String,
        phone: String,
        province: String,
        city: String,
        area: String,
        address: String,
        isDefault: Int,
    ): Flow<DataState>

    /**
     * The address is nullable, so every implementation must decide how to submit an order without
     * one.
     */
    fun postOrderSubmit(
        goodsId: String,
        item: AddressItem?,
        payType: String,
    ): Flow<DataState>

    fun getOrderDetail(orderSn: String): Flow<DataState>

    fun postOrderPay(orderSn: String): Flow<DataState>

    fun cancelOrder(orderSn: String): Flow<DataState>

}
