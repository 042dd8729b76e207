/*
 * Binds one HabitAddItem row with its title and its icon, which is loaded by loadRect. The added
 * flag shows the note and a delete icon; otherwise the note is hidden and an add icon is shown.
 * Only the action button reports taps.
 */
package com.pelnonix.walk.ui.habit.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.data.HabitAddItem
import com.pelnonix.walk.databinding.RvHabitAddItemBinding
import com.pelnonix.walk.util.loadRect

class HabitAddViewHolder(val binding: RvHabitAddItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(position: Int, item: HabitAddItem, onItemClick: ((Int, HabitAddItem) -> Unit)?) = itemView.run {
        binding.tvTitle.text = item.title
        binding.ivHabit.loadRect(item.icon)

        // Both branches set the note and the icon, so a recycled holder never keeps the previous
        // item's state.
        if (item.isAdded) {
            binding.addNote.show()
            binding.actionBtn.setImageResource(R.mipmap.ic_habit_item_delete)
        } else {
            binding.addNote.hide()
            binding.actionBtn.setImageResource(R.mipmap.ic_habit_item_add)
        }

        // Each bind replaces the old listener, so the position and item reported come from the
        // latest bind.
        binding.actionBtn.setOnClickListener {
            onItemClick?.invoke(position, item)
        }
    }
}
