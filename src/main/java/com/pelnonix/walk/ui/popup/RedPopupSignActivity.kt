/*
 * Shows a sign-in red packet popup for the uuid passed in the intent, with a constantly changing
 * random amount until the user opens it. Opening either claims the packet at once or first plays a
 * rewarded video. The ad's reward result is posted into postRedType, whose observer claims the
 * packet on Success or shows a failure. Claims go through OtherViewModel.postSignIn off the main
 * thread. The success and failure paths both start ResultPopupActivity with a PopupResultItem
 * under "item" and then finish this activity.
 */
package com.pelnonix.walk.ui.popup

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeNetErrorToast
import com.pelnonix.walk.core.extension.makeRedLimitedToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.toDoActionForReView
import com.pelnonix.walk.core.extension.toRedPopupTextSizeSpan
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.PostRedType
import com.pelnonix.walk.core.model.enums.SignedType
import com.pelnonix.walk.data.PopupResultItem
import com.pelnonix.walk.data.SignedBean
import com.pelnonix.walk.util.AudioPlayerUtils
import com.pelnonix.walk.util.AudioType
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.util.ttad.SceneType
import com.pelnonix.walk.util.ttad.TTAdRewardVideoSDKHelper
import com.pelnonix.walk.viewmodel.OtherViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedPopupSignActivity : BaseFeatureActivity() {
    override val baseProperties =
        BaseProperties(R.layout.activity_red_popup_sign, false)
    private val otherViewModel: OtherViewModel by viewModels()
    /**
     * Identifies the packet to claim. It is empty when the extra is missing, and an empty value
     * closes the popup in initView.
     */
    private var uuid = ""
    /**
     * Balance picks the rmb display and any other type the gold display. Set from the TYPE extra,
     * then replaced by the balanceType the server returns.
     */
    private var type: SignedType = SignedType.Gold
    /**
     * Starts at Default, which the observer ignores, so only a later Success or Fail triggers a
     * claim or the failure popup.
     */
    private val postRedType = MutableLiveData<PostRedType>(PostRedType.Default)
    var redTimer: CountDownTimer? = null
    private var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper? = null

    companion object {
        /**
         * Intent extra keys read in initView. TYPE carries a SignedType id and falls back to
         * Gold's id when absent.
         */
        const val UUID = "uuid"
        const val TYPE = "type"
    }

    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent
        // initialise the lazy view model
        otherViewModel
        AudioPlayerUtils.start(this, AudioType.RED_POPUP_DISPLAY)
        uuid = intent.getStringExtra(UUID) ?: ""
        type = SignedType.fromId(intent.getIntExtra(TYPE, SignedType.Gold.id))
        if (uuid.isEmpty()) {
            finish()
            makeRedLimitedToast(this)
            return
        }
        updateRedUI()
        postRedType.observe(this) {
            // postValue delivers on the main thread, and this observer only fires while the
            // activity is at least started.
            if (it == PostRedType.Success) {//广告看完中间页
                postRedPacket(uuid)
            } else if (it == PostRedType.Fail) {
                val item = PopupResultItem(type = PostRedType.Fail.id, popupTitle = PostRedType.Fail.name, balanceType = type.type)
                val intent = Intent(this, ResultPopupActivity::class.java)
                intent.putExtra("item", item)
                startActivity(intent)
                finish()
            }
        }
        findViewById<ImageView>(R.id.popup_close).setOnSingleClickListener {
            finish()
        }
        findViewById<View>(R.id.open_btn).setOnSingleClickListener {
            sp.isReview_2.toDoActionForReView({
                postRedPacket(uuid)
            }, {
                displayAdForPopReward()
            })
        }
    }

    private fun displayAdForPopReward() {//看广告弹红包中间页
        val mExtra = HashMap<String, String>()
        mExtra["uuid"] = uuid
        // Destroys the helper from an earlier tap before replacing it, so only one helper is held
        // and onDestroy releases it.
        adRewardVideoSDKHelper?.onDestroyAd()
        adRewardVideoSDKHelper = TTAdRewardVideoSDKHelper(weakContext as Activity, sp.userId, mExtra.toString(), false)
        adRewardVideoSDKHelper?.initCreateAd()
        adRewardVideoSDKHelper?.setOnAdPrepare { adRewardVideoSDKHelper?.displayAd(SceneType.SIGN) }
        adRewardVideoSDKHelper?.setOnIsReview {}
        // A verified reward leads to the claim, an unverified one to the failure popup, both
        // through the postRedType observer.
        adRewardVideoSDKHelper?.setOnRewardVerify { rewardVerify ->
            if (rewardVerify) {
                postRedType.postValue(PostRedType.Success)
            } else {
                postRedType.postValue(PostRedType.Fail)
            }
        }
        adRewardVideoSDKHelper?.setOnAdClose {
        }
        // Errors only show a toast and the popup stays open, so the open button can be tapped
        // again.
        adRewardVideoSDKHelper?.setOnAdError {
            makeNetErrorToast(this)
        }
        adRewardVideoSDKHelper?.setOnVideoError {
            makeNetErrorToast(this)
        }

    }

    /**
     * Runs postSignIn on the IO dispatcher and resumes on Main. A null result is routed through
     * postRedType as Fail, the same way as an unverified ad.
     */
    fun postRedPacket(uuid: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                otherViewModel.postSignIn(uuid)
            }
            if (result != null) {
                type = SignedType.fromType(result.balanceType)
                startResultPopup(result)
            } else {
                postRedType.postValue(PostRedType.Fail)
            }

        }
    }

    private fun updateRedUI() {
        // Runs for 120 s with 100 ms ticks, about 1200 updates. Each tick shows a new random
        // amount: 0 to 200 inclusive for Balance, such as 137 in the rmb format, otherwise 0 to
        // 1000 in the gold format.
        redTimer = object : CountDownTimer(120 * 1000, 100) {
            //总时间，周期，120s
            override fun onTick(l: Long) {//每 100ms更新一次
                val random: Int
                if (type == SignedType.Balance) {
                    random = (0..200).random()
                    findViewById<TextView>(R.id.popup_red_money).text = toRedPopupTextSizeSpan(getString(R.string.rmb_format, random.toString()), getString(R.string.rmb))
                } else {
                    random = (0..1000).random()
                    findViewById<TextView>(R.id.popup_red_money).text = toRedPopupTextSizeSpan(getString(R.string.gold_format, random.toString()), getString(R.string.gold))
                }
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.popup_red_money).hide()
            }
        }
        redTimer?.start()
    }

    private fun startResultPopup(result: SignedBean) {
        val item = PopupResultItem(
            type = PostRedType.Success.id,
            popupTitle = PostRedType.Success.name,
            popupValue = result.balance,
            balanceType = result.balanceType
        )
        AudioPlayerUtils.start(this, AudioType.RED_POPUP_OPEN)
        val intent = Intent(RedPopupSignActivity@ this, ResultPopupActivity::class.java)
        intent.putExtra("item", item)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Only initView starts the timer, so after a stop the amount stays hidden if the activity
        // comes back.
        redTimer?.cancel()
        findViewById<TextView>(R.id.popup_red_money).hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the helper from the last displayAdForPopReward call, if one exists.
        adRewardVideoSDKHelper?.onDestroyAd()
    }
}
