/*
 * Fills one inflated ItemAddressBinding row from an AddressItem. Name and description text come
 * from extension functions on the item, and the default badge is shown or hidden. The edit icon
 * and the whole row both report clicks through onItemClick with an action code and the item.
 */
package com.pelnonix.walk.ui.address.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.walk.core.base.adapter.BaseViewHolder
import com.pelnonix.walk.core.extension.addressDisplayDesc
import com.pelnonix.walk.core.extension.addressDisplayName
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.isDefault
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.data.AddressItem
import com.pelnonix.walk.databinding.ItemAddressBinding

/**
 * attachToParent is false, so the view is not added to parent here; the parent only supplies the
 * context and layout params.
 */
class AddressViewHolder(
    parent: ViewGroup
) : BaseViewHolder<ItemAddressBinding, AddressItem>(
    ItemAddressBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {

    override fun bindData(
        position: Int,
        item: AddressItem?,
        onItemClick: ((Int, Any?) -> Unit)?,
        vararg params: Any
    ) {
        // A null item leaves the row's text, badge and click listeners as an earlier bind left
        // them.
        item?.run {
            binding.apply {
                tvAddressName.text = addressDisplayName()
                tvAddress.text = addressDisplayDesc()

                // Both branches are needed because holders are reused; without hide, a recycled
                // row could keep the badge from a default address.
                if (isDefault()) {
                    tvAddressDefault.show()
                } else {
                    tvAddressDefault.hide()
                }

                // Code 1 marks an edit icon click and code 0 a click on the row itself; this@run
                // passes the item, because inside apply this is the binding.
                ivEidt.setOnClickListener {
                    onItemClick?.invoke(1, this@run)
                }
            }

            itemView.setOnClickListener {
                onItemClick?.invoke(0, this)
            }
        }
    }

    companion object {
        private const val TAG = "AddressViewHolder"
    }
}
