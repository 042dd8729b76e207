package com.pelnonix.walk.core.base.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * 说明: ViewBinding版RecyclerViewHolder基类，item为T类型
 */
abstract class BaseViewHolder<VB : ViewBinding, T>(val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    /**
     * onItemClick is the adapter's click callback (null when none was set); params carries
     * whatever extra values an adapter passes along.
     */
    abstract fun bindData(position: Int, item: T?, onItemClick: ((Int, Any?) -> Unit)?, vararg params: Any)
}
