/*
 * Lists withdrawal log entries through BaseLoadAdapter, passing setData and addData to its replace
 * and append methods.
 */
package com.pelnonix.walk.ui.wallet.adapter

import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.BaseLoadAdapter
import com.pelnonix.walk.data.WithdrawLogItem
import com.pelnonix.walk.ui.wallet.adapter.viewholder.WalletLogsViewHolder

class WalletLogsAdapter : BaseLoadAdapter() {

    companion object {
        private const val TAG = "WalletLogsAdapter"
    }

    init {
        addItemType(1, R.layout.item_wallet_history, WalletLogsViewHolder::class.java)
    }

    fun setData(data: List<WithdrawLogItem>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<WithdrawLogItem>) {
        addRecyclerData(newData)
    }

    /**
     * Always 1, the only type registered in init, so every row uses the history layout and
     * WalletLogsViewHolder.
     */
    override fun onItemViewType(position: Int): Int {
        return 1
    }
}
