package com.pelnonix.walk.core.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.pelnonix.walk.R

/**
 * 步数仪表盘：270°的管状圆弧，按 speed / maxSpeed 填充主题色
 */
class CustomTubeSpeedometer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * The value that fills the whole tube (the daily step goal).
     */
    var maxSpeed = 10000f

    private var currentSpeed = 0f

    private var animator: ValueAnimator? = null

    private val tubeWidth = 12 * resources.displayMetrics.density

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = tubeWidth
        color = ContextCompat.getColor(context, R.color.colorBackground)
    }
    private val speedPaint = Paint(trackPaint).apply {
        color = ContextCompat.getColor(context, R.color.colorMain)
    }
    private val oval = RectF()

    /**
     * 动画过渡到speed，duration毫秒
     */
    fun speedTo(speed: Number, duration: Long = 2000L) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(currentSpeed, speed.toFloat().coerceIn(0f, maxSpeed)).apply {
            this.duration = duration
            addUpdateListener {
                currentSpeed = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height) - tubeWidth
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        oval.set(left, top, left + size, top + size)
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        if (maxSpeed > 0f && currentSpeed > 0f) {
            canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * currentSpeed / maxSpeed, false, speedPaint)
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val START_ANGLE = 135f
        private const val SWEEP_ANGLE = 270f
    }
}
