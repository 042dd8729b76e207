package com.pelnonix.walk.data.step

import com.squareup.moshi.JsonClass

/**
 * All three fields are required; the count's JSON key is "step".
 */
@JsonClass(generateAdapter = true)
data class StepPost(val id: Int, val date: String, val step: Int)
