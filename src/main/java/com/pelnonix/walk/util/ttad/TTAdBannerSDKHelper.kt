/*
 * Loads one banner express ad from the ad SDK as soon as it is built with a non-null activity. The
 * ad is sized to the given width, with the height at a 300:75 ratio. When the load returns ads,
 * the first one is kept. If onAdPrepare is set, it is called instead of rendering and the caller
 * must then call displayAd(); otherwise displayAd() runs at once. displayAd() attaches the dislike
 * and interaction listeners and renders, and a successful render hands the view and its size to
 * onAdSuccess. Loading starts in init, so a callback assigned after its event has fired misses
 * that event. onDestroyAd() releases the held ad.
 */
package com.pelnonix.walk.util.ttad

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.pelnonix.walk.util.Logger

class TTAdBannerSDKHelper constructor(
    val context: Activity?, isReview: Boolean = true, viewWidth: Float = 0f
) {

    companion object {
        private const val TAG = "TTAdBannerSDKHelper"
    }

    /**
     * Stays null until a load returns an ad. While it is null, displayAd() and onDestroyAd() do
     * nothing.
     */
    private var expressAd: TTNativeExpressAd? = null

    // 广告内容加载成功
    var onAdSuccess: ((view: View, width: Float, height: Float) -> Unit)? = null

    // 广告点击
    var onAdClick: (() -> Unit)? = null

    // 广告关闭
    var onAdClose: (() -> Unit)? = null

    // 广告加载失败
    var onAdError: (() -> Unit)? = null

    // 广告加载完成；设置后由它调用 displayAd()
    var onAdPrepare: (() -> Unit)? = null

    // The callers' setOnX { } form; the JVM names differ from the properties' own setters.
    @JvmName("listenAdSuccess") fun setOnAdSuccess(block: (view: View, width: Float, height: Float) -> Unit) { onAdSuccess = block }
    @JvmName("listenAdClose") fun setOnAdClose(block: () -> Unit) { onAdClose = block }
    @JvmName("listenAdError") fun setOnAdError(block: () -> Unit) { onAdError = block }
    @JvmName("listenAdPrepare") fun setOnAdPrepare(block: () -> Unit) { onAdPrepare = block }

    init {
        Logger.d(TAG, "init isReview - $isReview")
        context?.also {
            // If createAdNative yields null, nothing is loaded and no callback ever fires.
            val adNative = TTAdManagerHolder.get().createAdNative(it)
            // Example: viewWidth 300 requests 300 × 75. The default width of 0 requests 0 × 0.
            val adSlot = AdSlot.Builder()
                .setCodeId(TTAdManagerHolder.getBannerCodeId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                // 高度按 300:75 的宽高比计算
                .setExpressViewAcceptedSize(viewWidth, (viewWidth * 75 / 300))
                .build()
            adNative?.loadBannerExpressAd(
                adSlot,
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String?) {
                        Logger.d(TAG, "onError - code$code, message：$message")
                        onAdError?.invoke()
                    }

                    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                        // A null or empty result returns quietly, and onAdError is not called.
                        if (ads.isNullOrEmpty()) {
                            return
                        }
                        Logger.d(TAG, "onNativeExpressAdLoad")
                        expressAd = ads.first()
                        // invoke() returns Unit when onAdPrepare is set, so the elvis branch runs
                        // displayAd() only when onAdPrepare is null.
                        onAdPrepare?.invoke() ?: displayAd()
                    }
                }
            )
        }
    }

    fun displayAd() {
        expressAd?.also {
            bindAdListener(it)
            it.render()
        }
    }

    fun onDestroyAd() {
        expressAd?.also {
            it.destroy()
        }
    }

    private fun bindAdListener(ad: TTNativeExpressAd) {
        // Only choosing a dislike option forwards to onAdClose. Cancel and show do nothing.
        ad.setDislikeCallback(context, object : TTAdDislike.DislikeInteractionCallback {
            // 点不喜欢并点击关闭的回调
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                this@TTAdBannerSDKHelper.onAdClose?.invoke()
            }

            // 点击取消的回调
            override fun onCancel() {
            }

            // 提交的时候的回调
            override fun onShow() {
            }
        })
        // Render failures are only logged and do not reach onAdError, so a caller waiting on
        // onAdSuccess gets no signal.
        ad.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            // 广告点击
            override fun onAdClicked(view: View, type: Int) {
                Logger.d(TAG, "setExpressInteractionListener-onAdClicked")
                onAdClick?.invoke()
            }

            // 广告展示
            override fun onAdShow(view: View, type: Int) {
                Logger.d(TAG, "setExpressInteractionListener-onAdShow")
            }

            // 广告渲染失败
            override fun onRenderFail(view: View, msg: String, code: Int) {
                Logger.d(TAG, "onRenderFail")
            }

            // 广告渲染成功
            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                Logger.d(TAG, "onRenderSuccess - width:$width" + "height:$height")
                onAdSuccess?.invoke(view, width, height)
            }
        })
    }

}
