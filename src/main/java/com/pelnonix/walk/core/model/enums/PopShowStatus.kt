/*
 * Three claim states for a pop item, each with a numeric id, the same number as a string, and a
 * label. No lookup function is provided.
 */
package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
sealed class PopShowStatus(val id: Int, val status: String, val name: String) {
  object Un : PopShowStatus(0, "0", "未领取")

  object Ing : PopShowStatus(1, "1", "可领取")

  object Ed : PopShowStatus(2, "2", "已领取")
}
