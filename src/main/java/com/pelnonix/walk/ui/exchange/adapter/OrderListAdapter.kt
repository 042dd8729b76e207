/*
 * Provides the order list adapter on BaseLoadAdapter, with OrderViewHolder as its only row type.
 */
package com.pelnonix.walk.ui.exchange.adapter

import com.pelnonix.walk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.walk.data.OrderItem
import com.pelnonix.walk.databinding.ItemExchangeOrderBinding
import com.pelnonix.walk.ui.exchange.adapter.viewholder.OrderViewHolder

class OrderListAdapter : BaseLoadAdapter<ItemExchangeOrderBinding, OrderItem>() {

    init {
        addItemType(1, OrderViewHolder::class.java)
    }

    override fun onItemViewType(position: Int): Int {
        // Every position maps to type 1, the type registered in init.
        return 1
    }

    fun setData(data: List<OrderItem>) {
        // setData and addData only pass the list on to the base class.
        setRecyclerData(data)
    }

    fun addData(newData: List<OrderItem>) {
        addRecyclerData(newData)
    }
}
