/*
 * Shows check-in board items through BaseLoadAdapter, with one row kind registered as view type 1
 * and drawn by CheckInBoardViewHolder.
 */
package com.pelnonix.walk.ui.home.adapter

import com.pelnonix.walk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.walk.data.BoardItem
import com.pelnonix.walk.databinding.ItemCheckInBoardBinding
import com.pelnonix.walk.ui.home.adapter.viewholder.CheckInBoardViewHolder

class CheckInBoardAdapter : BaseLoadAdapter<ItemCheckInBoardBinding, BoardItem>() {
    init {
        addItemType(1, CheckInBoardViewHolder::class.java)
    }

    fun setData(data: List<BoardItem>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<BoardItem>) {
        addRecyclerData(newData)
    }

    /**
     * Every position returns 1, matching the only type registered in init; a new row kind needs
     * both an addItemType entry and a branch here.
     */
    override fun onItemViewType(position: Int): Int {
        return 1
    }
}
