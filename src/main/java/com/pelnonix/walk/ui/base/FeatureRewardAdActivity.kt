package com.pelnonix.walk.ui.base

import com.pelnonix.walk.core.constant.EventAdState
import com.pelnonix.walk.core.extension.makeNetErrorToast
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.ttad.AdState
import com.pelnonix.walk.util.ttad.AdVideoInteractionListener
import com.pelnonix.walk.util.ttad.ExtraBody
import com.pelnonix.walk.util.ttad.RewardVideoState
import com.pelnonix.walk.util.ttad.TTAdRewardVideoSDKHelper

/**
 * Description: 看激励视频领取奖励的页面基类
 *
 * A page calls prepareRewardAd(ExtraBody) to load the reward video for its scene, then
 * doClickForAction() when the user claims. In review mode the claim goes straight to
 * postAdSuccess(); otherwise the video is shown (a loading bar covers the wait when it is not
 * ready yet) and its verify result calls postAdSuccess() or postAdFail(). Subclasses override
 * those two to post or drop the claim, calling super.
 */
abstract class FeatureRewardAdActivity : BaseFeatureActivity(), AdVideoInteractionListener {

    private var rewardAdHelper: TTAdRewardVideoSDKHelper? = null

    private var extraBody: ExtraBody? = null

    /**
     * Load state of the current ad: Default while loading, Prepared once cached, Error on failure.
     */
    private var adState: AdState = AdState.Default

    /**
     * Loading/ReLoading: the user has clicked and waits for the ad; Play: the ad is showing and
     * its first verify result counts.
     */
    private var videoState: RewardVideoState = RewardVideoState.Default

    /**
     * 准备激励视频：为场景创建广告并开始加载（审核模式不加载）
     */
    fun prepareRewardAd(extraBody: ExtraBody) {
        this.extraBody = extraBody
        rewardAdHelper?.onDestroyAd()
        adState = AdState.Default
        videoState = RewardVideoState.Default
        if (sp.isReview_2()) return
        // The media extra is the map's string form, e.g. "{uuid=abc}".
        val mediaExtra = hashMapOf("uuid" to extraBody.uuid.orEmpty()).toString()
        rewardAdHelper = TTAdRewardVideoSDKHelper(this, sp.userId, mediaExtra).apply {
            setOnAdPrepare { this@FeatureRewardAdActivity.onAdPrepare() }
            setOnAdError { onAdLoadError() }
            setOnAdShow { postEventForRewardAd(extraBody.scene, EventAdState.SHOW) }
            setOnVideoError { this@FeatureRewardAdActivity.onVideoError() }
            setOnRewardVerify { verify -> onRewardResult(verify) }
            setOnAdClose { this@FeatureRewardAdActivity.onAdClose() }
        }
        postEventForRewardAd(extraBody.scene, EventAdState.LOAD)
        rewardAdHelper?.initCreateAd()
    }

    /**
     * 点击领取：审核模式直接成功，否则展示激励视频（未加载完成时显示加载进度，完成后自动展示）
     */
    fun doClickForAction() {
        if (sp.isReview_2()) {
            postAdSuccess()
            return
        }
        when (adState) {
            AdState.Prepared -> showRewardAd()
            AdState.Default -> {
                videoState = RewardVideoState.Loading
                startLoadAdAgain()
            }
            AdState.Error -> {
                // The earlier load failed: load again and show the ad once it is ready.
                videoState = RewardVideoState.ReLoading
                adState = AdState.Default
                startLoadAdAgain()
                extraBody?.let { postEventForRewardAd(it.scene, EventAdState.LOAD) }
                rewardAdHelper?.initCreateAd()
            }
        }
    }

    private fun showRewardAd() {
        val body = extraBody ?: return
        videoState = RewardVideoState.Play
        rewardAdHelper?.displayAd(body.scene)
    }

    override fun onAdPrepare() {
        adState = AdState.Prepared
        if (videoState == RewardVideoState.Loading || videoState == RewardVideoState.ReLoading) {
            stopLoadAdAgain()
            showRewardAd()
        }
    }

    private fun onAdLoadError() {
        Logger.d(TAG, "reward ad load error")
        adState = AdState.Error
        if (videoState == RewardVideoState.Loading || videoState == RewardVideoState.ReLoading) {
            videoState = RewardVideoState.Default
            stopLoadAdAgain()
            makeNetErrorToast(this)
            extraBody?.let { postEventForRewardAd(it.scene, EventAdState.FAIL) }
        }
    }

    /**
     * Only the first result of a showing counts: a skip and the close after it both report false.
     */
    private fun onRewardResult(verify: Boolean) {
        if (videoState != RewardVideoState.Play) return
        videoState = RewardVideoState.Default
        extraBody?.let { postEventForRewardAd(it.scene, if (verify) EventAdState.SUCCESS else EventAdState.FAIL) }
        if (verify) postAdSuccess() else postAdFail()
    }

    override fun onVideoError() {
        Logger.d(TAG, "reward video error")
        makeNetErrorToast(this)
    }

    override fun onAdClose() {
        Logger.d(TAG, "reward video closed")
    }

    /**
     * 奖励验证成功（或审核模式），子类在此提交领取
     */
    open fun postAdSuccess() {
        stopLoadAdAgain()
    }

    /**
     * 奖励验证失败（跳过、关闭或出错）
     */
    open fun postAdFail() {
        stopLoadAdAgain()
    }

    override fun onDestroy() {
        rewardAdHelper?.onDestroyAd()
        rewardAdHelper = null
        super.onDestroy()
    }
}
