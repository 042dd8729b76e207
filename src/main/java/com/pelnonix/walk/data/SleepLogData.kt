package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 * 获取睡眠记录bean
 */
@JsonClass(generateAdapter = true)
data class SleepLogData (
    val duration: Int?,
    val list: List<SleepLogItem>?
)
