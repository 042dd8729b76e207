/*
 * Fills a flipper row with the avatar, loaded through loadRound, and the title of one exchange log
 * entry.
 */
package com.pelnonix.walk.ui.exchange.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.ExchangeLogItem
import com.pelnonix.walk.databinding.ItemExchangeFlipperBinding
import com.pelnonix.walk.util.loadRound

class FlipperViewHolder(val binding: ItemExchangeFlipperBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ExchangeLogItem?) {
        // A null item leaves the views as they were last bound.
        item?.let {
            binding.ivAvatar.loadRound(it.avatar)
            binding.tvDesc.text = it.title
        }
    }
}
