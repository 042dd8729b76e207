/*
 * Shows a fixed list of BadgeItem rows, each inflated from its own item binding and filled by
 * BadgeAchievementViewHolder. The list is taken once in the constructor and never changed here, so
 * the item count is simply its size.
 */
package com.pelnonix.walk.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.BadgeItem
import com.pelnonix.walk.databinding.RvBadgeAchievementItemBinding
import com.pelnonix.walk.ui.home.adapter.viewholder.BadgeAchievementViewHolder

class BadgeAchievementAdapter(val list: List<BadgeItem>, val onItemClick: ((position:Int,data:Any?)->Unit)?): RecyclerView.Adapter<BadgeAchievementViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeAchievementViewHolder {
        val binding = RvBadgeAchievementItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return BadgeAchievementViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BadgeAchievementViewHolder, position: Int) {
        // Hands the row index, its item and the click callback, which may be null, to the holder
        // on every bind.
        holder.bindData(position,list[position],onItemClick)
    }
}
