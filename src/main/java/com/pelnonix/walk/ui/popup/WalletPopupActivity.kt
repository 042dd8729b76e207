/*
 * Runs a popup that redeems the item named by the "uuid" intent extra and can show an optional
 * note. A two-second countdown keeps the close text disabled. Pressing redeem stops the countdown
 * and hands sp.isReview_2 two actions: posting the exchange directly, or playing a rewarded video.
 * The video's verify callback writes Success or Fail into postRedType, whose observer turns
 * Success into an exchange request and Fail into a failure result popup. A banner ad fills
 * ads_container, and onDestroy releases both ad helpers.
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
import com.pelnonix.walk.core.extension.getBannerWidthWithDp
import com.pelnonix.walk.core.extension.makeNetErrorToast
import com.pelnonix.walk.core.extension.makeRedLimitedToast
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.toAnimForBtn
import com.pelnonix.walk.core.extension.clipOutlineCornerRadius
import com.pelnonix.walk.core.extension.toDp
import com.pelnonix.walk.core.extension.toDoActionForReView
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.PostRedType
import com.pelnonix.walk.data.PopupResultItem
import com.pelnonix.walk.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.util.ttad.SceneType
import com.pelnonix.walk.util.ttad.TTAdRewardVideoSDKHelper
import com.pelnonix.walk.viewmodel.WalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletPopupActivity : BaseFeatureActivity() {
    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_wallet_popup, false)

    private val walletViewModel by viewModels<WalletViewModel>()

    /**
     * Filled from the intent in initView; an empty value closes the popup before any observer, ad
     * or timer is set up.
     */
    var uuid: String = ""

    private var note = ""

    /**
     * Starts at Default and is written from two places: the reward verify callback and a failed
     * exchange. Both use postValue, so the observer runs on the main thread.
     */
    val postRedType = MutableLiveData<PostRedType>(PostRedType.Default)

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    private var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper? = null

    companion object {
        const val UUID = "uuid"
        const val NOTE = "note"
    }

    /**
     * Built in initView and restarted by startTimer; onStop cancels it.
     */
    var timer: CountDownTimer? = null

    /**
     * Set to true when the countdown finishes or redeem is pressed. After that, ticks no longer
     * change the close text and onRestart does not restart the countdown.
     */
    var cancelled = false

    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent

        walletViewModel

        uuid = intent.getStringExtra(UUID) ?: ""

        note = intent.getStringExtra(NOTE) ?: ""

        // finish() only schedules the close, so the toast still shows; return skips the rest of
        // setup.
        if (uuid.isEmpty()) {
            finish()
            makeRedLimitedToast(this)
            return
        }

        if (note.isNotEmpty()) {
            findViewById<TextView>(R.id.popup_note).text = note
        }

        // Tied to this activity's lifecycle. Default is ignored. Fail opens ResultPopupActivity
        // with the Fail id, its name as title and balanceType "2", then finishes.
        postRedType.observe(this) {
            if (it == PostRedType.Success) {
                postExchange(uuid)
            } else if (it == PostRedType.Fail) {
                PopupResultItem(PostRedType.Fail.id, popupTitle = PostRedType.Fail.name, balanceType = "2").let { item ->
                    Intent(this, ResultPopupActivity::class.java).apply {
                        putExtra("item", item)
                        startActivity(this)
                    }
                }
                finish()
            } else if (it == PostRedType.Default) {

            }
        }

        initAd()

        // Runs 2000 ms with 1000 ms ticks. onTick divides by 1000 with integer division, so 1999
        // ms left shows 1.
        timer = object : CountDownTimer(2000, 1000) {
            override fun onTick(t: Long) {
                if (!cancelled) {
                    findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.popup_close, t / 1000)
                }
            }

            // Marking cancelled here lets the close text keep its "close" label, and the countdown
            // is not restarted on return.
            override fun onFinish() {
                if (!cancelled) {
                    cancelled = true

                    findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.close)
                    findViewById<TextView>(R.id.popup_close_text).isEnabled = true
                }
            }
        }

        // startTimer shows the close text and disables it before starting, so it can't be tapped
        // during the countdown.
        startTimer()

        findViewById<TextView>(R.id.popup_close_text).setOnSingleClickListener {
            finish()
        }

        findViewById<TextView>(R.id.btn_redeem).toAnimForBtn()
        // The click stops the countdown for good and enables the close text with a give-up label,
        // so the user can leave while the reward or exchange is pending.
        findViewById<TextView>(R.id.btn_redeem).setOnSingleClickListener {
            cancelled = true

            timer?.cancel()

            findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.give_up)
            findViewById<TextView>(R.id.popup_close_text).isEnabled = true

            sp.isReview_2.toDoActionForReView({
                postExchange(uuid)
            }, {
                displayAdForPopReward()
            })
        }
    }


    /**
     * Any exception while building the banner is caught, so the popup still works without an ad.
     * adBannerSDKHelper then stays null and onDestroy skips it.
     */
    private fun initAd() {
        try {
            val size = getBannerWidthWithDp(76)
            val adHelper = TTAdBannerSDKHelper(weakContext, sp.isReview_2, size)

            adHelper.setOnAdPrepare {
                adHelper.displayAd()
            }

            // A new ad replaces whatever the container holds. The corner clip is posted so it runs
            // on a later main-thread pass, after the view has been added.
            adHelper.setOnAdSuccess { view: View, _, _ ->
                findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
                findViewById<FrameLayout>(R.id.ads_container).addView(view)

                view.post {
                    view.clipOutlineCornerRadius(10.toDp())
                }
            }

            adHelper.setOnAdError {
                findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
            }

            adBannerSDKHelper = adHelper

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startTimer() {
        findViewById<TextView>(R.id.popup_close_text).show()
        findViewById<TextView>(R.id.popup_close_text).isEnabled = false

        timer?.start()
    }

    /**
     * Destroys any earlier reward helper first, so only one is held at a time. The extra string is
     * HashMap.toString of the map, e.g. "{uuid=abc}".
     */
    fun displayAdForPopReward() {
        var map = hashMapOf<String, String>()

        map["uuid"] = uuid

        adRewardVideoSDKHelper?.onDestroyAd()

        val adHelper = TTAdRewardVideoSDKHelper(weakContext as Activity, sp.userId, map.toString(), sp.isReview_2)

        adHelper.initCreateAd()
        adHelper.setOnAdPrepare { adHelper.displayAd(SceneType.REWARD) }

        adHelper.setOnIsReview {
        }

        adHelper.setOnRewardVerify {
            if (it) {
                postRedType.postValue(PostRedType.Success)
            } else {
                postRedType.postValue(PostRedType.Fail)
            }
        }

        adHelper.setOnAdClose {

        }

        // Load and playback errors only show a toast. postRedType is left unchanged, so the popup
        // stays open.
        adHelper.setOnAdError {
            makeNetErrorToast(this)
        }

        adHelper.setOnVideoError {
            makeNetErrorToast(this)
        }

        adRewardVideoSDKHelper = adHelper
    }

    /**
     * The network call runs on IO and the result is handled on Main. A non-null result flags the
     * home gold for syncing and opens the result popup with the returned balance. A null result
     * posts Fail, which the observer turns into the failure popup.
     */
    fun postExchange(uuid: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                walletViewModel.postExchange(uuid)
            }

            if (result != null) {
                shareViewModel.syncHomeGold.postValue(true)
                val item = PopupResultItem(
                    PostRedType.Success.id,
                    result.balance,
                    PostRedType.Success.name,
                    balanceType = "2"
                )

                Intent(this@WalletPopupActivity, ResultPopupActivity::class.java).apply {
                    putExtra("item", item)
                    startActivity(this)
                }
                finish()
            } else {
                postRedType.postValue(PostRedType.Fail)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Starts a fresh two-second countdown only if it had neither finished nor been stopped by
     * redeem.
     */
    override fun onRestart() {
        super.onRestart()

        if (!cancelled) {
            startTimer()
        }
    }

    /**
     * The countdown does not run while the activity is stopped; onRestart decides whether to begin
     * it again.
     */
    override fun onStop() {
        super.onStop()

        timer?.cancel()

        findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.give_up)
    }

    /**
     * Both calls are null-safe, so helpers that were never created are skipped.
     */
    override fun onDestroy() {
        super.onDestroy()

        adBannerSDKHelper?.onDestroyAd()

        adRewardVideoSDKHelper?.onDestroyAd()
    }
}
