package com.pelnonix.walk.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 说明: 带加载更多的RecyclerView Adapter基类（item布局 + View构造的ViewHolder）
 *
 * Subclasses register each view type with addItemType and map rows to types in onItemViewType;
 * the loading row and load-more come from LoadMoreAdapter.
 */
abstract class BaseLoadAdapter : LoadMoreAdapter<Any?>() {

    private val holderTypes = HashMap<Int, HolderType>()

    /**
     * holderClass must have a constructor taking the item View.
     */
    fun addItemType(type: Int, @LayoutRes layoutId: Int, holderClass: Class<out BaseViewHolder>) {
        holderTypes[type] = HolderType(layoutId, holderClass)
    }

    override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holderType = holderTypes[viewType] ?: error("No holder registered for view type $viewType")
        val view = LayoutInflater.from(parent.context).inflate(holderType.layoutId, parent, false)
        return holderType.holderClass.getConstructor(android.view.View::class.java).newInstance(view) as BaseViewHolder
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: Any?, onItemClick: ((Int, Any?) -> Unit)?) {
        (holder as BaseViewHolder).bindData(position, item, onItemClick)
    }
}
