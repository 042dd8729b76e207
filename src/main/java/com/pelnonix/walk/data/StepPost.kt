/*
 * Three required strings, read and written by StepPostJsonAdapter.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepPost(
    val userId: String,
    val step: String,
    val date: String
)
