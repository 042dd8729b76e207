/*
 * Badge entry read and written through a Moshi-generated adapter, which maps the JSON keys
 * icon_active and process_txt to iconActive and processTxt; Parcelize makes it passable between
 * Android components.
 */
package com.pelnonix.walk.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.pelnonix.walk.core.model.enums.BadgeStatus
import com.pelnonix.walk.core.model.enums.BadgeType
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BadgeItem(
    val id: String,
    val title: String,
    val type: BadgeType,
    val icon: String,
    @Json(name = "icon_active")
    val iconActive: String,
    val status: BadgeStatus,
    val process: Int?,
    @Json(name = "process_txt")
    val processTxt: String,
) : Parcelable
