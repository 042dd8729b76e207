package com.pelnonix.walk.core.extension

import com.pelnonix.walk.R

private val healthyBookLogos = intArrayOf(R.drawable.ic_aid_book_1, R.drawable.ic_aid_book_2, R.drawable.ic_aid_book_3)

private val healthyBookBackgrounds = intArrayOf(R.drawable.bg_aid_book_1, R.drawable.bg_aid_book_2, R.drawable.bg_aid_book_3)

/**
 * 急救手册封面：three covers repeat in turn over the books
 */
fun getHealthyBookLogoFromIndex(index: Int): Int = healthyBookLogos[index % healthyBookLogos.size]

fun getHealthyBookBackgroundFromIndex(index: Int): Int = healthyBookBackgrounds[index % healthyBookBackgrounds.size]

/**
 * 急救手册正文页面（assets/healthy/book_<index>.html）
 */
fun getHealthyBookWebUrlFromIndex(index: Int): String = "file:///android_asset/healthy/book_$index.html"
