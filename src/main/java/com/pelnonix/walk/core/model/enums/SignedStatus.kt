package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass

/**
 * 签到/打卡状态
 */
@JsonClass(generateAdapter = false)
sealed class SignedStatus(val id: Int, val status: String, val name: String) {
    //未开始
    object SignUn : SignedStatus(0, "0", "未开始")

    //进行中：可签到/可补签
    object SignIng : SignedStatus(1, "1", "可签到")

    //已签到
    object SignEd : SignedStatus(2, "2", "已签到")

    companion object {
        /**
         * An unmatched id reads as SignUn.
         */
        fun fromId(id: Int): SignedStatus {
            return SignedStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.id == id } ?: SignUn
        }

        /**
         * The status string mirrors the id, so "2" gives SignEd; any other string gives SignUn.
         */
        fun fromStatus(status: String): SignedStatus {
            return SignedStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.status == status }
                ?: SignUn
        }
    }
}
