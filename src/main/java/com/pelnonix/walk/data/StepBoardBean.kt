/*
 * Pairs a required token and BoardItem list with the optional strings p, size and totalPage and an
 * optional self item.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepBoardBean(
    override val token: String,
    val list: List<BoardItem>,
    val p: String?,
    val size: String?,
    val totalPage: String?,
    val self:BoardItem?
) : TokenBase()
