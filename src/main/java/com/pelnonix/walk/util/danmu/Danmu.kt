package com.pelnonix.walk.util.danmu

import android.graphics.drawable.Drawable

/**
 * 一条弹幕：头像地址、文字和已加载好的圆形头像（null时只显示文字）
 */
data class Danmu(
    val avatar: String?,
    val title: String?,
    val drawable: Drawable?
)
