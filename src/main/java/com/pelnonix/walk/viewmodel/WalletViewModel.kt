/*
 * Serves wallet screens from WalletRepository in two styles. Reading and editing the Alipay
 * account run as flows collected in viewModelScope, with every emission handed to setDataState.
 * Balance, exchange, withdrawal settings, withdrawal and withdrawal history are suspend calls that
 * return the repository value to the caller.
 */
package com.pelnonix.walk.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelnonix.walk.core.base.BaseViewModel
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.AliPayBean
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.ExchangeBean
import com.pelnonix.walk.data.WalletBean
import com.pelnonix.walk.data.WithdrawLogBean
import com.pelnonix.walk.data.WithdrawalConfBean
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

    fun modifyAliPay(aliPay: String, realName: String) {
        // Emissions are forwarded as they are, so the repository flow itself supplies the
        // DataState values.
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
     * The suspend calls below return the repository result directly, null on failure.
     */
    suspend fun getWallet(): WalletBean? = walletRepository.getWallet()

    /**
     * The argument is passed to the repository unchanged, and nothing here keeps the result.
     */
    suspend fun postExchange(uuid: String): ExchangeBean? = walletRepository.postExchange(uuid)

    suspend fun getWithdrawalConf(): WithdrawalConfBean? = walletRepository.getWithdrawalConf()

    suspend fun postWithdraw(id: String): CodeResponse? = walletRepository.postWithdraw(id)

    suspend fun getWithdrawLog(page: String): WithdrawLogBean? = walletRepository.getWithdrawLog(page)

    /**
     * Names the result types of the two Alipay flows so observers can tell the info response from
     * the modify result.
     */
    sealed class WalletState : DataState {
        data class AliPayInfoState(val result: BaseResponse<AliPayBean>) : WalletState()
        data class ModifyAliPayState(val result: CodeResponse) : WalletState()
    }
}
