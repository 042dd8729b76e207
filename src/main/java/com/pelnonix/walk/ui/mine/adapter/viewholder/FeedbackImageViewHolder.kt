/*
 * Binds one grid cell either as the add cell or as a picture with a delete button. Each branch
 * hides the other mode's views, so a recycled holder shows only its current mode.
 */
package com.pelnonix.walk.ui.mine.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.databinding.RvFeedbackImageItemBinding
import com.pelnonix.walk.util.loadRect

class FeedbackImageViewHolder(val binding: RvFeedbackImageItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * path 为 null 时是添加格
     */
    fun bindData(path: String?, onAdd: () -> Unit, onDelete: () -> Unit) {
        if (path == null) {
            binding.ivAdd.show()
            binding.ivItem.hide()
            binding.ivPicDelete.hide()
            binding.ivAdd.setOnClickListener { onAdd() }
        } else {
            binding.ivAdd.hide()
            binding.ivItem.show()
            binding.ivPicDelete.show()
            // Loads path with a centre crop through loadRect.
            binding.ivItem.loadRect(path)
            binding.ivPicDelete.setOnClickListener { onDelete() }
        }
    }
}
