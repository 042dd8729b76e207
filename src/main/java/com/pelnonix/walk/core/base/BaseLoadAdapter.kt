package com.pelnonix.walk.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R

/**
 * 说明: 带加载更多的RecyclerView Adapter基类（item布局 + View构造的ViewHolder）
 *
 * Subclasses register each view type with addItemType and map rows to types in onItemViewType.
 * While load-more is enabled a loading row (item_loading_progress) follows the data; when it is
 * bound, onLoadMore runs once until new data arrives or load-more is switched again.
 */
abstract class BaseLoadAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val holderTypes = HashMap<Int, HolderType>()

    protected val recyclerData = mutableListOf<Any?>()

    private var onItemClick: ((Int, Any?) -> Unit)? = null

    private var onLoadMore: (() -> Unit)? = null

    private var loadMoreEnable = false

    private var isLoadingMore = false

    /**
     * holderClass must have a constructor taking the item View.
     */
    fun addItemType(type: Int, @LayoutRes layoutId: Int, holderClass: Class<out BaseViewHolder>) {
        holderTypes[type] = HolderType(layoutId, holderClass)
    }

    abstract fun onItemViewType(position: Int): Int

    fun setRecyclerData(list: List<Any?>) {
        recyclerData.clear()
        recyclerData.addAll(list)
        isLoadingMore = false
        notifyDataSetChanged()
    }

    fun addRecyclerData(list: List<Any?>) {
        recyclerData.addAll(list)
        isLoadingMore = false
        notifyDataSetChanged()
    }

    fun hasItems(): Boolean = recyclerData.isNotEmpty()

    fun setOnItemClick(onItemClick: (Int, Any?) -> Unit) {
        this.onItemClick = onItemClick
    }

    fun setOnLoadMore(onLoadMore: () -> Unit) {
        this.onLoadMore = onLoadMore
    }

    fun setLoadMoreEnable(enable: Boolean) {
        loadMoreEnable = enable
        isLoadingMore = false
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = recyclerData.size + if (loadMoreEnable) 1 else 0

    override fun getItemViewType(position: Int): Int =
        if (position >= recyclerData.size) TYPE_LOADING else onItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_LOADING) {
            return LoadingHolder(inflater.inflate(R.layout.item_loading_progress, parent, false))
        }
        val holderType = holderTypes[viewType] ?: error("No holder registered for view type $viewType")
        val view = inflater.inflate(holderType.layoutId, parent, false)
        return holderType.holderClass.getConstructor(android.view.View::class.java).newInstance(view) as BaseViewHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is LoadingHolder) {
            if (!isLoadingMore) {
                isLoadingMore = true
                // Posted, so a callback that changes the data does not run inside the layout pass.
                holder.itemView.post { onLoadMore?.invoke() }
            }
            return
        }
        holder.bindData(position, recyclerData[position], onItemClick)
    }

    companion object {
        const val TYPE_LOADING = -1
    }
}
