/*
 * Shows a rule text, passed in through the launching intent under RULE_TEXT, above a banner ad
 * container, and closes when either the confirm or the close view is tapped. The ad helper is
 * built once in initView and kept in a field so onDestroy can release it.
 */
package com.pelnonix.walk.ui.home

import android.app.Activity
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.getBannerWidthWithDp
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.databinding.ActivityPopupRuleBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.walk.util.ttad.loadBannerView

class RulePopupActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_popup_rule, false)

    /**
     * Bound to viewParent on first use; LazyThreadSafetyMode.NONE skips locking, so the first
     * access must come from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupRuleBinding.bind(viewParent)
    }

    /**
     * Read from the intent on first access; null when the extra is absent, which leaves the
     * layout's own text in place.
     */
    private val ruleText by lazy {
        intent.getStringExtra(RULE_TEXT)
    }

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null


    override fun initView() {
        super.initView()
        initAd()
        ruleText?.let {
            binding.ruleText.text = ruleText
        }
        binding.btnSure.setOnClickListener {
            finish()
        }
        binding.popupCloseText.setOnClickListener {
            finish()
        }
    }

    /**
     * The helper's callbacks put a loaded banner into adsContainer and empty it on error or close.
     * An exception while building the helper is only printed, so the popup still shows without an
     * ad and the field stays null.
     */
    private fun initAd() {
        try {
            adBannerSDKHelper =
                TTAdBannerSDKHelper(
                    weakContext as Activity,
                    sp.isReview_2,
                    getBannerWidthWithDp(
                        20
                    )
                ).apply {
                    setOnAdSuccess { view, _, _ ->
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
        // Null-safe because initAd may have failed before assigning the helper.
        adBannerSDKHelper?.onDestroyAd()
    }

    companion object {
        const val RULE_TEXT = "ruleText"
    }
}
