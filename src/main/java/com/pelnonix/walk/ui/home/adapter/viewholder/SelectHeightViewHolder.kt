/*
 * Binds one height option in a list. The Int value is shown with a cm suffix, and the row whose
 * position equals selectPosition is drawn in full black. Every other row gets a faded colour. A
 * tap reports both the position and the value to onItemClick.
 */
package com.pelnonix.walk.ui.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.setTextColorRes
import com.pelnonix.walk.databinding.ItemSelectHeightBinding

class SelectHeightViewHolder(val binding: ItemSelectHeightBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val TAG = "SelectHeightViewHolder"
    }

    fun bindData(
        position: Int,
        item: Int,
        selectPosition: Int,
        onItemClick: ((Int, Int) -> Unit)?
    ) {
        itemView.run {
            binding.tvHeight.text = "$item cm"
            // The faded style is set before the selection check so that a reused row which was
            // selected goes back to normal.
            binding.tvHeight.setTextColorRes(R.color.colorBlackL)
            binding.tvHeight.alpha = 0.5f
            if (selectPosition == position) {
                binding.tvHeight.setTextColorRes(R.color.colorBlack)
                binding.tvHeight.alpha = 1f
            }
            // The position is captured when the row is bound, so a tap reports the position from
            // the last bind.
            setOnClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }
}
