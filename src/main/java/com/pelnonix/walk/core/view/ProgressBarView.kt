package com.pelnonix.walk.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pelnonix.walk.R

/**
 * 横向圆角进度条：灰色轨道上按 value / max 绘制主题色进度
 */
class ProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var progressMax = 100f
    private var progressValue = 0f

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorBackground)
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorMain)
    }
    private val rect = RectF()

    fun updateProgressMax(max: Number) {
        progressMax = max.toFloat()
        invalidate()
    }

    fun updateProgressValue(value: Number) {
        progressValue = value.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // A max of 0 or below draws an empty bar; a value above max draws a full one.
        val ratio = if (progressMax > 0f) (progressValue / progressMax).coerceIn(0f, 1f) else 0f
        if (ratio > 0f) {
            rect.right = (width * ratio).coerceAtLeast(height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
    }
}
