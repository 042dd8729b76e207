package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.data.CodeResponse
import com.pelnonix.walk.data.ExchangeBean
import com.pelnonix.walk.data.WalletBean
import com.pelnonix.walk.data.WithdrawLogBean
import com.pelnonix.walk.data.WithdrawalConfBean
import kotlinx.coroutines.flow.Flow

/**
 * Follows the same Flow<DataState> contract as UserRepository.
 */
interface WalletRepository {

    /**
     * 获取支付宝账号信息
     *
     * @return Flow<DataState>
     */
    fun getAliPayInfo(): Flow<DataState>

    /**
     * 修改支付宝账号
     *
     * @param aliPay String
     * @param realName String
     * @return Flow<DataState>
     */
    fun modifyAliPay(aliPay: String, realName: String): Flow<DataState>

    /**
     * The suspend calls below give null when the request fails; all but postWithdraw also give
     * null when the code is not 1.
     */
    suspend fun getWallet(): WalletBean?

    suspend fun postExchange(uuid: String): ExchangeBean?

    suspend fun getWithdrawalConf(): WithdrawalConfBean?

    /**
     * The response itself, so the caller can show msg when code is not 1.
     */
    suspend fun postWithdraw(id: String): CodeResponse?

    suspend fun getWithdrawLog(page: String): WithdrawLogBean?
}
