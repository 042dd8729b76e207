/*
 * Binds one BoardItem into a step board row. The layout matches the check-in board, but it shows a
 * step count instead of a time: the no as text with the image beside it hidden, a round avatar,
 * the nickname and a gender icon. The holder inflates its own binding from the parent's context
 * without attaching it.
 */
package com.pelnonix.walk.ui.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.walk.core.base.adapter.BaseViewHolder
import com.pelnonix.walk.core.extension.invisible
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toIntString
import com.pelnonix.walk.data.BoardItem
import com.pelnonix.walk.databinding.ItemStepBoardBinding
import com.pelnonix.walk.util.loadRound

class StepBoardViewHolder(view: ViewGroup) :
    BaseViewHolder<ItemStepBoardBinding, BoardItem>(
        ItemStepBoardBinding.inflate(LayoutInflater.from(view.context), view, false)
    ) {
    override fun bindData(position: Int, item: BoardItem?, onItemClick: ((Int, Any?) -> Unit)?, vararg params: Any) {
        // A null item leaves the reused row showing its previous contents.
        item?.let {
            binding.tvSort.show()
            binding.ivSort.invisible()
            binding.tvSort.text = item.no
            binding.ivAvatar.loadRound(item.avatar)
            binding.tvName.text = item.nickname
            // A null step shows "0". Any other value is formatted by toIntString.
            binding.tvSteps.text = item.step?.toIntString() ?: "0"
            binding.ivGender.setImageResource(item.gender.image)

            // The empty listener overrides any earlier one, so tapping the row has no effect.
            itemView.setOnClickListener { }
        }
    }
}
