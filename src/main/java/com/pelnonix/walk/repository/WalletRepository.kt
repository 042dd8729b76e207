package com.pelnonix.walk.repository

import com.pelnonix.walk.core.base.DataState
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

}
