package com.pelnonix.walk.core.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingHolder

/**
 * 说明: 带加载更多的ViewBinding版Adapter基类
 *
 * Each view type is registered with addItemType; the holder class needs a constructor taking the
 * parent ViewGroup (it inflates its own binding). While load-more is enabled a loading row
 * (item_loading_progress) follows the data; when it is bound, onLoadMore runs once until new data
 * arrives or load-more is switched again.
 */
abstract class BaseLoadAdapter<VB : ViewBinding, T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val holderTypes = HashMap<Int, Class<out BaseViewHolder<VB, T>>>()

    protected val recyclerData = mutableListOf<T>()

    private var onItemClick: ((Int, Any?) -> Unit)? = null

    private var onLoadMore: (() -> Unit)? = null

    private var loadMoreEnable = false

    private var isLoadingMore = false

    fun addItemType(type: Int, holderClass: Class<out BaseViewHolder<VB, T>>) {
        holderTypes[type] = holderClass
    }

    abstract fun onItemViewType(position: Int): Int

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
        val holderClass = holderTypes[viewType] ?: error("No holder registered for view type $viewType")
        return holderClass.getConstructor(ViewGroup::class.java).newInstance(parent)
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
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<VB, T>).bindData(position, recyclerData[position], onItemClick)
    }

    companion object {
        const val TYPE_LOADING = -1
    }
}
