package com.pelnonix.walk.core.view.chart

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 时间戳（毫秒）按format格式化，默认只到日期
 */
fun Long.transToString(format: String = "yyyy-MM-dd"): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(Date(this))
}

@JvmName("transToStringOf")
fun transToString(time: Long, format: String = "yyyy-MM-dd"): String = time.transToString(format)
