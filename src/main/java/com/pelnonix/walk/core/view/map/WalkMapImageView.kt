/*
 * Plays a looping walk scene made of three parts: a frame animation on ivAnimWalk, five footprint
 * views that share one view animation, and four background views panned up and to the left. The
 * pan step is derived from the size recorded in onLayout, so startWalkBackground should run after
 * layout; before that the size is zero and the backgrounds do not move. Each time the footprint
 * animation starts, the pan advances one step. Each time it ends, footPrint fades back in and the
 * footprints are restarted, which keeps the cycle going.
 */
package com.pelnonix.walk.core.view.map

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.pelnonix.walk.R
import com.pelnonix.walk.databinding.ViewMoveBackgroundBinding

/**
 * 地图行走背景加载
 */
class WalkMapImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attrs, style) {

    private var footIndex = 0                       // 走路翻页需要的index
    private var startX = 0f                         // 座椅背景X移动的开始坐标
    private var startY = 0f                         // 座椅背景Y移动的开始坐标
    private var endX = 0f                           // 座椅背景X移动的结束坐标
    private var endY = 0f                           // 座椅背景Y移动的结束坐标
    private var backgroundWidth = 0                 // 座椅背景的宽度
    private var backgroundHeight = 0                // 座椅背景的高度
    /**
     * The pan moves 6% of the width and height per step, so a width of 1000 gives 60 px.
     */
    private val moveSpeed = (60f / 1000)

    private val binding:ViewMoveBackgroundBinding by lazy {
        ViewMoveBackgroundBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * 首页座椅背景测量后回调记录宽高
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // These are the right and bottom edges in the parent's coordinates, and they equal the
        // size only when the view sits at the parent's origin.
        backgroundWidth = right
        backgroundHeight = bottom
    }

    /**
     * 首页座椅引导走路开始
     */
    fun startWalkBackground() {
        val animationFoot = AnimationUtils.loadAnimation(context, R.anim.anim_foot_view)
        // fillAfter keeps the footprints at their final transform until the restart.
        animationFoot.fillAfter = true
        animationFoot.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // footPrint stays hidden while the footprints play, and onAnimationEnd fades it
                // back in over 500 ms.
                binding.footPrint.alpha = 0f
                startWalkBackgroundAnim()
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.footPrint.animate().alpha(1f).setDuration(500).withEndAction {
                    // Each view is cleared before the shared animation is restarted on it.
                    binding.footPrint0.clearAnimation()
                    binding.footPrint00.clearAnimation()
                    binding.footPrint01.clearAnimation()
                    binding.footPrint02.clearAnimation()
                    binding.footPrint03.clearAnimation()
                    binding.footPrint0.startAnimation(animationFoot)
                    binding.footPrint00.startAnimation(animationFoot)
                    binding.footPrint01.startAnimation(animationFoot)
                    binding.footPrint02.startAnimation(animationFoot)
                    binding.footPrint03.startAnimation(animationFoot)
                }.start()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        binding.ivAnimWalk.setBackgroundResource(R.drawable.anim_model_walk)
        val background = binding.ivAnimWalk.background
        // The footprints, and with them the pan, only start if the background really is an
        // AnimationDrawable.
        if (background is AnimationDrawable) {
            background.start()
            binding.footPrint0.startAnimation(animationFoot)
            binding.footPrint00.startAnimation(animationFoot)
            binding.footPrint01.startAnimation(animationFoot)
            binding.footPrint02.startAnimation(animationFoot)
            binding.footPrint03.startAnimation(animationFoot)
        }
    }

    /**
     * 首页座椅引导走路动画
     */
    private fun startWalkBackgroundAnim() {
        // The offsets grow for 17 steps and reset on the 18th. With a width of 1000, endX reaches
        // 1020 on step 17, then the next step starts again from 0 and ends at 60.
        if (footIndex < 17) {
            footIndex++
            startX = endX
            startY = endY
        } else {
            footIndex = 0
            startX = 0f
            startY = 0f
        }
        endX = getNextMoveX()
        endY = getNextMoveY()
        // All four backgrounds get the same offsets, so they move together.
        translationMove(binding.viewBackground)
        translationMove(binding.viewBackgroundBottom)
        translationMove(binding.viewBackgroundEnd)
        translationMove(binding.viewBottomAndEnd)
    }

    /**
     * 座椅背景下一次移动的X轴位置
     */
    private fun getNextMoveX(): Float {
        return startX + backgroundWidth * moveSpeed
    }

    /**
     * 座椅背景下一次移动的Y轴位置
     */
    private fun getNextMoveY(): Float {
        return startY + backgroundHeight * moveSpeed
    }

    /**
     * 首页座椅XY轴位置变化
     */
    private fun translationMove(view: View) {
        // The values are negated so the backgrounds slide left and up as the walker advances,
        // going from −start to −end over one second.
        val position0 = ObjectAnimator.ofFloat(view, "translationX", -1 * startX, -1 * endX)
        position0.duration = 1000
        val position1 = ObjectAnimator.ofFloat(view, "translationY", -1 * startY, -1 * endY)
        position1.duration = 1000
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(position0, position1)
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.start()
    }
}
