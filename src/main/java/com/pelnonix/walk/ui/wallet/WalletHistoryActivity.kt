/*
 * Lists withdrawal records in a RecyclerView. loadWithdrawLog fetches the current page in a
 * coroutine, replacing the list for page 1 and appending for later pages. page and totalPage
 * decide whether the adapter keeps offering load more. After each load the no-history view is
 * toggled by whether the adapter has items.
 */
package com.pelnonix.walk.ui.wallet

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.wallet.adapter.WalletLogsAdapter
import com.pelnonix.walk.viewmodel.WalletViewModel
import kotlinx.coroutines.launch

/**
 * The user's withdrawals, loaded page by page; a failed request leaves what is shown.
 */
class WalletHistoryActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(
        R.layout.activity_wallet_history,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.wallet_history,
        hasBack = true
    )

    private val walletViewModel: WalletViewModel by viewModels()
    private val walletLogsAdapter by lazy { WalletLogsAdapter() }
    /**
     * 1-based page number, sent to the view model as a string.
     */
    private var page = 1
    /**
     * Taken from the last reply; it stays 1 until then, and when totalPage is missing or not a
     * number.
     */
    private var totalPage = 1

    override fun initView() {
        super.initView()
        viewParent.findViewById<RecyclerView>(R.id.rv_data).run {
            layoutManager = LinearLayoutManager(context)
            adapter = walletLogsAdapter
        }
        walletLogsAdapter.setOnLoadMore {
            // Advances only while page < totalPage, so page never passes the last page.
            if (page < totalPage) page++
            loadWithdrawLog()
        }
        loadWithdrawLog()
    }

    private fun loadWithdrawLog() {
        lifecycleScope.launch {
            startProgressBar()
            val bean = walletViewModel.getWithdrawLog(page.toString())
            stopProgressBar()
            // A null result turns load more off and keeps the items already shown.
            if (bean == null) {
                walletLogsAdapter.setLoadMoreEnable(false)
            } else {
                if (page == 1) walletLogsAdapter.setData(bean.list) else walletLogsAdapter.addData(bean.list)
                // For example, totalPage "3" gives 3, so load more stays on for pages 1 and 2 and
                // turns off once page 3 has loaded.
                totalPage = bean.totalPage?.toIntOrNull() ?: 1
                walletLogsAdapter.setLoadMoreEnable(page < totalPage)
            }
            // Also runs after a failed request, so a first load that fails or returns nothing
            // shows the no-history view.
            if (walletLogsAdapter.hasItems()) viewParent.findViewById<View>(R.id.view_no_history).hide()
            else viewParent.findViewById<View>(R.id.view_no_history).show()
        }
    }
}
