/*
 * Holds a required token plus an optional daily count, game id and reward list.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GameRewardBean(
    override val token: String,
    val countToday: String?,
    val gameUuid: String?,
    val list: List<GameRewardItem>?,
) : TokenBase()
