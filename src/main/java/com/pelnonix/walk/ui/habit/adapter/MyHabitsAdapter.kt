/*
 * Lists the user's HabitItem entries. Each row is inflated from RvHabitItemBinding and filled in
 * by MyHabitViewHolder. A tap anywhere on a row reports its position and item through onItemClick.
 * setData supplies the full list and rebinds all rows at once.
 */
package com.pelnonix.walk.ui.habit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.HabitItem
import com.pelnonix.walk.databinding.RvHabitItemBinding
import com.pelnonix.walk.ui.habit.adapter.viewholder.MyHabitViewHolder

class MyHabitsAdapter : RecyclerView.Adapter<MyHabitViewHolder>() {

    private var list: MutableList<HabitItem> = mutableListOf()

    /**
     * Handed to holders when they are bound; a null value leaves rows inert.
     */
    var onItemClick: ((Int, HabitItem) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: MutableList<HabitItem>) {
        // The caller's list is kept as is, so changes to it need another setData to show.
        list = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHabitViewHolder {
        val binding = RvHabitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHabitViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MyHabitViewHolder, position: Int) {
        val habitItem = list[position]
        holder.bindData(position, habitItem, onItemClick)
    }
}
