package com.pelnonix.walk.core.base.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelnonix.walk.core.base.LoadMoreAdapter

/**
 * 说明: 带加载更多的ViewBinding版Adapter基类
 *
 * Each view type is registered with addItemType; the holder class needs a constructor taking the
 * parent ViewGroup (it inflates its own binding). The loading row and load-more come from
 * LoadMoreAdapter.
 */
abstract class BaseLoadAdapter<VB : ViewBinding, T> : LoadMoreAdapter<T>() {

    private val holderTypes = HashMap<Int, Class<out BaseViewHolder<VB, T>>>()

    fun addItemType(type: Int, holderClass: Class<out BaseViewHolder<VB, T>>) {
        holderTypes[type] = holderClass
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holderClass = holderTypes[viewType] ?: error("No holder registered for view type $viewType")
        return holderClass.getConstructor(ViewGroup::class.java).newInstance(parent)
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: T, onItemClick: ((Int, Any?) -> Unit)?) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<VB, T>).bindData(position, item, onItemClick)
    }
}
