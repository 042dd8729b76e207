package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass

/**
 * 签到奖励类型：金币或余额
 */
@JsonClass(generateAdapter = false)
sealed class SignedType(val id: Int, val type: String, val name: String) {
    object Gold : SignedType(1, "1", "金币")

    object Balance : SignedType(2, "2", "余额")

    companion object {
        /**
         * An unmatched id reads as Gold.
         */
        fun fromId(id: Int): SignedType {
            return SignedType::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.id == id } ?: Gold
        }

        /**
         * The type string mirrors the id; null or an unmatched value gives Gold.
         */
        fun fromType(type: String?): SignedType {
            return SignedType::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.type == type } ?: Gold
        }
    }
}
