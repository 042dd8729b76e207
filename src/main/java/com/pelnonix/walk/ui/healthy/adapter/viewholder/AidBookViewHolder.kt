/*
 * Binds one aid book row: image, title and note from the item, plus a row click that passes the
 * bound position and item to the adapter's callback.
 */
package com.pelnonix.walk.ui.healthy.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.AidBookItem
import com.pelnonix.walk.databinding.RvHealthyAidBookItemBinding

class AidBookViewHolder(val binding: RvHealthyAidBookItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(
        position: Int,
        item: AidBookItem,
        onItemClick: ((position: Int, item: AidBookItem) -> Unit)?
    ) {
        itemView.apply {
            binding.ivBook.setImageResource(item.logo)
            binding.tvTitle.text = item.title
            binding.tvNote.text = item.note
            setOnClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }

}
