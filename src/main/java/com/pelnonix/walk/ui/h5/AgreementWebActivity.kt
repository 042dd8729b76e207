/*
 * Shows the user agreement page in a web view below a header that has a title and a back button,
 * reusing the shared web layout.
 */
package com.pelnonix.walk.ui.h5

import com.pelnonix.walk.R
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.databinding.ActivityWebBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity

/**
 *  description : 协议
 */
class AgreementWebActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(
        R.layout.activity_web,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.web_agreement,
        hasBack = true
    )

    /**
     * The binding is made from viewParent on first use in initView, after super.initView(); NONE
     * mode does no locking, so it must only be read on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebBinding.bind(viewParent)
    }

    override fun initView() {
        super.initView()
        binding.webview.loadUrl("http://www.stepapp.example/agreement.html")
    }
}
