/*
 * Shows a consent screen, started by WelcomeActivity on first run, that turns two phrases of the
 * description into links to the user agreement and privacy pages and records the user's choice.
 * Agreeing stores privacyApp, starts the SDKs and posts Agree to the shared view model. Declining
 * posts UnAgree. Both buttons then finish the screen. The answer reaches the waiting screen only
 * through shareViewModel.agreementStatusOpenApp.
 */
package com.pelnonix.walk.ui

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.pelnonix.walk.R
import com.pelnonix.walk.WalkApplication
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.viewBinding
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.AgreementStatus
import com.pelnonix.walk.databinding.ActivityAgreementPopupBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.h5.AgreementWebActivity
import com.pelnonix.walk.ui.h5.PrivacyWebActivity

/**
 * 首次打开时的隐私协议弹窗
 */
class AgreementPopupActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(R.layout.activity_agreement_popup, false)
    private val binding: ActivityAgreementPopupBinding by viewBinding { ActivityAgreementPopupBinding.bind(viewParent) }

    override fun initView() {
        super.initView()
        binding.tvDesc.text = SpannableStringBuilder(getString(R.string.agreement_popup_desc)).apply {
            linkTo(getString(R.string.agreement_popup_user), AgreementWebActivity::class.java)
            linkTo(getString(R.string.agreement_popup_privacy), PrivacyWebActivity::class.java)
        }
        // Without LinkMovementMethod, the TextView does not pass taps to its ClickableSpans.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.btnAgree.setOnSingleClickListener {
            // Stored before initSdk and the post, so WelcomeActivity skips this popup on later
            // launches.
            sp.privacyApp = true
            (application as WalkApplication).initSdk()
            // postValue hands the status over asynchronously, and finish() does not wait for
            // delivery.
            shareViewModel.agreementStatusOpenApp.postValue(AgreementStatus.Agree)
            finish()
        }
        binding.btnAgreeNot.setOnSingleClickListener {
            shareViewModel.agreementStatusOpenApp.postValue(AgreementStatus.UnAgree)
            finish()
        }
    }

    private fun SpannableStringBuilder.linkTo(label: String, page: Class<*>) {
        // Only the first occurrence of label gets a span, and if the string resource lacks the
        // label the text stays plain. Example: a label found at index 10 with length 6 spans from
        // 10 up to 16.
        val start = indexOf(label)
        if (start < 0) return
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(this@AgreementPopupActivity, page))
            }
        }, start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // 必须选择同意或不同意
    override fun handleBack() = true
}
