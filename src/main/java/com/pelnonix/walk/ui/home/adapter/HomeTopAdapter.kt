/*
 * Feeds BoardItem lists to a recycler adapter with one view type, 1. That type is registered in
 * init with item_step_board and HomeTopViewHolder. setData forwards to setRecyclerData, and
 * addData forwards to addRecyclerData.
 */
package com.pelnonix.walk.ui.home.adapter

import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.BaseLoadAdapter
import com.pelnonix.walk.data.BoardItem
import com.pelnonix.walk.ui.home.adapter.viewholder.HomeTopViewHolder

/**
 * @Description: 排名页面
 */
class HomeTopAdapter : BaseLoadAdapter() {
    init {
        addItemType(1, R.layout.item_step_board, HomeTopViewHolder::class.java)
    }

    fun setData(data: List<BoardItem>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<BoardItem>) {
        addRecyclerData(newData)
    }

    override fun onItemViewType(position: Int): Int {
        return 1
    }

    companion object {
        private const val TAG = "HomeTopAdapter"
    }

}
