/*
 * Popup-style base activity that fills a prompt layout from intent extras: an optional title, a
 * required body, and optional negative and positive button labels. Both buttons use single-click
 * listeners. By default the negative button finishes the activity and the positive button does
 * nothing, so subclasses override them.
 */
package com.pelnonix.walk.ui.base

import android.view.View
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.databinding.ActivityPopupPromptBinding

abstract class BasePopupActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_popup_prompt, false)

    /**
     * Bound on first use in initView; NONE skips synchronization, so this relies on all access
     * happening on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPopupPromptBinding.bind(viewParent)
    }

    override fun initView() {
        super.initView()

        val title = intent.getStringExtra(TITLE_KEY)
        val body = intent.getStringExtra(BODY_KEY)
        val negativeText = intent.getStringExtra(CTA_LEFT_KEY)
        val positiveText = intent.getStringExtra(CTA_RIGHT_KEY)

        if (title != null) {
            binding.title.text = title
        }

        // A missing body finishes the activity, but the steps below still run, so the buttons are
        // set up on the closing screen.
        if (body == null) {
            finish()
        } else {
            binding.body.text = body
        }

        if (negativeText != null) {
            binding.ctaNegative.text = negativeText
            binding.ctaNegative.show()
        } else {
            binding.ctaNegative.hide()
        }

        // With no positive label the button keeps its layout text and stays visible, unlike the
        // negative button, which is hidden.
        if (positiveText != null) {
            binding.ctaPositive.text = positiveText
        }

        binding.ctaNegative.setOnSingleClickListener {
            onClickNegative(it)
        }

        binding.ctaPositive.setOnSingleClickListener {
            onClickPositive(it)
        }
    }

    open fun onClickNegative(view: View) {
        finish()
    }

    open fun onClickPositive(view: View) {

    }

    companion object {
        const val TITLE_KEY = "title"
        const val BODY_KEY = "body"
        const val CTA_LEFT_KEY = "Negative"
        const val CTA_RIGHT_KEY = "Positive"
    }
}
