package com.pelnonix.walk.ui.exchange

import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.getBannerWidthWithDp
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.databinding.ActivityPopupExchangeFailBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.walk.util.ttad.loadBannerView

/**
 * Shows why an exchange was refused (extra "msg", the server's message) above a banner ad.
 */
class ExchangeFailPopupActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(R.layout.activity_popup_exchange_fail, false)

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupExchangeFailBinding.bind(viewParent)
    }

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    override fun initView() {
        super.initView()
        // Without a message the layout's own text stays.
        intent.getStringExtra(MSG)?.let { binding.tvMsg.text = it }
        binding.popupCloseText.setOnSingleClickListener { finish() }
        initAd()
    }

    private fun initAd() {
        // The popup works without a banner, so a setup failure is only logged.
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(this, sp.isReview_2(), getBannerWidthWithDp(20)).apply {
                setOnAdSuccess { view, _, _ -> binding.adsContainer.loadBannerView(view) }
                setOnAdError { binding.adsContainer.removeAllViews() }
                setOnAdClose { binding.adsContainer.removeAllViews() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adBannerSDKHelper?.onDestroyAd()
    }

    companion object {
        const val MSG = "msg"
    }
}
