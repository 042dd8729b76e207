/*
 * Exposes goods, exchange, order and address operations from GoodsRepository to the UI as calls
 * that return nothing. Each public method gets a Flow from the repository and passes every emitted
 * value to setDataState, inherited from BaseViewModel. The Flow is collected in viewModelScope, so
 * collection stops when the ViewModel is cleared. GoodsState declares one wrapper type for each
 * kind of response, and observers read results from state rather than from return values.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.viewModelScope

import com.pelnonix.walk.core.base.BaseViewModel
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.AddressBean
import com.pelnonix.walk.data.AddressInfoBean
import com.pelnonix.walk.data.AddressItem
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.ExchangeConfirmBean
import com.pelnonix.walk.data.ExchangeGoodsBean
import com.pelnonix.walk.data.ExchangeLogsBean
import com.pelnonix.walk.data.OrderInfoBean
import com.pelnonix.walk.data.OrderListBean
import com.pelnonix.walk.data.OrderSubmitBean
import com.pelnonix.walk.repository.GoodsRepository
import com.pelnonix.walk.service.SharedPrefService

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt supplies both constructor dependencies, so instances come from Hilt's ViewModel factory
 * rather than a direct constructor call.
 */
@HiltViewModel
class GoodsViewModel @Inject constructor(
    private val goodsRepository: GoodsRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {
    /**
     * Each call starts a new, independent collection. Asking for another page before the first
     * finishes leaves both running, so their values can reach setDataState in either order.
     */
    fun getGoodsList(page: Int) {
        goodsRepository.getGoodsList(page)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getExchangeLogs() {
        goodsRepository.getExchangeLogs()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun confirmExchange(id: String) {
        goodsRepository.confirmExchange(id)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * address is nullable and handed to the repository as is; no check is made here before
     * submitting.
     */
    fun postOrderSubmit(goodsId: String, address: AddressItem?, payType: String) {
        goodsRepository.postOrderSubmit(goodsId, address, payType)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getDeliverList(page: Int) {
        goodsRepository.getDeliverList(page)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getDeliverDetail(id: String) {
        goodsRepository.getDeliverDetail(id)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun deleteDeliver(id: String) {
        goodsRepository.deleteDeliver(id)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * isDefault is an Int passed through unchanged, and no range is enforced at this level.
     */
    fun postDeliverAdd(
        name: String,
        phone: String,
        province: String,
        city: String,
        area: String,
        address: String,
        isDefault: Int
    ) {
        goodsRepository.postDeliverAdd(name, phone, province, city, area, address, isDefault)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Takes the same fields as postDeliverAdd, plus the id of the entry to change.
     */
    fun postDeliverEdit(
        id: String,
        name: String,
        phone: String,
        province: String,
        city: String,
        area: String,
        address: String,
        isDefault: Int
    ) {
        goodsRepository.postDeliverEdit(id, name, phone, province, city, area, address, isDefault)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getOrderList(page: Int) {
        goodsRepository.getOrderList(page)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getOrderDetail(orderSn: String) {
        goodsRepository.getOrderDetail(orderSn)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun cancelOrder(orderSn: String) {
        goodsRepository.cancelOrder(orderSn)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun postOrderPay(orderSn: String) {
        goodsRepository.postOrderPay(orderSn)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Because the class is sealed, a when over GoodsState can be exhaustive. Each subclass wraps
     * exactly one response type and is also a DataState.
     */
    sealed class GoodsState : DataState {
        data class GoodsListState(val result: BaseResponse<ExchangeGoodsBean>) : GoodsState()
        data class ExchangeLogsState(val result: BaseResponse<ExchangeLogsBean>) : GoodsState()
        data class ConfirmExchangeState(val result: BaseResponse<ExchangeConfirmBean>) : GoodsState()
        data class PostOrderSubmitState(val result: BaseResponse<OrderSubmitBean>) : GoodsState()
        data class OrderListState(val result: BaseResponse<OrderListBean>) : GoodsState()
        data class OrderDetailState(val result: BaseResponse<OrderInfoBean>) : GoodsState()
        /**
         * Cancelling returns only a CodeResponse, with no typed body, unlike the list and detail
         * states above it.
         */
        data class OrderCancelState(val result: CodeResponse) : GoodsState()

        /**
         * In the address group, the list and detail states carry typed bodies, while delete and
         * save carry only a CodeResponse.
         */
        data class DeliverListState(val result: BaseResponse<AddressBean>) : GoodsState()
        data class DeliverDetailState(val result: BaseResponse<AddressInfoBean>) : GoodsState()
        data class DeliverDeleteState(val result: CodeResponse) : GoodsState()
        /**
         * Only one save state is declared, with no separate add or edit variant, so the type alone
         * does not say which kind of save produced it.
         */
        data class DeliverSaveState(val result: CodeResponse) : GoodsState()
    }
}
