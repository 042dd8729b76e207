/*
 * Binds one date cell: the weekday number as a single character, the day text, and a selected or
 * unselected look. The selected cell gets a filled background and white text and is disabled.
 * Other cells get a transparent background and dark text and stay enabled. Taps on the cell's
 * layout are reported with the bound position.
 */
package com.pelnonix.walk.ui.habit.adapter.viewholder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.setTextColorRes
import com.pelnonix.walk.data.HabitDateItem
import com.pelnonix.walk.databinding.RvHabitDateItemBinding

class HabitDateViewHolder(val binding: RvHabitDateItemBinding) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("InflateParams", "SetTextI18n")
    fun bindData(position: Int, item: HabitDateItem, onItemClick: ((Int, HabitDateItem) -> Unit)?) = itemView.run {

        // For example, weekday 4 gives 三; item.day is shown unchanged.
        binding.tvWeekday.text = toDisplayWeek(item.weekday)
        binding.tvDay.text = item.day


        // Every bind sets background, enabled state and both text colours, because a recycled cell
        // must not keep the previous date's look.
        if (item.isSelected) {
            binding.layoutItem.setBackgroundResource(R.drawable.shape_item_bg_habit_date)
            // A disabled view does not deliver taps, so the date already selected never reaches
            // onItemClick.
            binding.layoutItem.isEnabled = false
            binding.tvWeekday.setTextColorRes(R.color.colorWhite)
            binding.tvDay.setTextColorRes(R.color.colorWhite)
        } else {
            binding.layoutItem.setBackgroundResource(R.drawable.shape_item_bg_transparent)
            binding.layoutItem.isEnabled = true
            binding.tvWeekday.setTextColorRes(R.color.colorBlackM)
            binding.tvDay.setTextColorRes(R.color.colorBlackM)
        }

        binding.layoutItem.setOnClickListener {
            onItemClick?.invoke(position, item)
        }
    }

    // 1 is Sunday, 2..6 Monday..Friday, anything else Saturday
    private fun toDisplayWeek(weekday: Int): String {

        // Values 0 and 8 also fall to the else branch.
        return when (weekday) {
            1 -> "日"
            2 -> "一"
            3 -> "二"
            4 -> "三"
            5 -> "四"
            6 -> "五"
            else -> "六"
        }
    }
}
