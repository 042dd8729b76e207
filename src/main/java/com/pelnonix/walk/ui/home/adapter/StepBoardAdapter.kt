/*
 * Step board list built on BaseLoadAdapter with a single view type mapped to StepBoardViewHolder.
 * setData replaces the shown rows and addData appends more.
 */
package com.pelnonix.walk.ui.home.adapter

import com.pelnonix.walk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.walk.data.BoardItem
import com.pelnonix.walk.databinding.ItemStepBoardBinding
import com.pelnonix.walk.ui.home.adapter.viewholder.StepBoardViewHolder

class StepBoardAdapter: BaseLoadAdapter<ItemStepBoardBinding, BoardItem>() {
    companion object {
        private const val TAG = "StepBoardAdapter"
    }

    init {
        // Registers view type 1; onItemViewType always returns 1, so every row uses
        // StepBoardViewHolder.
        addItemType(1, StepBoardViewHolder::class.java)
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
}
