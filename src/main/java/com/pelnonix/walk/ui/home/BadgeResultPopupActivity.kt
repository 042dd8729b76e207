/*
 * Shows the result of a badge attempt as a popup that closes itself. initView loads the badge icon
 * and picks success or failure text from the intent extras, playing a sound only on success. It
 * also builds a four-second countdown that finishes the activity. onResume restarts that
 * countdown, and onStop cancels it, so the popup closes four seconds after it was last resumed.
 */
package com.pelnonix.walk.ui.home

import android.os.CountDownTimer
import com.pelnonix.walk.R
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.data.BadgeItem
import com.pelnonix.walk.databinding.ActivityPopupResultBadgeBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.util.loadRect
import com.pelnonix.walk.util.media.SoundPlayer

class BadgeResultPopupActivity : BaseFeatureActivity() {

    /**
     * Keys for the intent extras: a Boolean result and the parcelable BadgeItem.
     */
    companion object {
        const val Success = "success"
        const val Item = "item"
    }

    override val baseProperties = BaseProperties(R.layout.activity_popup_result_badge, false)
    private var timer: CountDownTimer? = null
    /**
     * Set once the countdown has fired, so a later onResume finishes the activity instead of
     * restarting the timer.
     */
    private var cancelled = false
    private val soundPlayer by lazy { SoundPlayer() }

    private val hasSuccess by lazy { intent.getBooleanExtra(Success, false) }
    /**
     * The non-null assertion means starting without an Item extra throws when initView first reads
     * it.
     */
    private val item by lazy { intent.getParcelableExtra<BadgeItem>(Item)!! }
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPopupResultBadgeBinding.bind(viewParent) }

    override fun initView() {
        super.initView()

        binding.popupLogo.loadRect(item.iconActive)
        if (hasSuccess) {
            soundPlayer.start(this, SoundPlayer.AudioType.RED_POPUP_OPEN)
            binding.popupTitle.text = getString(R.string.post_reward_success)
            binding.popupNote.text = getString(R.string.badge_get_popup_success_format, item.title)
        } else {
            binding.popupTitle.text = getString(R.string.badge_get_popup_fail)
        }

        // Close the popup automatically after four seconds
        timer = object : CountDownTimer(4000, 1000) {
            // The countdown ticks every 1000 ms, but only the finish matters.
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                if (!cancelled) {
                    cancelled = true
                    this@BadgeResultPopupActivity.finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (cancelled) {
            this.finish()
        } else {
            // Cancelling first makes each resume start a fresh full 4000 ms count.
            timer?.cancel()
            timer?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // A popup left in the background is not closed until it returns and runs a new count.
        timer?.cancel()
    }

}
