/*
 * Binds one HabitItem row with its title, its icon and a check-in note built from successDays. The
 * selection image depends on isDone(). A tap anywhere on the row is reported.
 */
package com.pelnonix.walk.ui.habit.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.data.HabitItem
import com.pelnonix.walk.databinding.RvHabitItemBinding
import com.pelnonix.walk.util.loadRect

class MyHabitViewHolder(val binding: RvHabitItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(position: Int, item: HabitItem, onItemClick: ((Int, HabitItem) -> Unit)?) = itemView.run {
        binding.tvTitle.text = item.title
        // successDays fills the placeholder in the habit_continuous_check_in_format string
        // resource.
        binding.tvNote.text = context.getString(R.string.habit_continuous_check_in_format, item.successDays)
        binding.ivHabit.loadRect(item.icon)
        if (item.isDone()) {
            binding.selectItem.setImageResource(R.mipmap.ic_habit_select_ed)
        } else {
            binding.selectItem.setImageResource(R.mipmap.ic_habit_select)
        }

        // Inside run, this is itemView, so the whole row is clickable and reports the position
        // from this bind.
        this.setOnClickListener {
            onItemClick?.invoke(position, item)
        }
    }
}
