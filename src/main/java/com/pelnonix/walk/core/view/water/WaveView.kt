/*
 * Draws a filled, endlessly scrolling wave band across the view. A ValueAnimator moves mOffset
 * from 0 to one wavelength and invalidates on every frame. onDraw then rebuilds the shared
 * wavePath from mOffset, the amplitude and the wavelength, and fills everything below the curve
 * with wavePaint. The animator exists only after startAnimation, so stopAnimation, pauseAnimation
 * and resumeAnimation act on it only after that call.
 */
package com.pelnonix.walk.core.view.water

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.pelnonix.walk.R
import kotlin.math.roundToInt

/**
 * 波浪
 */
class WaveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * DEFAULT and SIN share the value 0, and waveType is fixed at DEFAULT, so onDraw takes the
     * sine branch.
     */
    companion object {
        private const val DEFAULT = 0
        private const val SIN = 0
        private const val COS = 1
        private const val waveType = DEFAULT
    }

    private val mWaveCount = 2//波幅数量（就是波的个数）
    /**
     * The curve spans 0 to twice this value: with 4dp, crests touch y = 0, troughs reach 8dp and
     * the baseline sits at 4dp.
     */
    private var mWaveAmplitude = dp2px(4)//波幅（就是波最高和最低点之间的差的一半）
    /**
     * Also the animator's end value, so one cycle shifts the wave by exactly one period and each
     * restart lines up with the previous frame.
     */
    private var mWaveLength = dp2px(400)//波长
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    /**
     * Horizontal shift in whole pixels, written only by the animator, in 0..mWaveLength rounded.
     */
    private var mOffset = 0f
    private var valueAnimator: ValueAnimator? = null

    private val wavePath by lazy { Path() }
    private val waveColor = R.color.color_white_7
    private val wavePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, waveColor)
            style = Paint.Style.FILL_AND_STROKE
            isAntiAlias = true
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mScreenHeight = h
        mScreenWidth = w
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (waveType == DEFAULT || waveType == SIN) {
            drawSinPath(canvas)
        } else {
            drawCosPath(canvas)
        }
    }

    /**
     * Starting one wavelength left of mOffset keeps the start x at or below 0 while mOffset ≤
     * mWaveLength, so the left edge is always covered.
     */
    private fun drawSinPath(canvas: Canvas) {
        wavePath.reset()
        //波形的起点
        wavePath.moveTo(-mWaveLength + mOffset, mWaveAmplitude)

        if (mWaveCount > 0) {
            for (i in 0 until mWaveCount) {
                // A control point at -A lifts this half: the quadratic's midpoint is 0.25·A +
                // 0.5·(−A) + 0.25·A = 0, the crest.
                wavePath.quadTo(
                    (-3f * mWaveLength / 4 + mOffset + i.toFloat() * mWaveLength),
                    -mWaveAmplitude, (-mWaveLength / 2 + mOffset + mWaveLength * i.toFloat()),
                    mWaveAmplitude
                )

                // A control point at 3A gives a midpoint of 0.25·A + 1.5·A + 0.25·A = 2A, the
                // trough; after two periods the curve ends at x = mOffset + mWaveLength.
                wavePath.quadTo(
                    (-mWaveLength / 4 + mOffset + i.toFloat() * mWaveLength),
                    3f * mWaveAmplitude,
                    (mOffset + i.toFloat() * mWaveLength),
                    mWaveAmplitude
                )
            }
        }
        // Drops to the bottom-right corner, runs along the bottom and closes back to the start, so
        // the fill covers the area under the wave.
        wavePath.apply {
            lineTo(width.toFloat(), height.toFloat())
            lineTo(0f, height.toFloat())
            close()
        }

        canvas.drawPath(wavePath, wavePaint)
    }

    /**
     * Same geometry as drawSinPath with the control points swapped, so each period dips to the
     * trough first and rises to the crest second.
     */
    private fun drawCosPath(canvas: Canvas) {
        wavePath.reset()
        //波形的起点
        wavePath.moveTo(-mWaveLength + mOffset, mWaveAmplitude)

        if (mWaveCount > 0) {
            for (i in 0 until mWaveCount) {
                wavePath.quadTo(
                    (-3f * mWaveLength / 4 + mOffset + i.toFloat() * mWaveLength),
                    3f * mWaveAmplitude, (-mWaveLength / 2 + mOffset + mWaveLength * i.toFloat()),
                    mWaveAmplitude
                )

                wavePath.quadTo(
                    (-mWaveLength / 4 + mOffset + i.toFloat() * mWaveLength),
                    -mWaveAmplitude,
                    (mOffset + i.toFloat() * mWaveLength),
                    mWaveAmplitude
                )
            }
        }
        wavePath.apply {
            lineTo(width.toFloat(), height.toFloat())
            lineTo(0f, height.toFloat())
            close()
        }
        canvas.drawPath(wavePath, wavePaint)
    }

    private fun initAnimation() {

        // Cancelling first keeps two animators from writing mOffset at once when startAnimation is
        // called again.
        valueAnimator?.cancel()
        // Counts from 0 to the rounded wavelength over 2.5 s, linearly and forever, after a 0.3 s
        // delay; at density 2.0 that is 0..800 px.
        valueAnimator = ValueAnimator.ofInt(0, mWaveLength.roundToInt()).apply {
            duration = 2500
            startDelay = 300
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                // Each frame stores the new shift and requests a redraw, which rebuilds the path
                // in onDraw.
                mOffset = (it.animatedValue as Int).toFloat()
                invalidate()
            }
            start()
        }

    }

    fun startAnimation() {
        initAnimation()
    }

    /**
     * Like pause and resume, this does nothing until startAnimation has created the animator.
     */
    fun stopAnimation() {
        valueAnimator?.cancel()
    }

    fun pauseAnimation() {
        valueAnimator?.pause()
    }

    fun resumeAnimation() {
        valueAnimator?.resume()
    }

    /**
     * Scales dp by the display density; for example, 4dp at density 2.0 gives 8f.
     */
    private fun dp2px(dpVal: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dpVal.toFloat(), resources.displayMetrics
        )
    }
}
