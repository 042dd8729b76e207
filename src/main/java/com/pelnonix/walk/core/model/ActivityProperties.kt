package com.pelnonix.walk.core.model

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * What BaseTabActivity sets up: the content layout and the optional header (title, back arrow,
 * action icon). A null flag counts as false.
 */
data class ActivityProperties(
    @LayoutRes val layoutResID: Int,
    val showHeader: Boolean? = null,
    @StringRes val title: Int? = null,
    val showBack: Boolean? = null,
    @DrawableRes val backDrawableRes: Int? = null,
    val showAction: Boolean? = null,
    @DrawableRes val actionDrawableRes: Int? = null
)
