package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass

/**
 * 提现方式
 */
@JsonClass(generateAdapter = false)
sealed class WithdrawalType(val id: Int, val type: String, val name: String) {
    object AliPay : WithdrawalType(1, "1", "支付宝")

    object WeChat : WithdrawalType(2, "2", "微信")

    companion object {
        fun fromId(id: Int): WithdrawalType {
            return WithdrawalType::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.id == id } ?: AliPay
        }

        /**
         * The type string mirrors the id; any other string gives AliPay.
         */
        fun fromType(type: String): WithdrawalType {
            return WithdrawalType::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.type == type } ?: AliPay
        }
    }
}
