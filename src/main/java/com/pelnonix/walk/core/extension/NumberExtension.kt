package com.pelnonix.walk.core.extension

import java.text.DecimalFormat

/**
 * 将String类型转化为Int类型
 * @param toValue 为空时返回的值
 */
fun String.toIntString(toValue: String = "0"): String {
    // A non-numeric string such as "abc" throws. Decimals are truncated, so "12.7" gives "12".
    return if (this.isNotEmpty()) toDouble().toInt().showShortValue() else toValue
}

/**
 * 将String类型转化为Float类型
 * @param toValue 为空时返回的值
 */
fun String.toFloatString(toValue: String = "0.00"): String {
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
    // Zero and negatives also give 999+, and the label stays 999+ whatever upperBound is.
    return if (this in 1..upperBound) toString() else "999+"
}

/**
 * 显示短数值
 * @param format 小数点位数
 */
fun Float.showShortValue(format: String = "#0.00", upperBound: Float = 99999F): String {
    return if (this > upperBound) "${toDecimalValue(this/10000F, format)}万" else toString()
}

/**
 * 显示短数值
 * @param format 小数点位数
 */
fun Int.showShortValue(format: String = "#0.00", upperBound: Int = 99999): String {
    // 123456 is above 99999, so 12.3456 is formatted and 万 is appended. Smaller values use plain
    // toString.
    return if (this > upperBound) "${toDecimalValue(this / 10000F, format)}万" else toString()
}

/**
 * 显示数字，且 a<=9 转化为 0x
 * @param format 格式化格式
 */
fun Int.showFillZeroToInt(format: String = "#00"): String {
    // #00 pads to at least two digits: 5 gives 05, and 123 stays 123.
    val df = DecimalFormat(format)
    return df.format(this)
}
