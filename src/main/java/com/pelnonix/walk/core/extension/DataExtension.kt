/*
 * Extension helpers that turn the string-coded fields of data items into booleans, display strings
 * and a pay type number, and choose the label for a check-in button. Each flag test compares exact
 * text, so any other value, including different case or spacing, reads as false.
 */
package com.pelnonix.walk.core.extension

import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.data.AddressItem
import com.pelnonix.walk.data.CheckWaterItem
import com.pelnonix.walk.data.ConditionItem
import com.pelnonix.walk.data.ExchangeGoodsItem
import com.pelnonix.walk.data.OrderItem
import com.pelnonix.walk.data.OrderSubmitBean
import com.pelnonix.walk.data.PayItem

fun ExchangeGoodsItem.isRed(): Boolean {
     return type == "2"
}

fun ConditionItem.isMeetCondition(): Boolean {
     return isMeet == "yes"
}

fun AddressItem.addressDisplayName(): String {
     // Two spaces separate contact and phone; the OrderItem overloads below build the same strings
     // from the same field names, so layout changes should be made in both.
     return "$linkman  $tel"
}

fun AddressItem.addressDisplayDesc(): String {
     return "$province$city$area$address"
}

fun OrderItem.addressDisplayName(): String {
     return "$linkman  $tel"
}

fun OrderItem.addressDisplayDesc(): String {
     return "$province$city$area$address"
}

fun AddressItem.isDefault(): Boolean {
     return isDefault == "1"
}

fun OrderSubmitBean.toPayType(): Int {
     // "alipay" gives 1, "wx" gives 2, and anything else, including an unknown value, gives 0.
     return when(payment) {
          "alipay" -> 1
          "wx" -> 2
          else -> 0
     }
}

fun PayItem.isAlipay(): Boolean {
     return isAlipay == "1"
}

fun PayItem.isWeChat(): Boolean {
    return isWeChat == "1"
}

/**
 * 当前打卡
 */
fun CheckWaterItem.isCurrentCheck(): Boolean {
    return current == "1"
}

/**
 * 显示打卡文案语
 */
fun CheckWaterItem.showCheckBtnText(): String {
    // The when has no else, so it compiles only while it covers every SignedStatus value; a new
    // status needs a branch here.
    return when(status) {
        SignedStatus.SignEd -> {
            "已打卡"
        }
        SignedStatus.SignIng -> {
            if (isCurrentCheck()) "去打卡" else "去补签"
        }
        SignedStatus.SignUn -> {
            // endTs is read as epoch seconds, e.g. endTs "1000" with now 1001 gives 未打卡, while an
            // unparsable endTs falls to 未开始.
            val nowSecond = System.currentTimeMillis() / 1000
            val endSecond = endTs.toLongOrNull()
            if (endSecond != null && nowSecond > endSecond) "未打卡" else "未开始"
        }
    }
}
