package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass

/**
 * 提现状态；name is shown in the withdrawal history as-is.
 */
@JsonClass(generateAdapter = false)
sealed class WithdrawalStatus(val id: Int, val status: String, val name: String) {
    object Review : WithdrawalStatus(0, "0", "审核中")

    object Success : WithdrawalStatus(1, "1", "已到账")

    object Fail : WithdrawalStatus(2, "2", "提现失败")

    companion object {
        fun fromId(id: Int): WithdrawalStatus {
            return WithdrawalStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.id == id } ?: Review
        }

        /**
         * The status string mirrors the id; any other string gives Review.
         */
        fun fromStatus(status: String): WithdrawalStatus {
            return WithdrawalStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.status == status }
                ?: Review
        }
    }
}
