/*
 * Binds one weekday cell of a check-in week strip from a CheckWeekItem. It sets the title, picks
 * an icon by whether the status is SignEd, and colours the title to mark the current day. It takes
 * a binding its adapter has already inflated.
 */
package com.pelnonix.walk.ui.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.setTextColorRes
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.data.CheckWeekItem
import com.pelnonix.walk.databinding.RvCheckInWeekItemBinding

class CheckInWeekViewHolder(val binding: RvCheckInWeekItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(position: Int, item: CheckWeekItem, onItemClick: ((Int, Int) -> Unit)?) {
        itemView.run {
            binding.tvWeekday.text = item.title
            // Every status other than SignEd gets the same gold icon.
            if (item.status == SignedStatus.SignEd) {
                binding.ivChecked.setImageResource(R.mipmap.ic_check_in_week_right)
            } else {
                binding.ivChecked.setImageResource(R.mipmap.ic_gold_check_in_week)
            }
            // Both branches set a colour, because a reused cell would otherwise keep the blue of a
            // former current day.
            if (item.isCurrentDay) {
                binding.tvWeekday.setTextColorRes(R.color.colorBlue)
            } else {
                binding.tvWeekday.setTextColorRes(R.color.colorBlackM)
            }
        }
    }
}
