package com.pelnonix.walk.core.extension

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream

fun Context?.makeShortToast(msg: String) {
    this?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
}

fun Context?.makeShortToast(@StringRes msg: Int) {
    this?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
}

fun Context?.makeLongToast(msg: String) {
    this?.let { Toast.makeText(it, msg, Toast.LENGTH_LONG).show() }
}

fun Context?.makeLongToast(@StringRes msg: Int) {
    this?.let { Toast.makeText(it, msg, Toast.LENGTH_LONG).show() }
}

fun Context?.makeNoDataToast() = makeShortToast("暂无数据")

/**
 * 今日红包领取已达上限
 */
fun makeRedLimitedToast(context: Context?) = context.makeShortToast("今日红包已领完，明天再来吧")

fun makeNetErrorToast(context: Context?) = context.makeShortToast("网络异常，请稍后重试")

fun makeRewardErrorToast(context: Context?) = context.makeShortToast("奖励领取失败，请稍后重试")

/**
 * Whether the activity's theme is translucent (popups); those may not lock the orientation.
 */
fun Activity.isActivityTransparent(): Boolean {
    val array = obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent))
    val translucent = array.getBoolean(0, false)
    array.recycle()
    return translucent
}

fun Context.getColorRes(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun Context.getDrawableRes(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(this, drawable)

/**
 * 屏幕宽度（dp）减去左右边距之和marginDp，用作横幅广告的宽度
 */
fun Context.getBannerWidthWithDp(marginDp: Int = 0): Float = getPhoneWidthWithDp() - marginDp

fun Context?.getPhoneWidthWithDp(): Float =
    this?.resources?.displayMetrics?.let { it.widthPixels / it.density } ?: 0f

fun Context?.getPhoneHeightWithDp(): Float =
    this?.resources?.displayMetrics?.let { it.heightPixels / it.density } ?: 0f

/**
 * 读取AndroidManifest中application的meta-data；缺失时返回defaultValue
 */
fun Context.getApplicationMetaValue(key: String, defaultValue: String): String {
    return try {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString() ?: defaultValue
    } catch (e: PackageManager.NameNotFoundException) {
        defaultValue
    }
}

fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * 审核模式（true）执行reviewAction，不看广告直接领取；否则执行action（先看广告）
 */
fun Boolean.toDoActionForReView(reviewAction: () -> Unit, action: () -> Unit) {
    if (this) reviewAction() else action()
}

fun Bitmap.convertToBytes(): ByteArray {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, 90, stream)
    return stream.toByteArray()
}
