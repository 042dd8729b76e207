/*
 * Converts the app's enums for Moshi: every @ToJson method writes an enum as its numeric id, and
 * each @FromJson method rebuilds it through that enum's own lookup. An instance must be added to
 * the Moshi builder so that these methods are found by their parameter and return types. Reading
 * does not mirror writing: most enums are read from a JSON string and passed to fromType,
 * fromStatus or fromValue, while BadgeType and OrderStatus are read from a JSON number and passed
 * to fromId.
 */
package com.pelnonix.walk.web.typeadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.pelnonix.walk.core.model.enums.BadgeStatus
import com.pelnonix.walk.core.model.enums.BadgeType
import com.pelnonix.walk.core.model.enums.GameRewardStatus
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.core.model.enums.GoodsType
import com.pelnonix.walk.core.model.enums.NewUserType
import com.pelnonix.walk.core.model.enums.OrderStatus
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.core.model.enums.SignedType
import com.pelnonix.walk.core.model.enums.Weekday
import com.pelnonix.walk.core.model.enums.WithdrawalStatus
import com.pelnonix.walk.core.model.enums.WithdrawalType

/**
 * 枚举类 Moshi 适配器
 */
class TypeAdapters {

    // ========== NewUserType ==========
    @ToJson
    fun newUserTypeToId(value: NewUserType): Int = value.id

    /**
     * Moshi's string reading also accepts a number token in its text form, so an id written by
     * newUserTypeToId, such as 2, arrives here as "2"; which constant that yields is left to
     * NewUserType.fromType.
     */
    @FromJson
    fun typeToNewUserType(type: String): NewUserType = NewUserType.fromType(type)

    // ========== GenderType ==========
    @ToJson
    fun genderTypeToId(value: GenderType): Int = value.id

    @FromJson
    fun typeToGenderType(type: String): GenderType = GenderType.fromType(type)

    // ========== SignedType ==========
    @ToJson
    fun signedTypeToId(value: SignedType): Int = value.id

    @FromJson
    fun typeToSignedType(type: String): SignedType = SignedType.fromType(type)

    // ========== SignedStatus ==========
    @ToJson
    fun signedStatusToId(value: SignedStatus): Int = value.id

    @FromJson
    fun statusToSignedStatus(status: String): SignedStatus = SignedStatus.fromStatus(status)

    // ========== BadgeStatus ==========
    @ToJson
    fun badgeStatusToId(value: BadgeStatus): Int = value.id

    @FromJson
    fun statusToBadgeStatus(status: String): BadgeStatus = BadgeStatus.fromStatus(status)

    // ========== BadgeType ==========
    @ToJson
    fun badgeTypeToId(value: BadgeType): Int = value.id

    /**
     * Reads a JSON number, the same form badgeTypeToId writes, so a BadgeType id round-trips
     * through fromId.
     */
    @FromJson
    fun idToBadgeType(id: Int): BadgeType = BadgeType.fromId(id)

    // ========== Weekday ==========
    @ToJson
    fun weekdayToId(value: Weekday): Int = value.id

    @FromJson
    fun valueToWeekday(value: String): Weekday = Weekday.fromValue(value)

    // ========== GoodsType ==========
    @ToJson
    fun goodsTypeToId(value: GoodsType): Int = value.id

    @FromJson
    fun typeToGoodsType(type: String): GoodsType = GoodsType.fromType(type)

    // ========== OrderStatus ==========
    @ToJson
    fun orderStatusToId(value: OrderStatus): Int = value.id

    /**
     * Like BadgeType, OrderStatus is read from an int id rather than a string.
     */
    @FromJson
    fun idToOrderStatus(id: Int): OrderStatus = OrderStatus.fromId(id)

    // ========== GameRewardStatus ==========
    @ToJson
    fun gameRewardStatusToId(value: GameRewardStatus): Int = value.id

    @FromJson
    fun statusToGameRewardStatus(status: String): GameRewardStatus = GameRewardStatus.fromStatus(status)

    // ========== WithdrawalStatus ==========
    @ToJson
    fun withdrawalStatusToId(value: WithdrawalStatus): Int = value.id

    /**
     * Withdrawal status text goes to fromStatus, and any handling of unknown text happens there.
     */
    @FromJson
    fun statusToWithdrawalStatus(status: String): WithdrawalStatus = WithdrawalStatus.fromStatus(status)

    // ========== WithdrawalType ==========
    @ToJson
    fun withdrawalTypeToId(value: WithdrawalType): Int = value.id

    @FromJson
    fun typeToWithdrawalType(type: String): WithdrawalType = WithdrawalType.fromType(type)
}
