package com.pelnonix.walk.data.step

import com.squareup.moshi.JsonClass

/**
 * The count is read and written under the JSON key "todayStep".
 */
@JsonClass(generateAdapter = true)
data class SyncedStep(val id: Int, val date: String, val todayStep: Int)
