package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.catchFlowOnIO
import com.pelnonix.walk.viewmodel.WalletViewModel
import com.pelnonix.walk.web.api.WalletApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WalletRepositoryImpl @Inject constructor(private val walletApi: WalletApi) :
    WalletRepository {

    override fun getAliPayInfo(): Flow<DataState> {
        return flow {
            // LoadingState is always the first value, emitted before the request starts.
            emit(LoadingState)
            val result = walletApi.getAliPayInfo()
            // The raw response is wrapped without checking its code, unlike StepRepositoryImpl.
            // The collector must inspect it.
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
}
