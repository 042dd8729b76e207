package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 * 兑换记录 (latest exchanges, shown as a scrolling banner). A missing list reads as null.
 */
@JsonClass(generateAdapter = true)
data class ExchangeLogsBean(
    val list: List<ExchangeLogItem>?
)
