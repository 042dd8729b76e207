/*
 * Holds a popup result's type, value, title, logo and balance type, each with a default.
 */
package com.pelnonix.walk.data

import java.io.Serializable

data class PopupResultItem(
    val type: Int = 0,
    val popupValue: String? = "",
    val popupTitle: String? = "",
    val popupLogo: Int? = null,
    val balanceType: String? = null,
): Serializable
