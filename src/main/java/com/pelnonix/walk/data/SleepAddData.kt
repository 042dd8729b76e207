package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 * 添加睡眠记录bean
 */
@JsonClass(generateAdapter = true)
data class SleepAddData(val duration: Int? )
