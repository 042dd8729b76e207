package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 *
 * @property info AddressItem
 */
@JsonClass(generateAdapter = true)
data class AddressInfoBean(
    val info: AddressItem
)
