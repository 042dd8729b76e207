/*
 * Binds an exchange goods card: a rounded image, the name, a price line and an optional tag badge.
 * A tap anywhere on the card passes its adapter position and item to onItemClick. getPriceValue
 * builds the price line from the gold, jewel and cash amounts, and the result is then passed
 * through toGoodsPriceUnitText before it is shown.
 */
package com.pelnonix.walk.ui.exchange.adapter.viewholder

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.adapter.BaseViewHolder
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toDoubleNotZero
import com.pelnonix.walk.core.extension.toDp
import com.pelnonix.walk.core.extension.toGoodsPriceUnitText
import com.pelnonix.walk.data.ExchangeGoodsItem
import com.pelnonix.walk.databinding.ItemExchangeGoodsBinding
import com.pelnonix.walk.util.loadRoundCorner

class GoodsViewHolder(parent: ViewGroup) : BaseViewHolder<ItemExchangeGoodsBinding, ExchangeGoodsItem>(
    ItemExchangeGoodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    override fun bindData(
        position: Int,
        item: ExchangeGoodsItem?,
        onItemClick: ((Int, Any?) -> Unit)?,
        vararg params: Any
    ) {
        item?.let {  bindData ->
            binding.apply {
                ivGood.loadRoundCorner(bindData.goodsImage, 8.toDp().toInt())
                tvTitle.text = bindData.goodsName

                tvPriceValue.text = itemView.context.toGoodsPriceUnitText(itemView.context.getPriceValue(bindData))

                // A null or empty tag hides the badge and any other tag shows it, so a reused card
                // never keeps an old tag.
                if(bindData.tag.isNullOrEmpty()) {
                    tvTip.hide()
                }
                else {
                    tvTip.text = bindData.tag
                    tvTip.show()
                }

            }

            itemView.setOnClickListener {
                onItemClick?.invoke(position,bindData)
            }

        }


    }

    private fun Context.getPriceValue(item: ExchangeGoodsItem) : String {
        val priceValue = SpannableStringBuilder().apply {
            if(toDoubleNotZero(item.goodsGold)) append("${item.goodsGold}${getString(R.string.gold)} ${getString(R.string.add)}")
            if(item.goodsJewel!=null){
                if(toDoubleNotZero(item.goodsJewel)) append("${item.goodsJewel}${getString(R.string.diamond)} ${getString(R.string.add)}")
            }
        }
        return if(toDoubleNotZero(item.goodsPrice)) priceValue.append("${item.goodsPrice}${getString(R.string.rmb)}").toString()
        else priceValue.dropLast(2).toString()
    }


}
