package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass

/**
 * 星期：id 0..6 (Monday first) is also the index of the day's views on the sign-in page;
 * value is the backend's "1".."7".
 */
@JsonClass(generateAdapter = false)
sealed class Weekday(val id: Int, val value: String, val name: String) {
    object Monday : Weekday(0, "1", "周一")
    object Tuesday : Weekday(1, "2", "周二")
    object Wednesday : Weekday(2, "3", "周三")
    object Thursday : Weekday(3, "4", "周四")
    object Friday : Weekday(4, "5", "周五")
    object Saturday : Weekday(5, "6", "周六")
    object Sunday : Weekday(6, "7", "周日")

    companion object {
        /**
         * An unmatched id reads as Monday.
         */
        fun fromId(id: Int): Weekday {
            return Weekday::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.id == id } ?: Monday
        }

        /**
         * "1" gives Monday, "7" Sunday; any other value gives Monday.
         */
        fun fromValue(value: String): Weekday {
            return Weekday::class.sealedSubclasses.mapNotNull { it.objectInstance }.find { it.value == value } ?: Monday
        }
    }
}
