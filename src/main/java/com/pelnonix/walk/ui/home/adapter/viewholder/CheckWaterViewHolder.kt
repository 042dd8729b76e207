/*
 * Binds one drink check-in slot from a CheckWaterItem. It shows the slot's time range and gives
 * the button a background, icon and label that depend on the status. The when covers SignUn,
 * SignEd and SignIng. For SignIng, the isCurrentCheck extension decides between the current slot
 * and an earlier one that can be made up. Taps are passed on only for SignIng, as 1 for the button
 * and 0 for the row body, so the caller can tell them apart.
 */
package com.pelnonix.walk.ui.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.isCurrentCheck
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.data.CheckWaterItem
import com.pelnonix.walk.databinding.RvCheckInCupItemBinding

class CheckWaterViewHolder(val binding: RvCheckInCupItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(position: Int, item: CheckWaterItem, onItemClick: ((Int, CheckWaterItem) -> Unit)?) {
        itemView.run {
            binding.tvTime.text = item.timeRange
            // Full alpha is restored first because only the SignEd branch dims these views, and a
            // reused row would otherwise stay faded.
            binding.btnDrink.alpha = 1f
            binding.ivChecked.alpha = 1f
            binding.tvTime.alpha = 1f
            binding.btnDrink.text = when (item.status) {
                SignedStatus.SignUn -> {
                    binding.btnDrink.setBackgroundResource(R.drawable.shape_item_bg_gray)
                    binding.ivChecked.setImageResource(R.mipmap.ic_check_cup_will)
                    // Milliseconds are divided by 1000 because this comparison treats endTs as
                    // seconds. If endTs does not parse as a Long, the second label is always used.
                    val nowTime = System.currentTimeMillis() / 1000
                    val endTs = item.endTs.toLongOrNull()
                    if (endTs != null && nowTime > endTs) "未打卡" else "未开始"
                }

                SignedStatus.SignEd -> {
                    binding.btnDrink.setBackgroundResource(R.drawable.shape_item_bg_yellow)
                    binding.ivChecked.setImageResource(R.mipmap.ic_check_cup_drank)
                    binding.btnDrink.alpha = 0.3f
                    binding.ivChecked.alpha = 0.3f
                    binding.tvTime.alpha = 0.3f
                    "已打卡"
                }

                SignedStatus.SignIng -> {
                    if (item.isCurrentCheck()) {
                        binding.btnDrink.setBackgroundResource(R.drawable.shape_item_bg_red)
                        binding.ivChecked.setImageResource(R.mipmap.ic_check_cup_drink)
                        "去打卡"
                    } else {
                        binding.btnDrink.setBackgroundResource(R.drawable.shape_item_bg_yellow)
                        binding.ivChecked.setImageResource(R.mipmap.ic_check_cup_old)
                        "去补签"
                    }
                }
            }
            // Both listeners read the status captured at bind time, so the click rules follow a
            // status change only after the row is rebound.
            binding.btnDrink.setOnClickListener {
                if(item.status == SignedStatus.SignIng){
                    onItemClick?.invoke(1, item)
                }
            }
            binding.viewItem.setOnClickListener {
                if(item.status == SignedStatus.SignIng){
                    onItemClick?.invoke(0, item)
                }
            }
        }
    }
}
