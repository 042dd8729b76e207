/*
 * Wraps the wallet API in two styles. The Alipay calls return cold flows that emit LoadingState
 * and then a WalletViewModel state holding the raw result, with catchFlowOnIO applied to the flow.
 * The other calls are suspend functions that give a bean or null.
 */
package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.catchFlowOnIO
import com.pelnonix.walk.core.extension.dataOrNull
import com.pelnonix.walk.core.extension.tryCatchException
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.ExchangeBean
import com.pelnonix.walk.data.WalletBean
import com.pelnonix.walk.data.WithdrawLogBean
import com.pelnonix.walk.data.WithdrawalConfBean
import com.pelnonix.walk.viewmodel.WalletViewModel
import com.pelnonix.walk.web.api.WalletApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WalletRepositoryImpl @Inject constructor(private val walletApi: WalletApi) :
    WalletRepository {

    override fun getAliPayInfo(): Flow<DataState> {
        return flow {
            // LoadingState is emitted before the request so a collector sees it first; nothing
            // runs until the flow is collected.
            emit(LoadingState)
            val result = walletApi.getAliPayInfo()
            // The result is wrapped without checking its code, so the view model must inspect it.
            emit(WalletViewModel.WalletState.AliPayInfoState(result))
        }.catchFlowOnIO()
    }

    override fun modifyAliPay(aliPay: String, realName: String): Flow<DataState> {
        return flow {
            emit(LoadingState)
            val result = walletApi.modifyAliPay(aliPay, realName)
            emit(WalletViewModel.WalletState.ModifyAliPayState(result))
        }.catchFlowOnIO()
    }

    override suspend fun getWallet(): WalletBean? = dataOrNull { walletApi.getWallet() }

    override suspend fun postExchange(uuid: String): ExchangeBean? = dataOrNull { walletApi.postExchange(uuid) }

    override suspend fun getWithdrawalConf(): WithdrawalConfBean? = dataOrNull { walletApi.getWithdrawalConf() }

    /**
     * This call returns the whole response whatever its code, so the caller can read its message
     * when the withdrawal is refused; only an exception gives null.
     */
    override suspend fun postWithdraw(id: String): CodeResponse? {
        return try {
            walletApi.postWithdraw(id)
        } catch (e: Exception) {
            e.tryCatchException()
            null
        }
    }

    override suspend fun getWithdrawLog(page: String): WithdrawLogBean? = dataOrNull { walletApi.getWithdrawLog(page) }
}
