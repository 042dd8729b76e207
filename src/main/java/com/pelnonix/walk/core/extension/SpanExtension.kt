package com.pelnonix.walk.core.extension

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TextAppearanceSpan
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.pelnonix.walk.R

/**
 * Applies a new span from makeSpan to every occurrence of each of spans within text.
 */
private fun spanEach(text: String, spans: Array<out String>, makeSpan: () -> Any): SpannableString {
    val spannable = SpannableString(text)
    for (span in spans) {
        if (span.isEmpty()) continue
        var start = text.indexOf(span)
        while (start >= 0) {
            spannable.setSpan(makeSpan(), start, start + span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(span, start + span.length)
        }
    }
    return spannable
}

/**
 * 单位文字（公里、时、分…）缩小为正文的一半
 */
fun Context.getTextSizeSpan(text: String, vararg units: String): CharSequence =
    spanEach(text, units) { RelativeSizeSpan(0.5f) }

/**
 * 将text中的span着色，默认主题色
 */
fun Context.toForegroundColorSpan(text: String, span: String, @ColorRes color: Int = R.color.colorMain): CharSequence {
    val colorInt = ContextCompat.getColor(this, color)
    return spanEach(text, arrayOf(span)) { ForegroundColorSpan(colorInt) }
}

/**
 * 将text中的span使用appearance样式（通常是小号单位文字）
 */
fun Context.toTextAppearanceSpan(text: String, span: String, @StyleRes appearance: Int): CharSequence =
    spanEach(text, arrayOf(span)) { TextAppearanceSpan(this, appearance) }

/**
 * 时长文本中的“时”“分”使用小号样式
 */
fun Context.toTextAppearanceSpanForTime(
    text: String,
    spanStrHour: String,
    spanStrMinute: String,
    @StyleRes appearance: Int = R.style.BlackReg12
): CharSequence = spanEach(text, arrayOf(spanStrHour, spanStrMinute)) { TextAppearanceSpan(this, appearance) }

/**
 * 红包弹窗金额：单位文字固定为16sp
 */
fun Context.toRedPopupTextSizeSpan(text: String, unit: String): CharSequence =
    spanEach(text, arrayOf(unit)) { AbsoluteSizeSpan(16, true) }

/**
 * 商品价格中的单位（金币、钻石、元、+）缩小显示
 */
fun Context.toGoodsPriceUnitText(price: String): CharSequence = spanEach(
    price,
    arrayOf(getString(R.string.gold), getString(R.string.diamond), getString(R.string.rmb), getString(R.string.add))
) { RelativeSizeSpan(0.7f) }
