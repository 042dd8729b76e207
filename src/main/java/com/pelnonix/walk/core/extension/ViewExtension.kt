package com.pelnonix.walk.core.extension

import android.graphics.Outline
import android.os.SystemClock
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.pelnonix.walk.R

/**
 * 隐藏（GONE）；a null view is ignored.
 */
fun View?.hide() {
    this?.visibility = View.GONE
}

/**
 * 显示（VISIBLE）
 */
fun View?.show() {
    this?.visibility = View.VISIBLE
}

/**
 * 不可见但保留位置（INVISIBLE）
 */
fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

/**
 * 防重复点击：a tap within 500 ms of the last accepted one on the same view is dropped.
 */
fun View?.setOnSingleClickListener(interval: Long = 500L, onClick: (View) -> Unit) {
    this?.setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = view.getTag(R.id.tag_single_click) as? Long
        if (last == null || now - last >= interval) {
            view.setTag(R.id.tag_single_click, now)
            onClick(view)
        }
    }
}

/**
 * 将View的高度设置为状态栏高度，用于沉浸式状态栏下的占位
 */
fun View.adaptStatusBarHeight() {
    val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    layoutParams = layoutParams?.apply { this.height = height }
        ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
}

/**
 * 按圆角裁剪View（radius in px）
 */
fun View.clipOutlineCornerRadius(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }
    clipToOutline = true
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun View.setBackgroundColorRes(@ColorRes color: Int) {
    setBackgroundColor(ContextCompat.getColor(context, color))
}

fun TextView?.setTextColorRes(@ColorRes color: Int) {
    this?.setTextColor(ContextCompat.getColor(context, color))
}

/**
 * 数字较长时缩小字号：up to 5 characters show at maxSp, longer text shrinks in proportion.
 */
fun TextView.toDisplayNumberTextSize(maxSp: Int) {
    val length = text.length
    val size = if (length <= 5) maxSp.toFloat() else maxSp * 5f / length
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}

/**
 * 审核模式下隐藏与广告/金钱相关的View
 */
fun View?.toReviewByAd(isReview: Boolean) {
    if (isReview) hide()
}
