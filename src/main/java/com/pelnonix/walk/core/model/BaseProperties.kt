package com.pelnonix.walk.core.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

/**
 * What BaseActivity builds around a screen: the layout inflated into its view stub and the optional
 * header. Flags are nullable and only true counts; hasHeaderRoot gates the whole header area,
 * hasHeader the title, back and action views.
 */
data class BaseProperties(
    @LayoutRes val layoutResource: Int,
    val hasHeaderRoot: Boolean? = null,
    @DrawableRes val headerBackgroundRes: Int? = null,
    val hasHeader: Boolean? = null,
    @StringRes val headerTitle: Int? = null,
    @ColorRes val headerTitleColor: Int? = null,
    val hasBack: Boolean? = null,
    @DrawableRes val backDrawableRes: Int? = null,
    val hasAction: Boolean? = null,
    @StringRes val actionText: Int? = null
)
