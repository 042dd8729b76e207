/*
 * Shows one reading item passed in the launching Intent under the BOOK key: its title, note and
 * background image, plus a web page loaded into a WebView. The view binding is bound lazily to
 * viewParent from the base class, and the item is also read lazily, so both resolve on first use
 * inside initView.
 */
package com.pelnonix.walk.ui.healthy

import androidx.lifecycle.lifecycleScope
import com.pelnonix.walk.R
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.data.AidBookItem
import com.pelnonix.walk.databinding.ActivityAidBookBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 阅读详情界面
 */
class AidBookActivity : BaseFeatureActivity() {

    companion object {
        const val BOOK = "book"
    }

    override val baseProperties: BaseProperties = BaseProperties(
        R.layout.activity_aid_book,
        false
    )

    private val binding: ActivityAidBookBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAidBookBinding.bind(viewParent)
    }

    private val item: AidBookItem by lazy {
        // The non-null assertion throws if the Intent has no parcelable under BOOK, so every
        // launcher must supply one.
        intent.getParcelableExtra(BOOK)!!
    }

    override fun initView() {
        super.initView()

        binding.ivBack.setOnClickListener { finish() }

        binding.bookTitle.setText(item.title)
        binding.bookNote.setText(item.note)
        binding.bookBackground.setImageResource(item.background)
        lifecycleScope.launch(Dispatchers.Main) {
            binding.bookWebView.loadUrl(item.webUrl)
        }
    }

}
