/*
 * Shows a red-packet popup that only proceeds when it is started with a non-empty uuid extra. It
 * plays a sound, loads a banner ad, flashes a random amount and disables the close button for a
 * two-second countdown. The open button either posts the red packet at once or first plays a
 * reward video. The video's verify result is written to postRedType, whose observer either posts
 * the packet or shows the fail popup. Every outcome ends by opening ResultPopupActivity with a
 * PopupResultItem and finishing this screen.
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
import com.pelnonix.walk.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedPopupVideoActivity : BaseFeatureActivity() {
    private val homeViewModel by viewModels<HomeViewModel>()
    override val baseProperties = BaseProperties(R.layout.activity_red_popup_video, false)
    /**
     * Read from the UUID extra in initView and passed to both the reward video params and
     * postRedPacket.
     */
    private var uuid = ""
    /**
     * Drives the outcome: the observer in initView ignores Default, so nothing happens until a
     * video result or a failed post sets Success or Fail.
     */
    private val postRedType: MutableLiveData<PostRedType> = MutableLiveData(PostRedType.Default)
    var redTimer: CountDownTimer? = null
    private var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper? = null
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    private var timer: CountDownTimer? = null
    /**
     * Set once the countdown is stopped by the open button or runs out, so later timer callbacks
     * leave the close text alone.
     */
    private var cancelled = false

    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent
        homeViewModel
        AudioPlayerUtils.start(this, AudioType.RED_POPUP_DISPLAY)
        uuid = intent.getStringExtra(UUID) ?: ""
        // Without a uuid the popup cannot claim anything, so it shows the limited toast and closes
        // before any timer, ad or listener is set up.
        if (uuid.isEmpty()) {
            makeRedLimitedToast(this)
            finish()
            return
        }

        // The observer is bound to this activity's lifecycle, so values posted from SDK callbacks
        // are handled on the main thread while the screen is active.
        postRedType.observe(this@RedPopupVideoActivity) {
            when(it) {
                PostRedType.Success -> {
                    postRedPacket(uuid)
                }
                PostRedType.Fail-> {
                    // The fail path builds its own result item with no amount, opens the result
                    // popup and then finishes this screen.
                    val item = PopupResultItem(
                        type = PostRedType.Fail.id,
                        popupTitle = PostRedType.Fail.name,
                        balanceType = "2"
                    )

                    Intent(this@RedPopupVideoActivity, ResultPopupActivity::class.java).apply {
                        putExtra("item", item)
                    }.run {
                        startActivity(this)
                    }
                    finish()
                }
                PostRedType.Default -> {

                }
            }
        }

        initAd()

        updateRedUI()
        // Integer division in onTick drops the fraction, so 1999 ms left shows as 1.
        timer = object : CountDownTimer(2000, 1000) { // 倒计时 2 秒，每次更新频率为 1 秒
            override fun onTick(millisUntilFinished: Long) {
                // 每秒钟执行的操作
                if(!cancelled) {
                    findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.popup_close, (millisUntilFinished / 1000))
                }
            }

            override fun onFinish() {
                // 倒计时结束后执行的操作
                if(!cancelled) {
                    cancelled = true
                    findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.give_up)
                    findViewById<TextView>(R.id.popup_close_text).isEnabled = true
                }
            }
        }

        startTimer()

        // The close text is disabled in startTimer and only becomes clickable once the countdown
        // finishes, the open button is pressed or the screen stops.
        findViewById<TextView>(R.id.popup_close_text).setOnSingleClickListener {
            finish()
        }

        findViewById<View>(R.id.open_btn).setOnSingleClickListener {
            // Stopping the countdown here and setting cancelled keeps a late tick from writing the
            // number back over the give-up text.
            cancelled = true
            timer?.cancel()
            findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.give_up)
            findViewById<TextView>(R.id.popup_close_text).isEnabled = true
            sp.isReview_2.toDoActionForReView({
                postRedPacket(uuid)
            }, {
                displayAdForPopReward()
            })
        }
    }

    private fun initAd() {
        try {
            // Any exception while building the banner helper is only printed, so a broken ad setup
            // does not stop the popup.
            adBannerSDKHelper = TTAdBannerSDKHelper(weakContext, sp.isReview_2, getBannerWidthWithDp(76)).apply {
                setOnAdPrepare {
                    displayAd()
                }
                // The container's old content is cleared first so a repeated success never stacks
                // two banners.
                setOnAdSuccess { view, width, height ->
                    findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
                    findViewById<FrameLayout>(R.id.ads_container).addView(view)
                    // The outline clip is posted so it runs after the view is laid out and has a
                    // size to round at 10 dp.
                    view.post {
                        view.clipOutlineCornerRadius(10.toDp())
                    }
                }
                setOnAdError {
                    findViewById<FrameLayout>(R.id.ads_container).removeAllViews()

                }
            }
        }catch ( e: Exception) {
            e.printStackTrace()
        }
    }


    private fun startTimer() {
        findViewById<TextView>(R.id.popup_close_text).show()
        // Disabled here so the close text cannot be tapped until the countdown or the open button
        // enables it again.
        findViewById<TextView>(R.id.popup_close_text).isEnabled = false
        timer?.start()
    }

    private fun displayAdForPopReward() {
        val params: MutableMap<String, String> = HashMap()
        params["uuid"] = uuid
        // The previous helper is destroyed first, so a second tap on the open button does not
        // leave two reward ads alive.
        adRewardVideoSDKHelper?.onDestroyAd()
        // HashMap.toString turns the params into text such as "{uuid=abc}", which is what the
        // helper receives.
        adRewardVideoSDKHelper = TTAdRewardVideoSDKHelper(weakContext as Activity, sp.userId, params.toString(),false).apply {
            initCreateAd()
            setOnAdPrepare { displayAd(SceneType.REWARD) }
            setOnIsReview {

            }
            // The verify result is only posted to postRedType, and the observer then decides
            // between posting the packet and showing the fail popup.
            setOnRewardVerify { success ->
                if (success) {
                    postRedType.postValue(PostRedType.Success)
                } else {
                    postRedType.postValue(PostRedType.Fail)
                }
            }
            setOnAdClose {
            }
            setOnAdError {
                makeShortToast("当前网络数据不稳定")
            }
            setOnVideoError {
                makeShortToast("当前网络数据不稳定")
            }
        }
    }

    fun postRedPacket(uuid: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                homeViewModel.postRedPacket(uuid)
            }
            // A null result from the view model is treated as a failure, which routes through the
            // same Fail branch as a rejected video.
            if (result == null) {
                postRedType.postValue(PostRedType.Fail)
                return@launch
            }
            startResultPopup(result)
        }
    }

    private fun updateRedUI() {
        // Ticks every 100 ms for two minutes, so the shown amount changes about ten times a
        // second. It is then hidden if the screen is still open.
        redTimer = object : CountDownTimer(2 * 60 * 1000L, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                // The range is inclusive, so any whole number from 0 to 200 can be shown. It is
                // not the amount the server returns.
                val redMoney = (0..200).random()
                findViewById<TextView>(R.id.popup_red_money).text = toRedPopupTextSizeSpan(getString(R.string.rmb_format, redMoney.toString()), getString(R.string.rmb))
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.popup_red_money).hide()
            }
        }
        redTimer!!.start()
    }

    private fun startResultPopup(result: RewardPostBean) {
        // Posted before the result popup opens, so observers of the shared view model learn a
        // video-linked reward was granted.
        shareViewModel.isRewardForVideo().postValue(true)
        val item = PopupResultItem(
            type = PostRedType.Success.id,
            popupValue = result.balance,
            popupTitle = PostRedType.Success.name,
            balanceType = result.balanceType
        )

        Intent(this@RedPopupVideoActivity, ResultPopupActivity::class.java).apply {
            putExtra("item", item)
        }.run {
            startActivity(this)
        }
        finish()
    }

    companion object {
        const val UUID = "uuid"
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen, for example to play the video, ends the countdown and makes the
        // close text usable straight away.
        timer?.cancel()
        findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.give_up)
        findViewById<TextView>(R.id.popup_close_text).isEnabled = true
    }

    override fun onDestroy() {
        // Both ad helpers are released here because they keep running outside this activity's
        // views.
        super.onDestroy()
        redTimer?.cancel()
        adBannerSDKHelper?.onDestroyAd()
        adRewardVideoSDKHelper?.onDestroyAd()
    }
}
