/*
 * Ways a medal can be earned, with ids 1 to 4, as Parcelable singletons; fromId scans the sealed
 * subclasses and returns TypeFirst for any other id.
 */
package com.pelnonix.walk.core.model.enums

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 *
 * @描述:  获取奖章的类型 1首次突破 2累计突破 3连续突破 4连续达成
 */
@JsonClass(generateAdapter = false)
sealed class BadgeType(
    val id: Int,
    val name: String
) : Parcelable {

    @Parcelize
    object TypeFirst : BadgeType(1, "首次突破")

    @Parcelize
    object TypeTotal : BadgeType(2, "累计突破")

    @Parcelize
    object TypeContinuous : BadgeType(3, "连续突破")

    @Parcelize
    object TypeAchievement : BadgeType(4, "连续达成")

    companion object {
        /**
         * An id of 0 or 5 matches nothing and so yields TypeFirst, the same result as id 1.
         */
        fun fromId(id: Int): BadgeType {
            return BadgeType::class.sealedSubclasses
                .mapNotNull { it.objectInstance }.find { it.id == id } ?: TypeFirst
        }
    }
}
