/*
 * Binds one row of the exchange order list: the goods image, name, quantity, order time, a price
 * summary and a status label. The label's text, colour and click behaviour depend on the goods
 * type and the order status. The first value passed to onItemClick is an action code, not the
 * adapter position. Red-type orders report 3. Other orders report 0 to open a completed or
 * shipping order, 1 from the status label of an order awaiting cash and 2 from its cancel button.
 * The cancel button and two listeners are reset at the start of each bind, before the status
 * branch sets them again.
 */
package com.pelnonix.walk.ui.exchange.adapter.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.adapter.BaseViewHolder
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.setTextColorRes
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toDoubleNotZero
import com.pelnonix.walk.core.extension.toDp
import com.pelnonix.walk.core.view.chart.transToString
import com.pelnonix.walk.core.model.enums.GoodsType
import com.pelnonix.walk.core.model.enums.OrderStatus
import com.pelnonix.walk.data.OrderItem
import com.pelnonix.walk.databinding.ItemExchangeOrderBinding
import com.pelnonix.walk.util.loadRoundCorner

class OrderViewHolder(parent: ViewGroup) : BaseViewHolder<ItemExchangeOrderBinding, OrderItem>(ItemExchangeOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {


    override fun bindData(
        position: Int,
        item: OrderItem?,
        onItemClick: ((Int, Any?) -> Unit)?,
        vararg params: Any
    ) {
        item?.let {  bindData ->
            binding.apply {

                ivGoods.loadRoundCorner(bindData.goodsImage,6.toDp().toInt())

                tvGoodsName.text = bindData.goodsName
                tvGoodsNum.text = itemView.context.getString(R.string.num_format,bindData.quantity.toString())
                // createTime is multiplied by 1000 before it is formatted with the
                // minute-precision pattern.
                tvOrderTime.text = bindData.createTime.times(1000).transToString("yyyy-MM-dd HH:mm")
                tvPriceValue.text = itemView.context.getPriceValue(bindData)

                // The cancel button starts hidden, and only the PayingCash branch shows it again.
                tvOrderCancel.hide()
                // A recycled row drops the listeners another order's status set.
                itemView.setOnClickListener(null)
                tvOrderStatus.setOnClickListener(null)


                // Red goods use their own status table, and every clickable state in it reports
                // code 3.
                if (bindData.type == GoodsType.Red) {
                    when (bindData.status) {
                        // A completed red order gets pink text but no click handler.
                        OrderStatus.Complete -> {
                            tvOrderStatus.text = bindData.statusText
                            tvOrderStatus.setTextColorRes(R.color.colorPink)
                        }
                        OrderStatus.Shipping, OrderStatus.ReviewPending -> {
                            tvOrderStatus.text = bindData.statusText
                            tvOrderStatus.setTextColorRes(R.color.colorPink)
                            itemView.setOnClickListener {
                                onItemClick?.invoke(3,bindData)
                            }
                        }
                        // A failed payment or review shows a fixed failure string in place of
                        // statusText, and the row still reports code 3 when tapped.
                        OrderStatus.PayFail, OrderStatus.ReviewFail -> {
                            tvOrderStatus.text = itemView.context.getString(R.string.exchange_review_fail)
                            tvOrderStatus.setTextColorRes(R.color.colorBlackM)
                            itemView.setOnClickListener {
                                onItemClick?.invoke(3,bindData)
                            }
                        }
                        else -> {
                            tvOrderStatus.setTextColorRes(R.color.colorBlackM)
                            tvOrderStatus.text = bindData.statusText
                        }
                    }
                } else {
                    when (bindData.status) {
                        OrderStatus.Complete -> {
                            tvOrderStatus.text = bindData.statusText
                            tvOrderStatus.setTextColorRes(R.color.colorPink)

                            itemView.setOnClickListener {
                                onItemClick?.invoke(0,bindData)
                            }
                        }
                        OrderStatus.Shipping -> {
                            tvOrderStatus.text = bindData.statusText
                            tvOrderStatus.setTextColorRes(R.color.colorPink)
                            itemView.setOnClickListener {
                                onItemClick?.invoke(0,bindData)
                            }

                        }
                        // An order awaiting cash gets a blue label that reports code 1 through the
                        // single-click listener, and its cancel button is made visible.
                        OrderStatus.PayingCash -> {
                            tvOrderStatus.text = bindData.statusText
                            tvOrderStatus.setTextColorRes(R.color.colorBlue)
                            tvOrderCancel.show()
                            tvOrderStatus.setOnSingleClickListener {
                                onItemClick?.invoke(1,bindData)
                            }
                        }

                        else -> {
                            tvOrderStatus.setTextColorRes(R.color.colorBlackM)
                            tvOrderStatus.text = bindData.statusText
                        }
                    }

                    // This listener is set for every non-red order, but the button is visible only
                    // in the PayingCash case because of the hide at the start of the bind.
                    tvOrderCancel.setOnSingleClickListener {
                        onItemClick?.invoke(2,bindData)
                    }

                }

            }

        }

    }

    private fun Context.getPriceValue(item: OrderItem) : String {
        val priceValue = SpannableStringBuilder().apply {
            if(toDoubleNotZero(item.goodsGold)) append("${getString(R.string.gold)}:${item.goodsGold}  ")
            if(item.goodsJewel!=null){
                if(toDoubleNotZero(item.goodsJewel)) append("${getString(R.string.diamond)}:${item.goodsJewel}  ")
            }
        }
        return if(toDoubleNotZero(item.goodsPrice)) priceValue.append("${getString(R.string.money)}:${getString(R.string.rmb_unit)}${item.goodsPrice}").toString()
        else priceValue.dropLast(2).toString()
    }


}
