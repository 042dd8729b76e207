/*
 * Lists AddressItem rows, every row using view type 1, which init maps to AddressViewHolder.
 * setData and addData pass lists straight to the base adapter's setRecyclerData and
 * addRecyclerData.
 */
package com.pelnonix.walk.ui.address.adapter

import com.pelnonix.walk.core.base.adapter.BaseLoadAdapter
import com.pelnonix.walk.data.AddressItem
import com.pelnonix.walk.databinding.ItemAddressBinding
import com.pelnonix.walk.ui.address.adapter.viewholder.AddressViewHolder

class AddressListAdapter : BaseLoadAdapter<ItemAddressBinding, AddressItem>() {

    init {
        addItemType(1, AddressViewHolder::class.java)
    }

    /**
     * Returns 1 for every position, the key registered with addItemType in init, so each row is
     * built as an AddressViewHolder.
     */
    override fun onItemViewType(position: Int): Int {
        return 1
    }

    fun setData(data: List<AddressItem>) {
        setRecyclerData(data)
    }

    fun addData(newData: List<AddressItem>) {
        addRecyclerData(newData)
    }

    companion object {
        private const val TAG = "ChallengesAdapter"
    }
}
