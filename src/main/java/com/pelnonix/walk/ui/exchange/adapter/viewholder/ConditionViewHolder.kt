/*
 * Binds one exchange condition row. The title always shows. The row then ends in one of two ways:
 * a right or wrong icon chosen by isMeetCondition, or, when the item carries a goal, that goal
 * text with the icon hidden.
 */
package com.pelnonix.walk.ui.exchange.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.isMeetCondition
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.data.ConditionItem
import com.pelnonix.walk.databinding.ItemExchangeConsumptionBinding

class ConditionViewHolder(val binding: ItemExchangeConsumptionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object{
        private const val TAG = "SongAnswerViewHolder"
    }

    fun bindData(position: Int, item: ConditionItem) {
        binding.apply {
            tvCondition.text  = item.title
            if(item.isMeetCondition()) ivCondition.setImageResource(R.mipmap.ic_exchange_right)
            else ivCondition.setImageResource(R.mipmap.ic_exchange_wrong)

            // Both branches set the visibility of the icon and the description, so a recycled row
            // never keeps the other case's layout.
            item.goal?.let {
                ivCondition.hide()
                tvConditionDesc.text  = it
                tvConditionDesc.show()
            } ?: run {
                ivCondition.show()
                tvConditionDesc.hide()
            }

        }
    }

}
