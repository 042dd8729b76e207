/*
 * Feeds GameRewardItem lists to a recycler adapter with one view type, 1. That type is registered
 * in init with the item_game_reward layout and RewardViewHolder. setData forwards to
 * setRecyclerData, and addData forwards to addRecyclerData.
 */
package com.pelnonix.walk.ui.game.adapter

import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.BaseLoadAdapter
import com.pelnonix.walk.data.GameRewardItem
import com.pelnonix.walk.ui.game.adapter.viewholder.RewardViewHolder

/**
 * @Description: 奖励页面所有
 */
class GameRewardAdapter : BaseLoadAdapter() {
    init {
        addItemType(1, R.layout.item_game_reward, RewardViewHolder::class.java)
    }

    fun setData(data: List<GameRewardItem>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<GameRewardItem>) {
        addRecyclerData(newData)
    }

    override fun onItemViewType(position: Int): Int {
        return 1
    }

    companion object {
        private const val TAG = "HistoryMoreAdapter"
    }

}
