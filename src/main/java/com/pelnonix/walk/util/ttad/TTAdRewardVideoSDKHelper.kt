/*
 * Loads and shows a rewarded video through the openadsdk API and forwards its callbacks to
 * optional lambdas the caller assigns. initCreateAd must run first: only the cached-ad callback
 * stores the ad and fires onAdPrepare, and displayAd does nothing until then. Once the ad is
 * shown, the shared interaction listener updates hasRewardVerify so that a verify, a skip or a
 * close without a verify each leads to an onRewardVerify report. onDestroyAd drops the ad, so
 * another load is needed before the next show.
 */
package com.pelnonix.walk.util.ttad

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.pelnonix.walk.core.extension.getPhoneHeightWithDp
import com.pelnonix.walk.core.extension.getPhoneWidthWithDp
import com.pelnonix.walk.util.Logger

/**
 * context may be null, and then initCreateAd loads nothing and reports prepared straight away;
 * userId and uuidExtra go into every ad request as the user ID and media extra.
 */
class TTAdRewardVideoSDKHelper(
    val context: Activity?,
    val userId: String,
    private val uuidExtra: String,
    isReview: Boolean = false
) {

    init {
        Logger.d(TAG, "init isReview - $isReview")
    }

    private var rewardVideoAd: TTRewardVideoAd? = null
    /**
     * Reset on each load and set to STATUS_VERIFY by any reward-verify callback, whether or not
     * the reward passed, or once a skip has reported false.
     */
    var hasRewardVerify: RewardStatus = RewardStatus.STATUS_DEFAULT

    /**
     * Optional callbacks, invoked with ?. so an unassigned one is skipped; onRewardVerify also
     * receives false for a skip or a close that comes before any verify.
     */
    var onAdPrepare: (() -> Unit)? = null
    var onAdShow: (() -> Unit)? = null
    var onVideoError: (() -> Unit)? = null
    var onRewardVerify: ((Boolean) -> Unit)? = null
    var onAdClose: (() -> Unit)? = null
    var onAdError: (() -> Unit)? = null
    var onIsReview: (() -> Unit)? = null

    // The callers' setOnX { } form; the JVM names differ from the properties' own setters.
    @JvmName("listenAdPrepare") fun setOnAdPrepare(block: () -> Unit) { onAdPrepare = block }
    @JvmName("listenAdShow") fun setOnAdShow(block: () -> Unit) { onAdShow = block }
    @JvmName("listenVideoError") fun setOnVideoError(block: () -> Unit) { onVideoError = block }
    @JvmName("listenRewardVerify") fun setOnRewardVerify(block: (Boolean) -> Unit) { onRewardVerify = block }
    @JvmName("listenAdClose") fun setOnAdClose(block: () -> Unit) { onAdClose = block }
    @JvmName("listenAdError") fun setOnAdError(block: () -> Unit) { onAdError = block }
    @JvmName("listenIsReview") fun setOnIsReview(block: () -> Unit) { onIsReview = block }

    /**
     * Starts a new load with the reward status reset; its results arrive only through the listener
     * callbacks below, not as a return value.
     */
    fun initCreateAd() {
        context?.let {
            hasRewardVerify = RewardStatus.STATUS_DEFAULT
            // An ad native is created on each call, and the slot size is the screen in dp, so a
            // 360x780 dp phone asks for 360x780.
            TTAdManagerHolder.get().createAdNative(context)
                .loadRewardVideoAd(
                    AdSlot.Builder()
                        .setCodeId(TTAdManagerHolder.getRewardCodeId())
                        .setExpressViewAcceptedSize(context.getPhoneWidthWithDp(), context.getPhoneHeightWithDp())
                        .setUserID(userId)
                        .setMediaExtra(uuidExtra)
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setAdLoadType(TTAdLoadType.PRELOAD) //用于标注此次的广告请求用途为预下载
                        .build(), object : TTAdNative.RewardVideoAdListener {
                        // Load failures go only to onAdError, and rewardVideoAd keeps any ad
                        // stored earlier.
                        override fun onError(code: Int, message: String?) {
                            Logger.d(TAG, "onError")
                            onAdError?.invoke()
                        }

                        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                            Logger.d(TAG, "onRewardVideoAdLoad")
                        }

                        override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                            rewardVideoAd = ad
                            onAdPrepare?.invoke()
                        }

                        // The no-argument overload does nothing, so only the overload that
                        // receives an ad can store it and signal prepared.
                        override fun onRewardVideoCached() {

                        }
                    }
                )
        } ?: onAdPrepare?.invoke()
    }

    /**
     * Silently does nothing when no cached ad is held; scene.value is passed to the SDK along with
     * the custom-scene constant.
     */
    fun displayAd(scene: SceneType) {
        if (rewardVideoAd != null) {
            Logger.d(TAG, "showRewardVideoAd")
            // The listener is attached before showing so that the show, close and verify callbacks
            // reach this helper.
            rewardVideoAd?.setRewardAdInteractionListener(rewardAdInteractionListener)
            rewardVideoAd?.showRewardVideoAd(
                context,
                TTAdConstant.RitScenes.CUSTOMIZE_SCENES,
                scene.value
            )
        }
    }

    fun onDestroyAd() {
        if (rewardVideoAd != null) rewardVideoAd = null
    }

    private val rewardAdInteractionListener: TTRewardVideoAd.RewardAdInteractionListener =
        object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdShow() {
                Logger.d(TAG, "onAdShow")
                onAdShow?.invoke()
            }

            override fun onAdVideoBarClick() {
                Logger.d(TAG, "onAdVideoBarClick")
            }

            // A close with no prior verify or skip reports false before onAdClose, so callers get
            // a reward result first.
            override fun onAdClose() {
                Logger.d(TAG, "onAdClose")
                if (hasRewardVerify != RewardStatus.STATUS_VERIFY) onRewardVerify?.invoke(false)
                onAdClose?.invoke()
            }

            override fun onVideoComplete() {
                Logger.d(TAG, "onVideoComplete")
            }

            override fun onVideoError() {
                Logger.d(TAG, "onVideoError")
                onVideoError?.invoke()
            }

            override fun onRewardVerify(
                rewardVerify: Boolean,
                rewardAmount: Int,
                rewardName: String?,
                errorCode: Int,
                errorMsg: String?
            ) {
                // Each SDK verify is forwarded as it comes, with no duplicate guard; the status
                // change keeps the close and skip paths from also reporting false.
                Logger.d(TAG, "onRewardVerify= $rewardVerify")
                hasRewardVerify = RewardStatus.STATUS_VERIFY
                onRewardVerify?.invoke(rewardVerify)
            }

            override fun onSkippedVideo() {
                Logger.d(TAG, "onSkippedVideo")
                // A skip before any verify reports false once; onAdClose will not report it again.
                if (hasRewardVerify != RewardStatus.STATUS_VERIFY) {
                    Logger.d(TAG, "onSkipped")
                    hasRewardVerify = RewardStatus.STATUS_VERIFY
                    onRewardVerify?.invoke(false)
                }
            }
        }

    companion object {
        private const val TAG = "TTAdRewardVideoSDKHelper"
    }


}
