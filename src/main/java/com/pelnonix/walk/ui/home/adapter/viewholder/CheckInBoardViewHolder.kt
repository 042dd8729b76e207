/*
 * Binds one BoardItem into a board row: the item's no shows as text while the image beside it is
 * hidden, and the avatar, nickname, time and gender icon are filled in. The holder inflates its
 * own binding from the parent's context without attaching it, so RecyclerView does the attaching.
 */
package com.pelnonix.walk.ui.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.walk.core.base.adapter.BaseViewHolder
import com.pelnonix.walk.core.extension.invisible
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.data.BoardItem
import com.pelnonix.walk.databinding.ItemCheckInBoardBinding
import com.pelnonix.walk.util.loadRound

class CheckInBoardViewHolder(view: ViewGroup) :
    BaseViewHolder<ItemCheckInBoardBinding, BoardItem>(
        ItemCheckInBoardBinding.inflate(LayoutInflater.from(view.context), view, false)
    ) {
    /**
     * A null item returns without touching the views, so a recycled row keeps whatever it showed
     * before.
     */
    override fun bindData(position: Int, item: BoardItem?, onItemClick: ((Int, Any?) -> Unit)?, vararg params: Any) {
        item?.let {
            binding.tvSort.show()
            binding.ivSort.invisible()
            binding.tvSort.text = item.no
            binding.ivAvatar.loadRound(item.avatar)
            binding.tvName.text = item.nickname
            // A null time is shown as empty text, so a reused row never keeps an earlier row's
            // time.
            binding.tvTime.text = item.time ?: ""
            binding.ivGender.setImageResource(item.gender.image)

            // The empty listener replaces any earlier one, so tapping the row does nothing.
            itemView.setOnClickListener { }
        }
    }
}
