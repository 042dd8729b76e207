/*
 * Shows the privacy policy page in a web view below a header that has a title and a back button,
 * using the same web layout as the agreement page.
 */
package com.pelnonix.walk.ui.h5

import com.pelnonix.walk.R
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.databinding.ActivityWebBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity

/**
 *  description : 隐私政策
 */
class PrivacyWebActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(
        R.layout.activity_web,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.web_privacy,
        hasBack = true
    )

    /**
     * The binding is created lazily from viewParent with no synchronization, so it must stay on
     * the main thread; it is first read inside initView after super.initView().
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebBinding.bind(viewParent)
    }

    override fun initView() {
        super.initView()
        binding.webview.loadUrl("https://walk.stepapp.example/privacy.html")
    }
}
