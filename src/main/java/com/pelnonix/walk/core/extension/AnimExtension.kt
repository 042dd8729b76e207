package com.pelnonix.walk.core.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

private fun View.repeatAnim(duration: Long, vararg values: PropertyValuesHolder) {
    (getTag(com.pelnonix.walk.R.id.tag_anim) as? Animator)?.cancel()
    clearAnimation()
    ObjectAnimator.ofPropertyValuesHolder(this, *values).apply {
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        interpolator = LinearInterpolator()
        setTag(com.pelnonix.walk.R.id.tag_anim, this)
        start()
    }
}

/**
 * 按钮呼吸缩放动画（循环）
 */
fun View?.toAnimForBtn() {
    this?.repeatAnim(
        1200L,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.08f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.08f, 1f)
    )
}

/**
 * 心跳动画：快速放大两次后停顿（循环）
 */
fun View?.toAnimForHeartbeatBtn() {
    this?.repeatAnim(
        1500L,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f, 1f, 1.15f, 1f, 1f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f, 1f, 1.15f, 1f, 1f, 1f)
    )
}

/**
 * 金币气泡上下浮动（循环），并显示出来
 */
fun View?.toAnimForPopLogo() {
    this ?: return
    show()
    repeatAnim(2000L, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -12f, 0f, 12f, 0f))
}

/**
 * 红包左右摇摆（循环）
 */
fun View?.toAnimForRedLogo() {
    this?.repeatAnim(1000L, PropertyValuesHolder.ofFloat(View.ROTATION, 0f, -12f, 12f, -12f, 12f, 0f, 0f))
}

/**
 * 停止动画并复位；hide为true时同时隐藏View
 */
fun View?.stopAnim(hide: Boolean = false) {
    this ?: return
    (getTag(com.pelnonix.walk.R.id.tag_anim) as? Animator)?.cancel()
    setTag(com.pelnonix.walk.R.id.tag_anim, null)
    clearAnimation()
    scaleX = 1f
    scaleY = 1f
    translationX = 0f
    translationY = 0f
    rotation = 0f
    if (hide) hide()
}

private fun View.fade(show: Boolean, duration: Long) {
    animate().cancel()
    if (show) {
        alpha = 0f
        show()
    }
    animate().alpha(if (show) 1f else 0f).setDuration(duration)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!show) hide()
                alpha = 1f
            }
        }).start()
}

/**
 * 淡出后隐藏（400 ms）
 */
fun View.toAnimForHide() = fade(false, 400L)

/**
 * 淡出后隐藏（200 ms）
 */
fun View.toAnimForHideShort() = fade(false, 200L)

/**
 * 显示后淡入（400 ms）
 */
fun View.toAnimForShow() = fade(true, 400L)

/**
 * 显示后淡入（200 ms）
 */
fun View.toAnimForShowShort() = fade(true, 200L)
