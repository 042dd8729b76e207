/*
 * Binds one withdrawal log row for BaseLoadAdapter. It shows the amount, a line formatted from the
 * real name and aliPay account, and the status enum's constant name. A click passes the position
 * and item on.
 */
package com.pelnonix.walk.ui.wallet.adapter.viewholder

import android.view.View
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.BaseViewHolder
import com.pelnonix.walk.data.WithdrawLogItem

class WalletLogsViewHolder(itemView: View) : BaseViewHolder(itemView) {

    companion object {
        private const val TAG = "WalletLogsViewHolder"
    }

    override fun bindData(position: Int, item: Any?, onItemClick: ((Int, Any?) -> Unit)?) {
        // Items of any other type are ignored, which leaves the row's views and click listener
        // unchanged.
        if (item is WithdrawLogItem) {
            itemView.findViewById<TextView>(R.id.withdraw_money).text = itemView.context.getString(R.string.withdraw_rmb_format, item.amount)
            itemView.findViewById<TextView>(R.id.withdraw_name).text = itemView.context.getString(R.string.withdraw_history_name_format, item.realName, item.aliPay)
            itemView.findViewById<TextView>(R.id.withdraw_status).text = item.status.name
            itemView.setOnClickListener { onItemClick?.invoke(position, item) }
        }
    }
}
