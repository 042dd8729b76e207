/*
 * Passes debug messages straight to android.util.Log.d under the given tag.
 */
package com.pelnonix.walk.util

import android.util.Log

/**
 * 日志输出
 */
object Logger {
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
