/*
 * Maps an Int to the TabItem with that value, e.g. 3 to TAB_TYPE_FOURTH; any other number, such as
 * 7 or -1, falls back to TAB_TYPE_FIRST.
 */
@file:JvmName("TabLayoutKt")

package com.pelnonix.walk.core.view

fun Int.toTab(): TabItem {
    return when (this) {
        TabItem.TAB_TYPE_FIRST.value -> TabItem.TAB_TYPE_FIRST
        TabItem.TAB_TYPE_SECOND.value -> TabItem.TAB_TYPE_SECOND
        TabItem.TAB_TYPE_THIRD.value -> TabItem.TAB_TYPE_THIRD
        TabItem.TAB_TYPE_FOURTH.value -> TabItem.TAB_TYPE_FOURTH
        TabItem.TAB_TYPE_FIFTH.value -> TabItem.TAB_TYPE_FIFTH
        else -> TabItem.TAB_TYPE_FIRST
    }
}
