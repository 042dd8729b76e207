/*
 * Process-wide holder for the ad SDK. init() starts the SDK once with a fixed config and records
 * the channel from application metadata. get() returns the SDK's ad manager, and the code-id
 * getters return fixed ad slot ids. The SDK should be initialised before TTAdBannerSDKHelper is
 * built, because its constructor uses get().
 */
package com.pelnonix.walk.util.ttad

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.getApplicationMetaValue

object TTAdManagerHolder {

    private const val TAG = "TTAdManagerHolder"

    private var channel: String = "default"

    /**
     * Set as soon as init is requested, not in the success callback, so a failed init is never
     * retried by later calls.
     */
    private var sInit: Boolean = false

    fun get(): TTAdManager {
        return TTAdSdk.getAdManager()
    }

    /**
     * The channel is read again on every call, even when the SDK is already initialised.
     */
    fun init(context: Context, isReview: Boolean) {
        doInit(context, isReview)
        // 当前渠道
        this.channel = context.getApplicationMetaValue("UMENG_CHANNEL", "default")
    }

    private fun doInit(context: Context, isReview: Boolean) {
        if (!sInit) {
            TTAdSdk.init(context, buildConfig(context, isReview), object : TTAdSdk.InitCallback {
                override fun success() {
                    Log.i(TAG, "success ")
                }

                override fun fail(code: Int, msg: String) {
                    Log.i(TAG, "fail:  code = $code msg = $msg")
                }
            })
            sInit = true
        }
    }

    private fun buildConfig(context: Context, isReview: Boolean): TTAdConfig {
        return TTAdConfig.Builder()
            .appId("YOUR_TTAD_APP_ID")
            .appName(context.getString(R.string.app_name))
            // 是否使用 TextureView 播放视频
            .useTextureView(false)
            // 在通知栏显示下载通知
            .allowShowNotify(true)
            // 落地页主题
            .titleBarTheme(1)
            .debug(false)
            // 是否支持多进程
            .supportMultiProcess(false)
            .build()
    }

    fun getBannerCodeId(): String {
        return "YOUR_BANNER_CODE_ID"
    }

    fun getRewardCodeId(): String {
        return "YOUR_REWARD_CODE_ID"
    }

}
