/*
 * Shows a withdrawal screen. On every resume it fetches the withdrawal configuration on the IO
 * dispatcher, then fills in the balance, fee, account text, conditions and note, and loads the
 * amount tiers into a three-column grid. Tapping a tier stores its id in selectId, and the
 * withdraw button submits that id. A rewarded-video path posts Success or Fail into postRedType;
 * the observer of postRedType submits the same id on Success. The uuid from the configuration is
 * passed to the ad helper as its extra data.
 */
package com.pelnonix.walk.ui.wallet

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.makeNetErrorToast
import com.pelnonix.walk.core.extension.makeRewardErrorToast
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.toFloatString
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.core.model.enums.PostRedType
import com.pelnonix.walk.ui.wallet.adapter.WalletGradientsAdapter
import com.pelnonix.walk.util.ttad.TTAdRewardVideoSDKHelper
import com.pelnonix.walk.viewmodel.WalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WalletWithdrawActivity : BaseFeatureActivity() {
    override val baseProperties =
        BaseProperties(R.layout.activity_wallet_withdraw, hasHeaderRoot = true, hasHeader = true, headerTitle = R.string.mine_wallet, hasBack = true)
    /**
     * These views are looked up lazily, so the first access must come after the layout exists in
     * initView.
     */
    private val rv_data by lazy { findViewById<RecyclerView>(R.id.rv_data) }
    private val withdraw_click_bind by lazy { findViewById<TextView>(R.id.withdraw_click_bind) }
    private val withdraw_history by lazy { findViewById<TextView>(R.id.withdraw_history) }
    private val btn_withdraw by lazy { findViewById<TextView>(R.id.btn_withdraw) }
    private val current_balance_value by lazy { findViewById<TextView>(R.id.current_balance_value) }
    private val withdraw_fees by lazy { findViewById<TextView>(R.id.withdraw_fees) }
    private val tv_conditions by lazy { findViewById<TextView>(R.id.tv_conditions) }
    private val tv_note by lazy { findViewById<TextView>(R.id.tv_note) }
    private val walletViewModel: WalletViewModel by viewModels()
    private val walletGradientsAdapter by lazy { WalletGradientsAdapter() }
    /**
     * Starts at Default, so the observer does nothing until an ad callback posts a result.
     */
    private val postRedType = MutableLiveData<PostRedType>(PostRedType.Default)
    private var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper? = null
    /**
     * Empty means no tier has been chosen, and the withdraw button ignores taps until a tier is
     * clicked.
     */
    private var selectId: String = ""
    /**
     * Set only when the configuration returns a non-empty tier list. Otherwise it keeps its
     * previous value.
     */
    var uuid: String = ""
    var aliPay: String = ""
    var aliPayName: String = ""
    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent
        walletViewModel.run {

        }

        postRedType.observe(this) {
            when (it) {
                PostRedType.Success -> {
                    // Resets to Default before submitting, so a later delivery of the same state
                    // does not submit the withdrawal twice.
                    postRedType.postValue(PostRedType.Default)
                    postWithdraw(selectId)
                }
                PostRedType.Fail -> {
                    makeRewardErrorToast(this)
                }
                else -> {

                }
            }
        }

        rv_data.run {
            layoutManager = GridLayoutManager(this@WalletWithdrawActivity, 3)
            adapter = walletGradientsAdapter
            walletGradientsAdapter.run {
                onItemClick = { i, item ->
                    selectId = item.id
                    updateSelected(i)
                }
            }
        }

        withdraw_click_bind.setOnSingleClickListener {
            val intent = Intent(this, WalletBindAliPayActivity::class.java)
            // Both extras come from the last configuration load and are empty strings until it
            // finishes.
            intent.putExtra("alipay", aliPay)
            intent.putExtra("name", aliPayName)
            startActivity(intent)
        }

        withdraw_history.setOnSingleClickListener {
            startActivity(Intent(this, WalletHistoryActivity::class.java))
        }

        btn_withdraw.setOnSingleClickListener {
            if (selectId.isNotEmpty()) {
                postWithdraw(selectId)
            }
        }
    }

    // 提现
    private fun postWithdraw(id: String) {
        // The request runs on IO and the result is handled on Main. The work is tied to the
        // activity's lifecycle scope.
        lifecycleScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                walletViewModel.postWithdraw(id)
            }
            // Only code 1 counts as success. A null result shows the generic failure text; any
            // other code shows the server message.
            if (result?.code == 1) {
                shareViewModel.getWallet()
                makeShortToast(R.string.withdraw_success)
                finish()
                return@launch
            }
            makeShortToast(result?.msg ?: getString(R.string.withdraw_fail))
        }
    }

    // 加载数据
    private fun loadWalletData() {
        lifecycleScope.launch(Dispatchers.Main) {
            val withdrawalConf = withContext(Dispatchers.IO) {
                walletViewModel.getWithdrawalConf()
            }
            // With no configuration, the balance shows "0.00" and the fee shows "0%".
            current_balance_value.text = withdrawalConf?.balance?.toFloatString() ?: "0.00"
            // For example, a fee of 2 shows the fee label followed by "2%".
            withdraw_fees.text = getString(R.string.withdraw_fees) + (withdrawalConf?.fee
                ?: "0") + "%"
            aliPay = withdrawalConf?.aliPay ?: ""
            aliPayName = withdrawalConf?.realName ?: ""
            // When no account is bound, the bind prompt is shown; otherwise the account itself is
            // shown.
            val aliPayInfo = if (aliPay.isEmpty())
                getString(R.string.withdraw_click_bind_alipay) else withdrawalConf?.aliPay
            withdraw_click_bind.text = aliPayInfo

            // The !! below is reached only with a non-empty list, which implies the configuration
            // is non-null.
            if (!withdrawalConf?.list.isNullOrEmpty()) {
                uuid = withdrawalConf!!.uuid
                walletGradientsAdapter.setData(withdrawalConf.list.orEmpty())
            }
            // A null configuration sets both texts to null, clearing them.
            tv_conditions.text = withdrawalConf?.condition
            tv_note.text = withdrawalConf?.note
        }
    }

    // 展示广告
    private fun displayAdForPopReward() {

        val hashMap = hashMapOf<String, String>()
        // The map's toString gives text such as {uuid=abc}, which is the form the helper receives.
        hashMap["uuid"] = uuid
        // The previous helper is released before a new one replaces it, so at most one ad instance
        // is held.
        adRewardVideoSDKHelper?.onDestroyAd()
        adRewardVideoSDKHelper = TTAdRewardVideoSDKHelper(
            weakContext as Activity, sp.userId,
            hashMap.toString(), sp.isReview_2
        ).apply {
            initCreateAd()
            setOnIsReview {

            }

            setOnRewardVerify {
                if (it) {
                    // Uses postValue so the callback may arrive on any thread; the observer then
                    // handles it on the main thread.
                    postRedType.postValue(PostRedType.Success)
                } else {
                    postRedType.postValue(PostRedType.Fail)
                }
            }

            setOnAdClose {

            }

            setOnAdError {
                makeNetErrorToast(this@WalletWithdrawActivity)
            }

            setOnVideoError {
                makeNetErrorToast(this@WalletWithdrawActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so the data is refreshed when returning from the screens started
        // here.
        loadWalletData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
