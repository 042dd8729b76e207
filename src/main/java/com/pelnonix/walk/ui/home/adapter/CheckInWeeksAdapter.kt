/*
 * Shows CheckWeekItem rows in a RecyclerView. Each row gets a CheckInWeekViewHolder, which
 * receives its position, its item and the shared onItemClick callback. Both setData and
 * updateSelected redraw every row, so one change rebinds the whole list.
 */
package com.pelnonix.walk.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.CheckWeekItem
import com.pelnonix.walk.databinding.RvCheckInWeekItemBinding
import com.pelnonix.walk.ui.home.adapter.viewholder.CheckInWeekViewHolder

class CheckInWeeksAdapter : RecyclerView.Adapter<CheckInWeekViewHolder>() {
    private var list: List<CheckWeekItem> = mutableListOf()
    private var selectPosition = -1
    /**
     * This callback is read on each bind. Rows bound before it is assigned receive the value it
     * held at that moment.
     */
    var onItemClick: ((Int, Int) -> Unit)? = null

    fun setData(data: List<CheckWeekItem>) {
        // The adapter keeps the caller's list reference instead of a copy.
        this.list = data
        notifyDataSetChanged()
    }

    fun updateSelected(position: Int) {
        selectPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckInWeekViewHolder =
        CheckInWeekViewHolder(RvCheckInWeekItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CheckInWeekViewHolder, position: Int) {
        holder.bindData(position, list[position], onItemClick)
    }
}
