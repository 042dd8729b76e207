/*
 * Shows a strip of HabitDateItem cells. Each cell is inflated from RvHabitDateItemBinding and
 * drawn by HabitDateViewHolder. Taps on a cell go to onItemClick with the cell's position. setData
 * swaps in a new list and redraws every cell, which also refreshes the selected state.
 */
package com.pelnonix.walk.ui.habit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.HabitDateItem
import com.pelnonix.walk.databinding.RvHabitDateItemBinding
import com.pelnonix.walk.ui.habit.adapter.viewholder.HabitDateViewHolder

class HabitDateAdapter : RecyclerView.Adapter<HabitDateViewHolder>() {
    private var list: MutableList<HabitDateItem> = mutableListOf()

    /**
     * Passed into each holder at bind time, so assigning it after cells are bound has no effect on
     * them until they rebind.
     */
    var onItemClick: ((Int, HabitDateItem) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: MutableList<HabitDateItem>) {
        // The given list is stored by reference rather than copied.
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HabitDateViewHolder {
        val binding = RvHabitDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HabitDateViewHolder(binding)
    }

    /**
     * An empty list yields zero cells.
     */
    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: HabitDateViewHolder, position: Int) {
        val habitDateItem = list[position]
        holder.bindData(position, habitDateItem, onItemClick)
    }
}
