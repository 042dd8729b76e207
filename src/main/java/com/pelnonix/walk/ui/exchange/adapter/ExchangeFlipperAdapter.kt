/*
 * Binds ExchangeLogItem rows into ItemExchangeFlipperBinding holders from a private list that
 * setItem replaces as a whole.
 */
package com.pelnonix.walk.ui.exchange.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.ExchangeLogItem
import com.pelnonix.walk.databinding.ItemExchangeFlipperBinding
import com.pelnonix.walk.ui.exchange.adapter.viewholder.FlipperViewHolder

/**
 * Rows of the exchange ticker; the activity scrolls them one by one.
 */
class ExchangeFlipperAdapter : RecyclerView.Adapter<FlipperViewHolder>() {

    private val list = ArrayList<ExchangeLogItem>()

    fun setItem(data: List<ExchangeLogItem>) {
        // clear followed by addAll copies the items in, so passing an empty list empties the
        // ticker.
        list.clear()
        list.addAll(data)
        // Every row is rebound after each replacement.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlipperViewHolder {
        return FlipperViewHolder(ItemExchangeFlipperBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: FlipperViewHolder, position: Int) {
        // The holder gets only the item, not its position.
        holder.bind(list[position])
    }
}
