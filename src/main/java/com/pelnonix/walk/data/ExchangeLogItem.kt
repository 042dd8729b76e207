package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 * One exchange record: the user's avatar and the line shown beside it.
 */
@JsonClass(generateAdapter = true)
data class ExchangeLogItem(
    val avatar: String,
    val title: String
)
