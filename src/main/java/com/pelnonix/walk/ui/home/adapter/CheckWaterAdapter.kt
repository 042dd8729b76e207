/*
 * Shows CheckWaterItem cups in a RecyclerView through CheckWaterViewHolder. Each bind passes the
 * row's position, its item and the shared onItemClick callback. setData and updateSelected both
 * redraw every row.
 */
package com.pelnonix.walk.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.CheckWaterItem
import com.pelnonix.walk.databinding.RvCheckInCupItemBinding
import com.pelnonix.walk.ui.home.adapter.viewholder.CheckWaterViewHolder

class CheckWaterAdapter : RecyclerView.Adapter<CheckWaterViewHolder>() {

    private var list: List<CheckWaterItem> = mutableListOf()
    private var selectPosition = -1
    /**
     * The callback receives the row position and its CheckWaterItem. It is read at bind time, so
     * it should be set before rows are bound.
     */
    var onItemClick: ((Int, CheckWaterItem) -> Unit)? = null

    fun setData(data: List<CheckWaterItem>) {
        // An empty list leaves the RecyclerView with zero rows.
        this.list = data
        notifyDataSetChanged()
    }

    fun updateSelected(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CheckWaterViewHolder(RvCheckInCupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: CheckWaterViewHolder, position: Int) {
        holder.bindData(position, list[position], onItemClick)
    }
}
