package com.pelnonix.walk.core.extension

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 日期文本转时间戳（毫秒）；无法解析时为0
 */
fun transToTimeStamp(time: String, format: String = "yyyy-MM-dd"): Long {
    return try {
        SimpleDateFormat(format, Locale.getDefault()).parse(time)?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
}
