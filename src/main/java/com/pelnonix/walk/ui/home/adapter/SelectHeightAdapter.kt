/*
 * Lists a fixed list of Int height values through SelectHeightViewHolder and tracks one selected
 * index. That index is passed to every row on each bind.
 */
package com.pelnonix.walk.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.databinding.ItemSelectHeightBinding
import com.pelnonix.walk.ui.home.adapter.viewholder.SelectHeightViewHolder

class SelectHeightAdapter(
    private val list: List<Int>,
    private var selectPosition: Int = -1
) : RecyclerView.Adapter<SelectHeightViewHolder>() {
    companion object {
        private const val TAG = "SelectHeightAdapter"
    }

    var onItemClick: ((Int, Int) -> Unit)? = null

    fun updateSelected(position: Int) {
        selectPosition = position
        // Both the old and new selected rows must rebind, so every row is refreshed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectHeightViewHolder(ItemSelectHeightBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SelectHeightViewHolder, position: Int) {
        // Each row compares its own position with selectPosition to decide its state.
        holder.bindData(position, list[position], selectPosition, onItemClick)
    }
}
