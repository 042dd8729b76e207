/*
 * Shows a red-packet popup where the user can open the packet or give it up, then passes the
 * outcome to ResultPopupActivity. initView reads the uuid extra and starts two timers: a
 * two-second countdown that unlocks the give-up button, and a two-minute timer that keeps
 * redrawing a random amount. Opening either claims the packet at once or first plays a rewarded
 * video, depending on sp.isReview_2. The video's verify callback feeds postRedType, whose observer
 * either claims through HomeViewModel or shows a failure result. Timers stop in onStop and ad
 * helpers are released in onDestroy.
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
import com.pelnonix.walk.core.extension.toDp
import com.pelnonix.walk.core.extension.toDoActionForReView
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

//红包弹窗
class RedPopupLimitedActivity : BaseFeatureActivity() {
    //Activity动态配置
    override val baseProperties = BaseProperties(R.layout.activity_red_popup_limited, false)

    /**
     * Used on the IO dispatcher inside postRedPacket; the bare reference in initView creates it
     * early.
     */
    private val homeViewModel by viewModels<HomeViewModel>()
    private var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper? = null
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    private var timer: CountDownTimer? = null
    var redTimer: CountDownTimer? = null
    /**
     * Set once the close countdown ends or the open button is pressed, so a late tick or finish
     * cannot rewrite the close label afterwards.
     */
    private var cancelled: Boolean = false
    private var uuid: String = ""
    /**
     * Overwritten from the claim response before the success result is built; the failure path
     * passes "2" directly instead.
     */
    private var balanceType = "1"//余额类型

    /**
     * Starts at Default, which the observer ignores; Success and Fail are posted from the
     * reward-verify callback and from a failed claim.
     */
    private val postRedType = MutableLiveData<PostRedType>(PostRedType.Default)

    companion object {
        // Extra key the caller must fill; an empty or absent value closes the popup right away.
        const val UUID = "uuid"
    }

    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent
        //初始化ViewModel
        homeViewModel
        //播放弹出语音
        AudioPlayerUtils.start(this, AudioType.RED_POPUP_DISPLAY)
        uuid = intent.getStringExtra(UUID) ?: ""
        if (uuid.isEmpty()) {
            finish()
            makeRedLimitedToast(this)
            return
        }
        // Writers use postValue, so this observer runs on the main thread whichever thread the ad
        // SDK calls back on.
        postRedType.observe(this) {
            if (it == PostRedType.Success) {
                //成功
                postRedPacket(uuid)
            } else if (it == PostRedType.Fail) {
                //失败
                val popupResult =
                    PopupResultItem(PostRedType.Fail.id, popupTitle = PostRedType.Fail.name, balanceType = "2")
                // The failure result replaces this popup; finish keeps the user from returning to
                // it.
                val intent = Intent(this, ResultPopupActivity::class.java)
                intent.putExtra("item", popupResult)
                startActivity(intent)
                finish()
            } else if (it == PostRedType.Default) {
            }
        }
        initAd()
        //初始化关闭弹窗计时器
        timer = object : CountDownTimer(2000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (!cancelled) {
                    findViewById<TextView>(R.id.popup_close_text).apply {
                        text =
                            getString(R.string.popup_close, millisUntilFinished / 1000)
                    }
                }
            }

            override fun onFinish() {
                if (!cancelled) {
                    cancelled = true
                    findViewById<TextView>(R.id.popup_close_text).apply {
                        text = getString(R.string.give_up)
                        isEnabled = true
                    }
                }
            }
        }
        //启动关闭计时器
        startTimer()
        //启动红包不停滚动数字绚丽界面
        updateRedUI()
        //放弃按钮
        findViewById<TextView>(R.id.popup_close_text).setOnSingleClickListener {
            finish()
        }
        //开启按钮
        findViewById<View>(R.id.open_btn).setOnSingleClickListener {
            // Stopping the countdown first makes the give-up button usable while the claim or the
            // video is in progress.
            cancelled = true
            timer?.cancel()
            findViewById<TextView>(R.id.popup_close_text).apply {
                text = getString(R.string.give_up)
                isEnabled = true
            }
            // The first block claims directly and the second shows the rewarded video;
            // sp.isReview_2 decides which one runs.
            sp.isReview_2.toDoActionForReView({
                postRedPacket(uuid)
            }, {
                //显示广告
                displayAdForPopReward()
            })
        }
    }


    /**
     * The banner width comes from getBannerWidthWithDp(76). When prepared, the banner displays
     * itself and its view replaces whatever is in ads_container. Errors while creating the helper
     * are only printed, leaving the container empty.
     */
    private fun initAd() {
        try {
            adBannerSDKHelper =
                TTAdBannerSDKHelper(
                    weakContext,
                    sp.isReview_2,
                    getBannerWidthWithDp(76)
                ).apply {
                    setOnAdPrepare {
                        displayAd()
                    }
                    setOnAdSuccess { view, _, _ ->
                        findViewById<FrameLayout>(R.id.ads_container).apply {
                            removeAllViews()
                            addView(view)
                        }
                        // Clipping waits for a later pass so the view has a size when its outline
                        // is rounded.
                        view.post{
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

    private fun startTimer() {
        findViewById<TextView>(R.id.popup_close_text).apply {
            show()
            isEnabled = false
        }
        timer?.start()
    }


    /**
     * 显示激励视频广告，奖励验证后领取红包
     */
    fun displayAdForPopReward() {
        // Any earlier helper is destroyed first, so tapping open again does not keep a previous
        // video ad alive.
        adRewardVideoSDKHelper?.onDestroyAd()
        adRewardVideoSDKHelper = TTAdRewardVideoSDKHelper(
            weakContext as Activity,
            sp.userId,
            HashMap<String, String>().apply {
                // The map's toString gives text of the form {uuid=value}, which is passed to the
                // helper as a string.
                put("uuid", uuid)
            }.toString(),
            sp.isReview_2
        ).apply {
            initCreateAd()
            setOnAdPrepare { displayAd(SceneType.REWARD) }
            setOnIsReview {
            }
            // true leads to a claim and false to the failure result, both through postRedType.
            setOnRewardVerify {
                if (it) {
                    //成功
                    postRedType.postValue(PostRedType.Success)
                } else {
                    //失败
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

    /**
     * 领取红包
     */
    fun postRedPacket(uuid: String) {
        // The network call runs on IO and its result is handled back on Main. A null item counts
        // as failure and shows the failure result through the observer.
        lifecycleScope.launch(Dispatchers.Main) {
            val item = withContext(Dispatchers.IO) {
                homeViewModel.postRedPacket(uuid)
            }
            if (item != null) {
                // A missing balanceType in the response falls back to "1".
                balanceType = item.balanceType ?: "1"
                startResultPopup(item)
            } else {
                postRedType.postValue(PostRedType.Fail)
            }

        }
    }

    /**
     * 红包数字滚动动画
     */
    private fun updateRedUI() {
        // 120000 ms at 100 ms steps gives about 1200 redraws before the amount is hidden.
        redTimer = object : CountDownTimer(120000L, 100) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.popup_red_money).apply {
                    // The range is inclusive, so values run from 0 to 200.
                    val randomAmount = (0..200).random().toString()
                    text = this@RedPopupLimitedActivity.toRedPopupTextSizeSpan(
                        getString(R.string.rmb_format, randomAmount),
                        getString(R.string.rmb)
                    )
                }
            }

            override fun onFinish() {
                findViewById<TextView>(R.id.popup_red_money).hide()
            }
        }
        redTimer?.start()
    }
    /**
     * 开启二级弹窗
     */
    fun startResultPopup(result: RewardPostBean) {
        // Posts a flag on the shared ViewModel before the result screen opens.
        shareViewModel.isRewardForLimit().postValue(true)
        val popupResult = PopupResultItem(
            PostRedType.Success.id, result.balance,
            PostRedType.Success.name, balanceType = balanceType
        )
        val intent = Intent(this, ResultPopupActivity::class.java)
        intent.putExtra("item", popupResult)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Also hides the amount and leaves the close button enabled with the give_up label, so a user
     * who comes back to this screen can still leave.
     */
    override fun onStop() {
        super.onStop()
        timer?.cancel()
        redTimer?.cancel()
        findViewById<TextView>(R.id.popup_red_money).hide()
        findViewById<TextView>(R.id.popup_close_text).text = getString(R.string.give_up)
        findViewById<TextView>(R.id.popup_close_text).isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Either helper may be null if creation failed or the open button was never pressed; the
        // ?. calls skip them then.
        adBannerSDKHelper?.onDestroyAd()
        adRewardVideoSDKHelper?.onDestroyAd()
    }

}
