/*
 * Fills one withdrawal-amount row: the amount formatted as currency, the item's title as a note,
 * and an enabled state that is off for the selected row. Clicks reach the adapter's callback only
 * when the row is not the selected one.
 */
package com.pelnonix.walk.ui.wallet.adapter.viewholder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.data.WithdrawalItem

class WalletGradientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        private const val TAG = "WalletGradientViewHolder"
    }

    fun bindData(
        position: Int, item: WithdrawalItem?, selectPosition: Int,
        onItemClick: ((position: Int, data: WithdrawalItem) -> Unit)?
    ) {
        if (item == null) return
        itemView.findViewById<LinearLayout>(R.id.layout_item).isEnabled =
            selectPosition != position
        itemView.findViewById<TextView>(R.id.tv_title).text =
            itemView.context.getString(R.string.rmb_format, item.money)
        itemView.findViewById<TextView>(R.id.tv_note).text = item.title
        if (item.condition.isNullOrEmpty()) {
            itemView.findViewById<TextView>(R.id.tv_note).hide()
        } else {
            itemView.findViewById<TextView>(R.id.tv_note).show()
        }
        // The listener keeps selectPosition and position from bind time. The adapter rebinds all
        // rows when the selection changes, so these values stay current.
        itemView.setOnClickListener {
            if (selectPosition != position) onItemClick?.invoke(position, item)
        }
    }
}
