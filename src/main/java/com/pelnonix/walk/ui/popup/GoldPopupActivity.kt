/*
 * Shows a popup offering to claim pending gold, identified by an id and amount read from the
 * intent. The popup prepares a reward ad for the bubble scene and also shows a banner ad. When the
 * reward-ad base class reports success, the claim is posted through HomeViewModel. The observed
 * GoldPopPostState is then turned into a PopupResultItem for ResultPopupActivity. Every path that
 * opens the result popup also finishes this one. This includes an ad failure, which opens a
 * failure result without posting anything.
 */
package com.pelnonix.walk.ui.popup

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.getBannerWidthWithDp
import com.pelnonix.walk.core.extension.makeNoDataToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.toAnimForBtn
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toForegroundColorSpan
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.PostRedType
import com.pelnonix.walk.data.PopupResultItem
import com.pelnonix.walk.databinding.ActivityGoldPopupBinding
import com.pelnonix.walk.ui.base.FeatureRewardAdActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.ttad.ExtraBody
import com.pelnonix.walk.util.ttad.SceneType
import com.pelnonix.walk.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.walk.util.ttad.loadBannerView
import com.pelnonix.walk.viewmodel.HomeViewModel

class GoldPopupActivity : FeatureRewardAdActivity() {
    companion object {
        const val UUID = "uuid" //待领取红包/金币id
        const val AMOUNT = "amount" //待领取红包/金币数量
    }

    override val baseProperties = BaseProperties(R.layout.activity_gold_popup, false)

    // 弹窗广告 SDK 管理类
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    /**
     * Falls back to sp.userId when the extra is missing, so the empty check in initView only
     * triggers if that fallback is empty too. The same value tags the reward ad and is sent to
     * postPopGold.
     */
    private val uuid: String by lazy {
        intent.getStringExtra(UUID) ?: sp.userId
    }

    /**
     * Empty when the extra is missing. initView then shows the no-amount text, and a successful
     * post without data echoes this empty value.
     */
    private val amount: String by lazy {
        intent.getStringExtra(AMOUNT) ?: ""
    }

    private val binding: ActivityGoldPopupBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityGoldPopupBinding.bind(viewParent)
    }

    private val homeViewModel by viewModels<HomeViewModel>()

    /**
     * The claim is posted only from this callback, not from the button click itself.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        postPopGold(uuid)
    }

    /**
     * No claim is posted on ad failure. A failure result is shown directly and this popup closes.
     */
    override fun postAdFail() {
        super.postAdFail()
        val popupResultItem = PopupResultItem(
            PostRedType.Fail.id, getString(R.string.post_reward_get_fail), PostRedType.Fail.name
        )
        startActivity(Intent(this, ResultPopupActivity::class.java).apply {
            putExtra(ResultPopupActivity.Item, popupResultItem)
        })
        finish()
    }

    override fun observeDataState() {
        super.observeDataState()
        // Only GoldPopPostState is handled, and other home states are ignored. Each handled state
        // opens exactly one result popup and finishes this activity.
        homeViewModel.dataState.observe(this, {
            when (it) {
                is HomeViewModel.HomeState.GoldPopPostState -> {
                    val result = it.result
                    var resultData: PopupResultItem
                    // On success, home gold and the gold popup are flagged for resync through
                    // shareViewModel. The result then prefers the returned gold value and falls
                    // back to the intent amount when data is null.
                    if (result.code.toCodeTrue()) {
                        shareViewModel.syncHomeGold.postValue(true)
                        shareViewModel.syncGoldPopup.postValue(true)
                        result.data.let { data ->
                            resultData = if (data != null) PopupResultItem(
                                PostRedType.Success.id,
                                data.gold,
                                PostRedType.Success.name
                            ) else PopupResultItem(
                                PostRedType.Success.id, amount, PostRedType.Success.name
                            )
                        }
                    } else {
                        // On failure, the returned message becomes the title, or the Fail enum
                        // name when msg is null. The other fields keep their defaults.
                        resultData = PopupResultItem(
                            type = PostRedType.Fail.id,
                            popupTitle = result.msg ?: PostRedType.Fail.name
                        )
                    }

                    startActivity(Intent(this, ResultPopupActivity::class.java).apply {
                        putExtra(ResultPopupActivity.Item, resultData)
                    })
                    finish()
                }
                else -> {}
            }
        })
    }

    override fun initView() {
        super.initView()
        // Checked before any ad setup, so nothing is prepared for an empty id.
        if (uuid.isNullOrEmpty()) {
            finish()
            makeNoDataToast()
            return
        }

        Logger.d("TEST", "气泡领取弹框页面=>$uuid")

        // Prepared up front, tagged with the bubble scene and this id, so the click action has an
        // ad ready.
        prepareRewardAd(
            ExtraBody(SceneType.BUBBLE, uuid)
        )

        initAd()

        binding.apply {
            // Example: an amount of "50" renders the formatted popup_get_gold text with "50"
            // spanned in colorRed.
            popupGetGold.text = if (amount.isNotEmpty()) this@GoldPopupActivity.toForegroundColorSpan(
                getString(R.string.popup_get_gold, amount), amount, R.color.colorRed
            ) else getString(R.string.popup_get_gold_null)

            popupCloseText.setOnSingleClickListener {
                finish()
            }

            btnGet.toAnimForBtn()

            btnGet.setOnSingleClickListener {
                doClickForAction()
            }
        }
    }

    private fun postPopGold(uuid: String) = homeViewModel.postPopGold(uuid)

    /**
     * 初始化广告
     */
    private fun initAd() {
        // Any exception while building the banner helper is only printed, and the popup keeps
        // working without a banner.
        try {
            adBannerSDKHelper =
                TTAdBannerSDKHelper(
                    weakContext as Activity,
                    sp.isReview_2,
                    getBannerWidthWithDp(20)
                ).apply {
                    // The banner callbacks only touch adsContainer. A loaded view is placed in it,
                    // while an error or a close empties it.
                    setOnAdSuccess { view, type, price ->
                        binding.adsContainer.loadBannerView(view)
                    }

                    setOnAdError {
                        binding.adsContainer.removeAllViews()
                    }

                    setOnAdClose {
                        binding.adsContainer.removeAllViews()
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null if the helper's construction threw, so nothing is released in that case.
        adBannerSDKHelper?.onDestroyAd()
    }
}
