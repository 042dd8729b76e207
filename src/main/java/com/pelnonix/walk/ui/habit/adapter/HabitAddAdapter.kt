/*
 * Shows HabitAddItem rows in a RecyclerView. Each holder gets its own inflated
 * RvHabitAddItemBinding, and a tap on a row's action button is passed to onItemClick along with
 * that row's position. The caller replaces the whole list through setData, which redraws every
 * row; there is no finer-grained update.
 */
package com.pelnonix.walk.ui.habit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.HabitAddItem
import com.pelnonix.walk.databinding.RvHabitAddItemBinding
import com.pelnonix.walk.ui.habit.adapter.viewholder.HabitAddViewHolder

class HabitAddAdapter : RecyclerView.Adapter<HabitAddViewHolder>() {
    private var list: MutableList<HabitAddItem> = mutableListOf()

    /**
     * Each holder reads this callback when it is bound, so set it before setData; rows bound while
     * it is null ignore taps until they are bound again.
     */
    var onItemClick: ((Int, HabitAddItem) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: MutableList<HabitAddItem>) {
        // The adapter keeps the caller's list object itself, so later edits to that list reach the
        // RecyclerView only after setData or another notify call.
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HabitAddViewHolder {
        val binding = RvHabitAddItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HabitAddViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: HabitAddViewHolder, position: Int) {
        val habitAddItem = list[position]
        holder.bindData(position, habitAddItem, onItemClick)
    }

}
