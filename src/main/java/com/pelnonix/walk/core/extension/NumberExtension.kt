/*
 * Number and string helpers for display: parsing numeric strings, shortening large values with a 万
 * suffix, zero-padding, dp to px, and splitting second counts into hours, minutes and timer text.
 */
package com.pelnonix.walk.core.extension

import android.content.res.Resources
import java.text.DecimalFormat

/**
 * 将String类型转化为Int类型
 * @param toValue 为空时返回的值
 */
fun String.toIntString(toValue: String = "0"): String {
    // Parses as Double then truncates, so "12.7" gives "12"; a non-numeric, non-empty string
    // throws NumberFormatException instead of returning toValue.
    return if (this.isNotEmpty()) toDouble().toInt().showShortValue() else toValue
}

/**
 * 将String类型转化为Float类型
 * @param toValue 为空时返回的值
 */
fun String.toFloatString(toValue: String = "0.00"): String {
    // Below the bound Float.toString is used, so "5" gives "5.0", not "5.00".
    return if (this.isNotEmpty()) toFloat().showShortValue() else toValue
}

/**
 * 是否
 * @param toValue true时返回的值，false时返回0
 */
fun Boolean.toInt(toValue: Int = 1): Int {
    return if (!this) 0 else toValue
}

/**
 * 数值缩写，不在1..upperBound之内时用999+缩写
 * @param upperBound Int数字，缩写临界值
 */
fun Int.toShortBoard(upperBound: Int = 999): String {
    // Zero and negatives also give "999+", and the text stays "999+" whatever upperBound is.
    return if (this in 1..upperBound) toString() else "999+"
}

/**
 * 显示短数值
 * @param format 小数点位数
 */
fun Float.showShortValue(format: String = "#0.00", upperBound: Float = 99999F): String {
    return if (this > upperBound) "${(this / 10000F).toDecimalValue(format)}万" else toString()
}

/**
 * 显示短数值
 * @param format 小数点位数
 */
fun Int.showShortValue(format: String = "#0.00", upperBound: Int = 99999): String {
    // Values above upperBound are divided by 10000, e.g. 123456 gives 12.3456, formatted "12.35万";
    // 99999 stays "99999".
    return if (this > upperBound) "${(this / 10000F).toDecimalValue(format)}万" else toString()
}

/**
 * 显示数字，且 a<=9 转化为 0x
 * @param format 格式化格式
 */
fun Int.showFillZeroToInt(format: String = "#00"): String {
    // "#00" pads to at least two digits: 5 gives "05", 123 gives "123".
    val df = DecimalFormat(format)
    return df.format(this)
}

/**
 * 按格式保留小数，例如 1.234f.toDecimalValue("#0.0") = "1.2"
 */
fun Float.toDecimalValue(format: String = "#0.00"): String {
    return DecimalFormat(format).format(this)
}

/**
 * 将Float取整后转为String，如 170.6f -> "170"
 */
fun Float.toIntString(): String = toInt().toString()

/**
 * dp转px
 */
fun Int.toDp(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * 数值字符串是否不为0；null、空串或无法解析时为false
 */
fun toDoubleNotZero(value: String?): Boolean {
    val number = value?.toDoubleOrNull() ?: return false
    return number != 0.0
}

/**
 * String转Int，无法解析时为0（小数取整）
 */
fun String.toIntValue(): Int = toIntOrNull() ?: toDoubleOrNull()?.toInt() ?: 0

/**
 * 接口返回码是否为成功（1）
 */
fun Int.toCodeTrue(): Boolean = this == 1

/**
 * 秒数中的整小时数
 */
fun Int.toHour(): Int = this / 3600

/**
 * 秒数除去整小时后剩余的分钟数
 */
fun Int.toMinute(): Int = this % 3600 / 60

/**
 * 秒数（字符串）的整小时数
 */
fun String.toHourString(): String = (toIntValue() / 3600).toString()

/**
 * 秒数（字符串）的总分钟数
 */
fun String.toMinuteString(): String = (toIntValue() / 60).toString()

/**
 * 秒数显示为计时器文本：showHour时为 HH:mm:ss，否则 mm:ss
 */
fun Int.displayTimer(showHour: Boolean): String {
    // For 3725 seconds showHour gives "01:02:05"; without it "62:05", since minutes are not capped
    // at 59.
    val second = this % 60
    return if (showHour) {
        "${(this / 3600).showFillZeroToInt()}:${(this % 3600 / 60).showFillZeroToInt()}:${second.showFillZeroToInt()}"
    } else {
        "${(this / 60).showFillZeroToInt()}:${second.showFillZeroToInt()}"
    }
}
