/*
 * Displays the outcome of a gold claim passed in as a serialized PopupResultItem. The title, icon
 * and note depend on whether type equals the success id, and a sound plays on success. A
 * two-second CountDownTimer closes the screen. onResume restarts that timer, onStop cancels it,
 * and the cancelled flag makes an expired timer close the screen on the next resume.
 */
package com.pelnonix.walk.ui.popup

import android.os.CountDownTimer
import com.pelnonix.walk.R
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.PostRedType
import com.pelnonix.walk.data.PopupResultItem
import com.pelnonix.walk.databinding.ActivityPopupResultBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.util.media.SoundPlayer

class ResultPopupActivity : BaseFeatureActivity() {
    companion object {
        const val Item = "item"
    }

    override val baseProperties = BaseProperties(R.layout.activity_popup_result, false)
    private val binding: ActivityPopupResultBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupResultBinding.bind(viewParent)
    }

    private val soundPlayer: SoundPlayer by lazy {
        SoundPlayer()
    }

    private var timer: CountDownTimer? = null
    /**
     * Set once the timer has run out and never reset, so a later resume finishes instead of
     * restarting.
     */
    private var cancelled = false

    override fun initView() {
        super.initView()

        // The cast expects a PopupResultItem under Item, which is what both GoldPopupActivity
        // paths put there.
        val popupResultItem: PopupResultItem =
            intent.getSerializableExtra(Item) as PopupResultItem

        binding.apply {
            popupTitle.text = popupResultItem.popupTitle


            // An explicit popupLogo wins. Otherwise the icon follows the success or fail type.
            popupLogo.setImageResource(
                popupResultItem.popupLogo ?: if (popupResultItem.type == PostRedType.Success.id) R.mipmap.ic_post_success_gold
                else R.mipmap.ic_post_fail_gold
            )

            popupNote.text = if (popupResultItem.type == PostRedType.Success.id) {
                soundPlayer.start(this@ResultPopupActivity,SoundPlayer.AudioType.RED_POPUP_OPEN)
                getString(
                    R.string.post_reward_get_gold, popupResultItem.popupValue
                )
            } else {
                (popupResultItem.popupValue ?: getString(R.string.post_reward_get_fail))
            }
        }
        //设置弹框自动关闭
        timer = object : CountDownTimer(2 * 1000, 1000) {

            override fun onTick(p0: Long) {}

            override fun onFinish() {
                if (!cancelled) {
                    cancelled = true
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (cancelled) {
            finish()
        } else {
            // Cancelling then starting gives the full two seconds on every resume. For example,
            // returning after 1.5 s allows another 2 s.
            timer?.cancel()
            timer?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
        soundPlayer.release()
    }
}
