package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

/**
 * 舒眠音频列表
 */
@JsonClass(generateAdapter = true)
data class MusicData(
    val list: List<MusicBean>?
)
