/*
 * Converts app types to plain numbers and back. A Calendar crosses JSON through Moshi as epoch
 * milliseconds. Each enum pair turns a constant into its integer id and back through that enum's
 * fromId. Only the Calendar pair carries Moshi annotations, and only the SportType pair carries
 * Room's @TypeConverter; the other enum pairs are plain methods. For any pair, reading back what
 * was written gives the original value only if fromId maps each id to the constant that holds it.
 */
package com.pelnonix.walk.data.typeconverters

import androidx.room.TypeConverter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.pelnonix.walk.core.model.enums.BadgeStatus
import com.pelnonix.walk.core.model.enums.BadgeType
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.core.model.enums.GoodsType
import com.pelnonix.walk.core.model.enums.NewUserType
import com.pelnonix.walk.core.model.enums.OrderStatus
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.core.model.enums.SignedType
import com.pelnonix.walk.core.model.enums.Weekday
import com.pelnonix.walk.data.sports.SportType
import java.util.Calendar

/**
 * @Description  日期类型转换
 */
class DataAdapters {

    /**
     * calendar to Long
     */
    @ToJson
    fun calendarToDateStamp(calendar: Calendar): Long {
        // Only the instant is kept, so the Calendar's time zone and locale are lost and the number
        // is the same whatever zone the Calendar was in.
        return calendar.timeInMillis
    }

    @FromJson
    fun dateStampToCalendar(value: Long): Calendar {
        // A new Calendar in the device's default zone and locale is set to the instant, so 0 gives
        // the Unix epoch with its fields shown in the local zone.
        return Calendar.getInstance().also {
            it.timeInMillis = value
        }
    }

    // ****************************************************************************
    //  NewUserType
    // ***************************************************************************
    fun fromNewUserType(value: NewUserType): Int {
        // Writes the enum's own id field, not its ordinal, so the stored number follows id even if
        // the constants are reordered.
        return value.id
    }

    fun toNewUserType(value: Int): NewUserType {
        // NewUserType.fromId decides what an id with no matching constant becomes, and every to*
        // method here likewise depends on its enum's fromId.
        return NewUserType.fromId(value)
    }

    // ****************************************************************************
    //  GenderType
    // ***************************************************************************

    fun fromGenderType(value: GenderType): Int {
        return value.id
    }

    fun toGenderType(value: Int): GenderType {
        return GenderType.fromId(value)
    }

    // ****************************************************************************
    //  SignedType
    // ***************************************************************************

    fun fromSignedType(value: SignedType): Int {
        return value.id
    }

    fun toSignedType(value: Int): SignedType {
        return SignedType.fromId(value)
    }

    // ****************************************************************************
    //  SignedStatus
    // ***************************************************************************
    fun fromSignedStatus(value: SignedStatus): Int {
        return value.id
    }

    fun toSignedStatus(value: Int): SignedStatus {
        return SignedStatus.fromId(value)
    }

    // ****************************************************************************
    //  BadgeStatus
    // ***************************************************************************

    fun fromBadgeStatus(value: BadgeStatus): Int {
        return value.id
    }

    fun toBadgeStatus(value: Int): BadgeStatus {
        return BadgeStatus.fromId(value)
    }

    // ****************************************************************************
    //  BadgeType
    // ***************************************************************************
    fun fromBadgeType(value: BadgeType): Int {
        return value.id
    }

    fun toBadgeType(value: Int): BadgeType {
        return BadgeType.fromId(value)
    }


    // ****************************************************************************
    //  Weekday
    // ***************************************************************************

    fun fromWeekday(value: Weekday): Int {
        return value.id
    }

    fun toWeekday(value: Int): Weekday {
        return Weekday.fromId(value)
    }

    // ****************************************************************************
    //  GoodsType
    // ***************************************************************************
    fun fromGoodsType(value: GoodsType): Int {
        return value.id
    }

    fun toGoodsType(value: Int): GoodsType {
        return GoodsType.fromId(value)
    }

    // ****************************************************************************
    //  OrderStatus
    // ***************************************************************************
    fun fromOrderStatus(value: OrderStatus): Int {
        return value.id
    }

    fun toOrderStatus(value: Int): OrderStatus {
        return OrderStatus.fromId(value)
    }

    // ****************************************************************************
    //  SportType
    // ***************************************************************************
    @TypeConverter
    fun fromSportType(value: SportType): Int {
        return value.id
    }

    @TypeConverter
    fun toSportType(id: Int): SportType {
        return SportType.fromId(id)
    }
}
