package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass

/**
 * 游戏红包状态；name is shown on the reward item as-is.
 */
@JsonClass(generateAdapter = false)
sealed class GameRewardStatus(val id: Int, val status: String, val name: String) {
    object Un : GameRewardStatus(0, "0", "未达成")

    object Ing : GameRewardStatus(1, "1", "可领取")

    object Ed : GameRewardStatus(2, "2", "已领取")

    companion object {
        fun fromId(id: Int): GameRewardStatus {
            return GameRewardStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.id == id } ?: Un
        }

        /**
         * The status string mirrors the id; any other string gives Un.
         */
        fun fromStatus(status: String): GameRewardStatus {
            return GameRewardStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.status == status }
                ?: Un
        }
    }
}
