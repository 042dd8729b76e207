/*
 * Shows a list of withdrawal amounts in a RecyclerView and tracks which one is selected. setData
 * replaces the whole list and updateSelected stores the chosen index, and both redraw every row.
 * Each bind passes that index and the click callback to the view holder, which disables the
 * selected row and ignores clicks on it.
 */
package com.pelnonix.walk.ui.wallet.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.inflate
import com.pelnonix.walk.data.WithdrawalItem
import com.pelnonix.walk.ui.wallet.adapter.viewholder.WalletGradientViewHolder

class WalletGradientsAdapter : RecyclerView.Adapter<WalletGradientViewHolder>() {

    companion object {
        private const val TAG = "WalletGradientsAdapter"
    }

    protected var list: ArrayList<WithdrawalItem> = ArrayList()

    var onItemClick: ((position: Int, data: WithdrawalItem) -> Unit)? = null

    /**
     * -1 means no row is selected: no position matches, so every row stays enabled and clickable.
     */
    private var selectPosition: Int = -1

    fun setData(data: List<WithdrawalItem>) {
        this.list.clear()
        this.list.addAll(data)
        this.notifyDataSetChanged()
    }

    fun updateSelected(position: Int) {
        selectPosition = position
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletGradientViewHolder {
        return WalletGradientViewHolder(parent.inflate(R.layout.item_withdrawal_gradients))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: WalletGradientViewHolder, position: Int) {
        val item = list[position]
        holder.bindData(position, item, selectPosition, onItemClick)
    }
}
