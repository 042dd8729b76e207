package com.pelnonix.walk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * @property page String?
 * @property totalPage String?
 * @property list List<AddressItem>
 */
@JsonClass(generateAdapter = true)
data class AddressBean(
    val page: String?,
    @Json(name = "page_total") val totalPage: String?,
    val list: List<AddressItem>
)
