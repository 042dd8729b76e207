/*
 * Runs a red-packet popup whose open button leads either to a direct reward claim or to a rewarded
 * video, then hands the outcome to ResultPopupActivity. initView reads the uuid extra and finishes
 * at once if it is empty. It then starts two timers: a 2-second countdown that unlocks the close
 * text, and a 2-minute loop that shows random amounts. The rewarded video's verify callback writes
 * postRedType, and its observer turns Success into a server claim and Fail into a failure result
 * screen. The cancelled flag is shared by the countdown and the open button so that only one of
 * them switches the close text to its give-up state.
 */
package com.pelnonix.walk.ui.popup

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.clipOutlineCornerRadius
import com.pelnonix.walk.core.extension.getBannerWidthWithDp
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeRedLimitedToast
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toDoActionForReView
import com.pelnonix.walk.core.extension.toDp
import com.pelnonix.walk.core.extension.toRedPopupTextSizeSpan
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.PostRedType
import com.pelnonix.walk.data.PopupResultItem
import com.pelnonix.walk.data.RewardPostBean
import com.pelnonix.walk.util.AudioPlayerUtils
import com.pelnonix.walk.util.AudioType
import com.pelnonix.walk.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.util.ttad.SceneType
import com.pelnonix.walk.util.ttad.TTAdRewardVideoSDKHelper
import com.pelnonix.walk.viewmodel.GameViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedPopupGameActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_red_popup_video, false)

    private val gameViewModel by viewModels<GameViewModel>()

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    private var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper? = null

    var redTimer: CountDownTimer? = null
    private var timer: CountDownTimer? = null
    /**
     * Once true, the countdown's onTick stops rewriting the close text and its onFinish does
     * nothing, so a tap on open is not overwritten by a later tick.
     */
    var cancelled: Boolean = false

    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent
        // Creates the view model up front
        gameViewModel
        AudioPlayerUtils.start(this, AudioType.RED_POPUP_DISPLAY)
        // The uuid identifies this packet for the claim and for the reward video's extra data;
        // without it the popup shows the limited toast and closes.
        uuid = intent.getStringExtra(UUID) ?: ""
        if (uuid.isEmpty()) {
            makeRedLimitedToast(this)
            finish()
            return
        }
        // postValue from ad callbacks or the IO claim is delivered here on the main thread;
        // Default and any other value are ignored.
        postRedType.observe(this) {
            when (it) {
                PostRedType.Default -> {

                }

                PostRedType.Success -> {
                    postGameRedPacket(uuid)
                }

                PostRedType.Fail -> {
                    // A failed result carries no balance and a fixed balanceType of "2".
                    val item = PopupResultItem(
                        PostRedType.Fail.id, null, PostRedType.Fail.name, balanceType = "2"
                    )
                    val intent = Intent(this, ResultPopupActivity::class.java)
                    intent.putExtra("item", item)
                    startActivity(intent)
                    finish()
                }

                else -> {

                }
            }
        }
        initAd()
        // The first onTick comes right at start; integer division truncates, so 1998 ms remaining
        // shows 1 and 998 ms shows 0.
        timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!cancelled)
                    findViewById<TextView>(R.id.popup_close_text).text =
                        getString(R.string.popup_close, millisUntilFinished / 1000)
            }

            override fun onFinish() {
                if (!cancelled) {
                    cancelled = true
                    findViewById<TextView>(R.id.popup_close_text).text =
                        getString(R.string.give_up)
                    findViewById<TextView>(R.id.popup_close_text).isEnabled = true
                }
            }
        }
        startTimer()
        updateRedUI()
        // The close text stays disabled until the countdown ends, the open button is tapped or the
        // activity stops.
        findViewById<TextView>(R.id.popup_close_text).setOnSingleClickListener {
            finish()
        }
        findViewById<View>(R.id.open_btn).setOnSingleClickListener {
            cancelled = true
            timer?.cancel()
            findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.give_up)
            findViewById<TextView>(R.id.popup_close_text).isEnabled = true
            sp.isReview_2().toDoActionForReView({
                postGameRedPacket(uuid)
            },
                {
                    displayAdForPopReward()
                })
        }
    }

    /**
     * Any exception while building the banner helper is only printed, which leaves
     * adBannerSDKHelper null; onDestroy calls it null-safely.
     */
    private fun initAd() {
        try {
            adBannerSDKHelper =
                TTAdBannerSDKHelper(weakContext, sp.isReview_2(), getBannerWidthWithDp(76)).apply {
                    setOnAdPrepare {
                        displayAd()
                    }
                    // Replaces whatever the container held; the corner clip is posted so it runs
                    // after the new view has been laid out.
                    setOnAdSuccess { view, width, height ->
                        findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
                        findViewById<FrameLayout>(R.id.ads_container).addView(view)
                        view.post {
                            view.clipOutlineCornerRadius(10.toDp())
                        }
                    }
                    setOnAdError {
                        findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Disables the close text before starting, so it cannot be tapped while the seconds count
     * down.
     */
    private fun startTimer() {
        findViewById<TextView>(R.id.popup_close_text).show()
        findViewById<TextView>(R.id.popup_close_text).isEnabled = false
        timer?.start()
    }

    private var uuid: String = ""

    /**
     * Starts as Default, which the observer ignores, so nothing happens until the reward callback
     * or the claim posts a value.
     */
    private val postRedType = MutableLiveData<PostRedType>(PostRedType.Default)

    private fun displayAdForPopReward() {
        // Releases any earlier video helper, so a second tap on open does not leave the previous
        // ad alive.
        adRewardVideoSDKHelper?.onDestroyAd()
        adRewardVideoSDKHelper = TTAdRewardVideoSDKHelper(
            weakContext as Activity,
            sp.userId,
            hashMapOf("uuid" to uuid).toString(),
            false
        ).apply {
            initCreateAd()
            setOnAdPrepare { displayAd(SceneType.REWARD) }
            setOnIsReview {

            }
            // A verified reward leads through the observer to postGameRedPacket; an unverified one
            // leads straight to the failure screen.
            setOnRewardVerify {
                if (it) {
                    postRedType.postValue(PostRedType.Success)
                } else {
                    postRedType.postValue(PostRedType.Fail)
                }
            }
            setOnAdClose {

            }
            setOnAdError {
                this@RedPopupGameActivity.makeShortToast("当前网络数据不稳定")
            }
            setOnVideoError {
                this@RedPopupGameActivity.makeShortToast("当前网络数据不稳定")
            }
        }
    }

    /**
     * Runs the view model call on the IO dispatcher and returns to Main for navigation. A null
     * result becomes Fail through postRedType, so the observer shows the failure popup.
     */
    fun postGameRedPacket(uuid: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val it = withContext(Dispatchers.IO) {
                gameViewModel.postGameRedPacket(uuid)
            }
            if (it != null) {
                startResultPopup(it)
            } else {
                postRedType.postValue(PostRedType.Fail)
            }
        }
    }

    /**
     * Ticks every 100 ms for 120000 ms, about 1200 updates. Each tick shows an integer from 0 to
     * 200 inclusive, and the amount is hidden when the timer ends.
     */
    private fun updateRedUI() {
        redTimer = object : CountDownTimer(2 * 60 * 1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.popup_red_money).text =
                    ((0..200).random()).toString().let {
                        this@RedPopupGameActivity.toRedPopupTextSizeSpan(
                            getString(
                                R.string.rmb_format,
                                it
                            ), getString(R.string.rmb)
                        )
                    }
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.popup_red_money).hide()
            }
        }
        redTimer?.start()
    }

    private fun startResultPopup(result: RewardPostBean) {
        // Flags the shared view model that a game reward was granted before this activity
        // finishes.
        shareViewModel.isRewardForGame().postValue(true)
        val item = PopupResultItem(
            PostRedType.Success.id,
            result.balance,
            PostRedType.Success.name,
            balanceType = result.balanceType
        )
        val intent = Intent(this, ResultPopupActivity::class.java)
        intent.putExtra("item", item)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * onResume restarts neither timer, so after returning the amount stays hidden and the give-up
     * text stays enabled.
     */
    override fun onStop() {
        super.onStop()
        timer?.cancel()
        redTimer?.cancel()
        findViewById<TextView>(R.id.popup_red_money).hide()
        findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.give_up)
        findViewById<TextView>(R.id.popup_close_text).isEnabled = true
    }

    /**
     * Both helpers may be null if they were never created or the banner setup threw.
     */
    override fun onDestroy() {
        super.onDestroy()
        adBannerSDKHelper?.onDestroyAd()
        adRewardVideoSDKHelper?.onDestroyAd()
    }

    companion object {
        const val UUID = "uuid"
    }
}
