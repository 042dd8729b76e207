/*
 * Holds the chosen picture paths in list and shows them followed by an add cell while fewer than
 * maxCount are held. FeedbackActivity reads list directly to count free slots and to queue
 * uploads. Every add or delete redraws all items.
 */
package com.pelnonix.walk.ui.mine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.databinding.RvFeedbackImageItemBinding
import com.pelnonix.walk.ui.mine.adapter.viewholder.FeedbackImageViewHolder

/**
 * 反馈图片：已选图片之后跟一个添加格，选满 maxCount 张时不再显示添加格
 */
@SuppressLint("NotifyDataSetChanged")
class FeedbackImagesAdapter(private val maxCount: Int) : RecyclerView.Adapter<FeedbackImageViewHolder>() {
    val list: MutableList<String> = mutableListOf()

    var onAddClick: (() -> Unit)? = null

    fun addData(paths: List<String>) {
        // take keeps only the free slots: with 2 held and maxCount 3, only the first of 4 new
        // paths is added.
        list.addAll(paths.take(maxCount - list.size))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackImageViewHolder {
        val binding = RvFeedbackImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeedbackImageViewHolder(binding)
    }

    /**
     * For example, 2 paths with maxCount 3 give 3 items, the last being the add cell; 3 paths give
     * 3 items and no add cell.
     */
    override fun getItemCount(): Int = if (list.size < maxCount) list.size + 1 else list.size

    override fun onBindViewHolder(holder: FeedbackImageViewHolder, position: Int) {
        // A position past the end of list yields null, which the holder binds as the add cell.
        holder.bindData(list.getOrNull(position), { onAddClick?.invoke() }) {
            // The position is read at click time because earlier removals shift items. An unbound
            // holder reports -1, which fails the indices check and is ignored.
            val pos = holder.bindingAdapterPosition
            if (pos in list.indices) {
                list.removeAt(pos)
                notifyDataSetChanged()
            }
        }
    }
}
