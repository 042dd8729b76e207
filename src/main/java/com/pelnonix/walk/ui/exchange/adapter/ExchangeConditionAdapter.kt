/*
 * Binds a list of ConditionItem rows into ItemExchangeConsumptionBinding holders. The list is
 * replaced as a whole through setDatas.
 */
package com.pelnonix.walk.ui.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.ConditionItem
import com.pelnonix.walk.databinding.ItemExchangeConsumptionBinding
import com.pelnonix.walk.ui.exchange.adapter.viewholder.ConditionViewHolder

/**
 * The exchange conditions of one goods item, each with its met/unmet mark or goal.
 */
class ExchangeConditionAdapter : RecyclerView.Adapter<ConditionViewHolder>() {

    /**
     * The adapter owns this list, and setDatas copies items into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private val list = ArrayList<ConditionItem>()

    fun setDatas(data: List<ConditionItem>) {
        list.clear()
        list.addAll(data)
        // Rebinds every row, without computing a diff.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionViewHolder {
        return ConditionViewHolder(ItemExchangeConsumptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ConditionViewHolder, position: Int) {
        // The holder receives the row position as well as the item.
        holder.bindData(position, list[position])
    }
}
