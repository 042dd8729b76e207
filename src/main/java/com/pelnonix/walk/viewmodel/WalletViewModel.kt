package com.pelnonix.walk.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.walk.core.base.BaseViewModel
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.AliPayBean
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.repository.WalletRepository
import com.pelnonix.walk.service.SharedPrefService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class WalletViewModel @Inject constructor(
    private val walletRepository: WalletRepository,
    private val sp: SharedPrefService
) : BaseViewModel() {

    /**
     * The result reaches observers through setDataState, not as a return value. Each call adds a
     * collector tied to viewModelScope.
     */
    fun modifyAliPay(aliPay: String, realName: String) {
        walletRepository.modifyAliPay(aliPay, realName)
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    fun getAliPayInfo() {
        walletRepository.getAliPayInfo()
            .onEach { setDataState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * AliPayInfoState carries a response with an AliPayBean payload. ModifyAliPayState carries
     * only a CodeResponse.
     */
    sealed class WalletState : DataState {
        data class AliPayInfoState(val result: BaseResponse<AliPayBean>) : WalletState()
        data class ModifyAliPayState(val result: CodeResponse) : WalletState()
    }
}
