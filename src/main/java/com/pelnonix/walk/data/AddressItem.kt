/*
 * Holds one address record read from JSON by Moshi; every field is a non-null String, and three
 * keys map to camelCase property names.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressItem(
    val id: String,
    val linkman: String,
    val tel: String,
    val province: String,
    val city: String,
    val area: String,
    val address: String,
    @Json(name = "createtime") val createTime: String,
    @Json(name = "updatetime") val updateTime: String,
    @Json(name = "is_default") val isDefault: String
)
