/*
 * Five bottom tabs; value is the position in TabLayout's view list and the key that toTab maps
 * back.
 */
package com.pelnonix.walk.core.view

enum class TabItem(
    val value: Int,
    val tag: String,
    val label: String
) {
    TAB_TYPE_FIRST(0, "home", "首页"),
    TAB_TYPE_SECOND(1, "healthy", "健康"),

    TAB_TYPE_THIRD(2, "sports", "运动"),

    TAB_TYPE_FOURTH(3, "water", "记习惯"),

    TAB_TYPE_FIFTH(4, "mine", "我的"),
}
