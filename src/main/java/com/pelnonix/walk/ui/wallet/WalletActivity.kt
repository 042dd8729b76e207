/*
 * Shows the user's wallet: a gold count, a cash balance, an exchange ratio and a banner ad, with
 * buttons that open a gold popup or a cash withdrawal screen. initView sets up observers on the
 * shared view model's gold and balance values, and those observers fill the labels. loadWalletData
 * runs on every resume, fetches the wallet, keeps the uuid and note for the gold button, and posts
 * gold and balance back into those shared values. The banner helper is created in initView and
 * released in onDestroy.
 */
package com.pelnonix.walk.ui.wallet

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.clipOutlineCornerRadius
import com.pelnonix.walk.core.extension.getBannerWidthWithDp
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toDp
import com.pelnonix.walk.core.extension.toFloatString
import com.pelnonix.walk.core.extension.toIntString
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.popup.WalletPopupActivity
import com.pelnonix.walk.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.walk.viewmodel.WalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletActivity : BaseFeatureActivity() {
    override val baseProperties = BaseProperties(
        R.layout.activity_wallet,
        hasHeaderRoot = true, hasHeader = true,
        headerTitle = R.string.mine_wallet,
        hasBack = true
    )
    private val walletViewModel by viewModels<WalletViewModel>()
    /**
     * Stays empty until a fetch returns a wallet; while it is empty, the gold button only shows a
     * toast.
     */
    private var uuid = ""
    private var note = ""
    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent
        // Create the view model up front
        walletViewModel
        // Null or empty values are skipped, so the label keeps its earlier text, including the "-"
        // written after a failed fetch.
        shareViewModel.userBalance.observe(this) {
            if (!it.isNullOrEmpty()) {
                findViewById<TextView>(R.id.current_balance_value).text = it.toFloatString()
            }
        }
        shareViewModel.userGold.observe(this) {
            if (!it.isNullOrEmpty()) {
                findViewById<TextView>(R.id.current_gold_value).text = it.toIntString()
            }
        }
        initAd()
        findViewById<TextView>(R.id.btn_gold).setOnSingleClickListener {
            if (uuid.isNullOrEmpty()) {
                makeShortToast(R.string.wallet_gold_not_withdraw)
                return@setOnSingleClickListener
            }
            val intent = Intent(this, WalletPopupActivity::class.java)
            intent.putExtra("uuid", uuid)
            intent.putExtra("note", note)
            startActivity(intent)
        }
        findViewById<TextView>(R.id.btn_balance).setOnSingleClickListener {
            startActivity(Intent(this, WalletWithdrawActivity::class.java))
        }
    }
    private fun loadWalletData() {
        // The fetch runs on IO and the view updates run back on Main; lifecycleScope cancels the
        // job when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            val bean = withContext(Dispatchers.IO) {
                walletViewModel.getWallet()
            }
            if (bean != null) {
                // A missing uuid becomes empty, which keeps the gold button blocked.
                uuid = bean.uuid ?: ""
                note = bean.exAlert
                findViewById<TextView>(R.id.redeem_ratio).text =
                    getString(R.string.wallet_redeem_ratio, bean.exRate)
                // Posting fires the observers from initView, which format gold as an integer
                // string and balance as a float string.
                shareViewModel.userGold.postValue(bean.gold)
                shareViewModel.userBalance.postValue(bean.balance)
                findViewById<TextView>(R.id.redeem_ratio).show()
            } else {
                // uuid and note are not cleared here, so values from an earlier successful fetch
                // still apply.
                findViewById<TextView>(R.id.current_gold_value).text = "-"
                findViewById<TextView>(R.id.current_balance_value).text = "-"
                findViewById<TextView>(R.id.redeem_ratio).hide()
            }
        }
    }
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    private fun initAd() {
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(weakContext, sp.isReview_2(), getBannerWidthWithDp()).apply {
                setOnAdPrepare {
                    displayAd()
                }
                // Earlier banners are removed before the new one is added; the corner clip is
                // posted so it runs after the view has been added.
                setOnAdSuccess { view, _, _ ->
                    this@WalletActivity.findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
                    this@WalletActivity.findViewById<FrameLayout>(R.id.ads_container).addView(view)
                    view.post {
                        view.clipOutlineCornerRadius(10.toDp())
                    }
                }
                setOnAdError {
                    this@WalletActivity.findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
                }
            }
        } catch (e: Exception) {
            // On failure the helper stays null, and the safe call in onDestroy then skips it.
            e.printStackTrace()
        }
    }
    override fun onResume() {
        super.onResume()
        // Reloading on each resume shows new values after the user returns from either withdrawal
        // screen.
        loadWalletData()
    }
    override fun onDestroy() {
        super.onDestroy()
        this.findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
        adBannerSDKHelper?.onDestroyAd()
    }
}
