/*
 * Medal progress states as Parcelable singletons, each holding an int id, the same number as a
 * string, and a label. The companion lookups scan the sealed subclasses' object instances and fall
 * back to BadgeIng when nothing matches.
 */
package com.pelnonix.walk.core.model.enums

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 *
 * @描述:  奖章状态
 */
@JsonClass(generateAdapter = false)
sealed class BadgeStatus(
    val id: Int,
    val status: String,
    val name: String
) : Parcelable {

    //进行中
    @Parcelize
    object BadgeIng : BadgeStatus(0, "0", "进行中")

    //待领取
    @Parcelize
    object BadgePre : BadgeStatus(1, "1", "待领取")

    //已领取
    @Parcelize
    object BadgeEd : BadgeStatus(2, "2", "已领取")

    companion object {
        fun fromId(id: Int): BadgeStatus {
            return BadgeStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.id == id } ?: BadgeIng
        }

        /**
         * The match is on the exact string, so "2" gives BadgeEd but "02" gives BadgeIng.
         */
        fun fromStatus(status: String): BadgeStatus {
            return BadgeStatus::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.status == status }
                ?: BadgeIng
        }
    }
}
