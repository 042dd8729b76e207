/*
 * Maps a user record from JSON, renaming user_id, real_name and continCount; gold and
 * continueCount stay mutable.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemUserBean(
    @Json(name = "user_id")  val userId: String,
    val alipay: String?,
    @Json(name = "real_name") val realName: String?,
    val newUser: Int?,
    var gold: String,
    @Json(name = "continCount") var continueCount: Int?
)
