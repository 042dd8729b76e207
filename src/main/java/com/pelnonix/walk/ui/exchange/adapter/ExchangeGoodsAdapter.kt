/*
 * Provides the goods list adapter on BaseLoadAdapter, with GoodsViewHolder as its only row type.
 */
package com.pelnonix.walk.ui.exchange.adapter

import com.pelnonix.walk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.walk.data.ExchangeGoodsItem
import com.pelnonix.walk.databinding.ItemExchangeGoodsBinding
import com.pelnonix.walk.ui.exchange.adapter.viewholder.GoodsViewHolder

class ExchangeGoodsAdapter : BaseLoadAdapter<ItemExchangeGoodsBinding, ExchangeGoodsItem>() {

    init {
        addItemType(1, GoodsViewHolder::class.java)
    }

    override fun onItemViewType(position: Int): Int {
        // Every position maps to type 1, the type registered in init.
        return 1
    }

    fun setData(data: List<ExchangeGoodsItem>) {
        // setData and addData only pass the list on to the base class.
        setRecyclerData(data)
    }

    fun addData(newData: List<ExchangeGoodsItem>) {
        addRecyclerData(newData)
    }
}
