/*
 * Shows a short-video feed fragment with a timed red-packet reward overlay. On resume, syncRptTime
 * fetches the countdown length off the main thread and passes it to updateRptTimeUI, which shows
 * the progress group and runs a CountDownTimer whose ticks fill the progress bar. When the timer
 * finishes, the logo becomes clickable and the receive label appears. The countdown fields and
 * isReward are shared between these methods and the lifecycle callbacks, which cancel the timer on
 * stop and continue it on resume. Tapping the logo or label, after a login check, requests a
 * packet and then opens a popup or shows a limit toast.
 */
package com.pelnonix.walk.ui.main

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeRedLimitedToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.stopAnim
import com.pelnonix.walk.core.extension.toAnimForRedLogo
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.view.ProgressBarView
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.popup.RedPopupVideoActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.viewmodel.ConfigViewModel
import com.pelnonix.walk.viewmodel.HomeViewModel
import com.yilan.sdk.ui.little.YLLittleVideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoActivity : BaseFeatureActivity() {
    override val baseProperties = BaseProperties(R.layout.fragment_video, false)

    private val reward_logo by lazy { findViewById<ImageView>(R.id.reward_logo) }
    private val tv_reward_receive by lazy { findViewById<TextView>(R.id.tv_reward_receive) }
    private val reward_group by lazy { findViewById<Group>(R.id.reward_group) }
    private val reward_progress by lazy { findViewById<ProgressBarView>(R.id.reward_progress) }

    companion object {
        const val TYPE_RED_FROM = "2"
    }

    private val configViewModel by viewModels<ConfigViewModel>()
    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * Set once a countdown starts and cleared by the shared reward signal, so the next resume
     * fetches a fresh config instead of continuing.
     */
    var isReward = false
    /**
     * Full countdown length in seconds from config. progressDownTime is the length of the next
     * timer run, and remainSeconds is the seconds left at the last tick.
     */
    var progressTime = 0
    var progressDownTime = 0
    var remainSeconds = 0
    var redTimer: CountDownTimer? = null

    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent
        // Create the view models up front
        configViewModel
        homeViewModel
        // Resetting the shared flag to false makes each reward event clear isReward once. The
        // follow-up false emission does nothing.
        shareViewModel.isRewardForVideo().observe(this@VideoActivity, Observer {
            if (it) {
                isReward = false
                shareViewModel.isRewardForVideo().postValue(false)
            }
        })
        YLLittleVideoFragment.newInstance().also {
            supportFragmentManager.beginTransaction()
                .replace(R.id.video_content, it).commitAllowingStateLoss()
        }

        reward_logo.setOnSingleClickListener { checkLoginAuth { getPrevRedPacket() } }
        tv_reward_receive.setOnSingleClickListener { checkLoginAuth { getPrevRedPacket() } }
    }

    /**
     * Disables the logo while counting, so a claim is only possible after onFinish re-enables it.
     */
    private fun updateRptTimeUI() {
        if (progressTime > 0) {
            reward_group.show()
            tv_reward_receive.hide()
            reward_logo.stopAnim()
            reward_logo.isEnabled = false
            reward_progress.updateProgressMax(progressTime)
            isReward = true
            // Cancels any earlier timer so only one updates the bar.
            redTimer?.cancel()
            redTimer = object : CountDownTimer(
                progressDownTime * 1000L, 150
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    remainSeconds = (millisUntilFinished / 1000).toInt()
                    // Elapsed time is measured against the full progressTime, so a resumed,
                    // shorter run keeps the bar where it stopped. With progressTime 30 and about
                    // 12000 ms left, remainSeconds is 12 and the bar shows 18.
                    val elapsedSeconds = progressTime - remainSeconds
                    // Clamps the progress to the range 0 to progressTime.
                    if (elapsedSeconds < 0) {
                        reward_progress.updateProgressValue(0f)
                    } else if (elapsedSeconds.toFloat() >= progressTime) {
                        reward_progress.updateProgressValue(progressTime.toFloat())
                    } else {
                        reward_progress.updateProgressValue(elapsedSeconds.toFloat())
                    }
                }

                override fun onFinish() {
                    remainSeconds = 0
                    reward_logo.isEnabled = true
                    reward_logo.toAnimForRedLogo()
                    tv_reward_receive.show()
                }
            }
            redTimer?.start()
        } else {
            // A zero or unparsable config time hides the whole overlay.
            reward_group.hide()
            tv_reward_receive.hide()
        }
    }

    /**
     * The request runs on IO and the result is handled on Main. A null result and a missing uuid
     * both end in the limit toast.
     */
    fun getPrevRedPacket() {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                homeViewModel.getPrevRedPacket(TYPE_RED_FROM)
            }
            if (result != null) {
                if (!result.uuid.isNullOrEmpty()) {
                    Intent(this@VideoActivity, RedPopupVideoActivity::class.java).also {
                        it.putExtra("uuid", result.uuid)
                        startActivity(it)
                    }
                } else {
                    makeRedLimitedToast(this@VideoActivity)
                }
            } else {
                makeRedLimitedToast(this@VideoActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d(TAG, "onResume")
        if (progressTime > 0 && isReward) {
            // Continue the countdown from where it stopped unless the reward is already claimable
            if (tv_reward_receive.visibility != View.VISIBLE) {
                progressDownTime =
                    if (remainSeconds <= 0) progressTime else remainSeconds
                updateRptTimeUI()
            }
        } else {
            syncRptTime()
        }
    }

    private fun syncRptTime() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                configViewModel.getConfigWithRptTime()
            }?.let {
                // A non-numeric value becomes 0, which hides the overlay. A null config leaves
                // every field unchanged.
                progressTime = it.nextVideoRpt.toIntOrNull() ?: 0
                progressDownTime = progressTime
                updateRptTimeUI()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "onStop")
        // Stops ticking while hidden. onResume restarts it from remainSeconds.
        redTimer?.cancel()
    }
}
