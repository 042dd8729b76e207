/*
 * Wraps each goods, order and delivery-address call of GoodsApi in a cold Flow of DataState values
 * for a collector such as a view model. Most methods emit LoadingState first, then await the API
 * call and emit a state object holding the raw response. Every flow passes through catchFlowOnIO.
 * No state is kept between calls, so flows are independent, and nothing runs until a flow is
 * collected; collecting the same flow again repeats the request.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.catchFlowOnIO
import com.pelnonix.walk.data.AddressItem
import com.pelnonix.walk.viewmodel.GoodsViewModel.GoodsState.ConfirmExchangeState
import com.pelnonix.walk.viewmodel.GoodsViewModel.GoodsState.DeliverDeleteState
import com.pelnonix.walk.viewmodel.GoodsViewModel.GoodsState.DeliverDetailState
import com.pelnonix.walk.viewmodel.GoodsViewModel.GoodsState.DeliverListState
import com.pelnonix.walk.viewmodel.GoodsViewModel.GoodsState.DeliverSaveState
import com.pelnonix.walk.viewmodel.GoodsViewModel.GoodsState.ExchangeLogsState
import com.pelnonix.walk.viewmodel.GoodsViewModel.GoodsState.GoodsListState
import com.pelnonix.walk.viewmodel.GoodsViewModel.GoodsState.OrderCancelState
import com.pelnonix.walk.viewmodel.GoodsViewModel.GoodsState.OrderDetailState
import com.pelnonix.walk.viewmodel.GoodsViewModel.GoodsState.OrderListState
import com.pelnonix.walk.viewmodel.GoodsViewModel.GoodsState.PostOrderSubmitState
import com.pelnonix.walk.web.api.GoodsApi

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The injected GoodsApi is the only dependency, and each method builds a new flow around one call
 * to it.
 */
class GoodsRepositoryImpl @Inject constructor(
    private val goodsApi: GoodsApi
) : GoodsRepository {
    /**
     * The page number goes to the API unchanged; collectors see LoadingState before
     * GoodsListState.
     */
    override fun getGoodsList(page: Int): Flow<DataState> = flow {
        emit(LoadingState)
        val response = goodsApi.getGoodsList(page)
        emit(GoodsListState(response))
    }.catchFlowOnIO()

    /**
     * Unlike most methods here, this emits no LoadingState, so a collector gets only
     * ExchangeLogsState; the API always receives the fixed value 50.
     */
    override fun getExchangeLogs(): Flow<DataState> = flow {
        val response = goodsApi.getExchangeLogs(50)
        emit(ExchangeLogsState(response))
    }.catchFlowOnIO()

    override fun confirmExchange(goodsId: String): Flow<DataState> = flow {
        emit(LoadingState)
        val response = goodsApi.confirmExchange(goodsId)
        emit(ConfirmExchangeState(response))
    }.catchFlowOnIO()

    override fun postOrderSubmit(goodsId: String, item: AddressItem?, payType: String): Flow<DataState> = flow {
        emit(LoadingState)
        // A null item is not rejected: name, mobile, province, city, area and address all become
        // empty strings and the order is still submitted, e.g. postOrderSubmit("7", null, payType)
        // sends "7", six empty strings, then payType.
        val name = item?.linkman ?: ""
        val mobile = item?.tel ?: ""
        val province = item?.province ?: ""
        val city = item?.city ?: ""
        val area = item?.area ?: ""
        val address = item?.address ?: ""
        val response = goodsApi.postOrderSubmit(goodsId, name, mobile, province, city, area, address, payType)
        emit(PostOrderSubmitState(response))
    }.catchFlowOnIO()

    override fun getDeliverList(page: Int): Flow<DataState> = flow {
        emit(LoadingState)
        val response = goodsApi.getDeliverList(page)
        emit(DeliverListState(response))
    }.catchFlowOnIO()

    /**
     * This has no LoadingState either, so only DeliverDetailState is emitted.
     */
    override fun getDeliverDetail(id: String): Flow<DataState> = flow {
        val response = goodsApi.getDeliverDetail(id)
        emit(DeliverDetailState(response))
    }.catchFlowOnIO()

    override fun deleteDeliver(id: String): Flow<DataState> = flow {
        emit(LoadingState)
        val response = goodsApi.deleteDeliver(id)
        emit(DeliverDeleteState(response))
    }.catchFlowOnIO()

    /**
     * Edit and add both emit DeliverSaveState, so one collector branch serves both; only this
     * method sends an id to the API.
     */
    override fun postDeliverEdit(
        id: String,
        name: String,
        phone: String,
        province: String,
        city: String,
        area: String,
        address: String,
        isDefault: Int
    ): Flow<DataState> = flow {
        emit(LoadingState)
        val response = goodsApi.postDeliverEdit(id, name, phone, province, city, area, address, isDefault)
        emit(DeliverSaveState(response))
    }.catchFlowOnIO()

    /**
     * isDefault is passed through as an Int without checking its range.
     */
    override fun postDeliverAdd(
        name: String,
        phone: String,
        province: String,
        city: String,
        area: String,
        address: String,
        isDefault: Int
    ): Flow<DataState> = flow {
        emit(LoadingState)
        val response = goodsApi.postDeliverAdd(name, phone, province, city, area, address, isDefault)
        emit(DeliverSaveState(response))
    }.catchFlowOnIO()

    override fun getOrderList(page: Int): Flow<DataState> = flow {
        emit(LoadingState)
        val response = goodsApi.getOrderList(page)
        emit(OrderListState(response))
    }.catchFlowOnIO()

    override fun getOrderDetail(orderSn: String): Flow<DataState> = flow {
        emit(LoadingState)
        val response = goodsApi.getOrderDetail(orderSn)
        emit(OrderDetailState(response))
    }.catchFlowOnIO()

    override fun cancelOrder(orderSn: String): Flow<DataState> = flow {
        emit(LoadingState)
        val response = goodsApi.cancelOrder(orderSn)
        emit(OrderCancelState(response))
    }.catchFlowOnIO()

    /**
     * Payment reuses PostOrderSubmitState instead of a state of its own, so collectors cannot tell
     * a pay result from a submit result by state type.
     */
    override fun postOrderPay(orderSn: String): Flow<DataState> = flow {
        emit(LoadingState)
        val response = goodsApi.postOrderPay(orderSn)
        emit(PostOrderSubmitState(response))
    }.catchFlowOnIO()
}
