package com.pelnonix.walk.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R

/**
 * 说明: 加载更多Adapter的公共部分，两个BaseLoadAdapter（item布局版和ViewBinding版）共用
 *
 * Subclasses register their view types, map rows to types in onItemViewType, and create and bind
 * the item holders. While load-more is enabled a loading row (item_loading_progress) follows the
 * data; when it is bound, onLoadMore runs once until new data arrives or load-more is switched again.
 */
abstract class LoadMoreAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val recyclerData = mutableListOf<T>()

    private var onItemClick: ((Int, Any?) -> Unit)? = null

    private var onLoadMore: (() -> Unit)? = null

    private var loadMoreEnable = false

    private var isLoadingMore = false

    abstract fun onItemViewType(position: Int): Int

    /** Creates the holder for a registered (non-loading) view type. */
    protected abstract fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder

    /** Binds a data row; onItemClick is null when none was set. */
    protected abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int, item: T, onItemClick: ((Int, Any?) -> Unit)?)

    fun setRecyclerData(list: List<T>) {
        recyclerData.clear()
        recyclerData.addAll(list)
        isLoadingMore = false
        notifyDataSetChanged()
    }

    fun addRecyclerData(list: List<T>) {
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_LOADING) {
            return LoadingHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_loading_progress, parent, false)
            )
        }
        return createItemHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LoadingHolder) {
            if (!isLoadingMore) {
                isLoadingMore = true
                // Posted, so a callback that changes the data does not run inside the layout pass.
                holder.itemView.post { onLoadMore?.invoke() }
            }
            return
        }
        bindItem(holder, position, recyclerData[position], onItemClick)
    }

    companion object {
        const val TYPE_LOADING = -1
    }
}
