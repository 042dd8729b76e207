package com.pelnonix.walk.ui.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Row holder of BadgeListAdapter; each subclass narrows binding to its own layout.
 */
abstract class BaseBadgeViewHolder(open val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bindData(position: Int, item: Any?, onItemClick: ((Int, Any?) -> Unit)?)
}
