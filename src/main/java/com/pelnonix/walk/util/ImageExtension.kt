/*
 * Glide helpers for nullable ImageViews. Each returns at once on a null view and otherwise loads
 * url with one crop or shape: centre crop, fit centre, circle, or centre crop with rounded
 * corners.
 */
package com.pelnonix.walk.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * 加载网络图片（居中裁剪）
 */
fun ImageView?.loadRect(url: String?) {
    this ?: return
    Glide.with(this).load(url).centerCrop().into(this)
}

/**
 * 加载网络图片（完整显示）
 */
fun ImageView?.loadRectFitCenter(url: String?) {
    this ?: return
    Glide.with(this).load(url).fitCenter().into(this)
}

/**
 * 加载圆形图片（头像）
 */
fun ImageView?.loadRound(url: String?) {
    this ?: return
    Glide.with(this).load(url).circleCrop().into(this)
}

/**
 * 加载圆角图片，radius单位为px
 */
fun ImageView?.loadRoundCorner(url: String?, radius: Int) {
    this ?: return
    // Radii below 1 are raised to 1, for example 0 becomes 1, since Glide's RoundedCorners rejects
    // a radius that is not positive.
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1))).into(this)
}
