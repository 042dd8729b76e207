/*
 * Feeds a RecyclerView of badge rows. setData swaps in a list and redraws, each row gets a
 * SportBadgeViewHolder built from its own inflated binding, and onItemClick is handed to each row
 * when it is bound.
 */
package com.pelnonix.walk.ui.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.BadgeItem
import com.pelnonix.walk.databinding.RvBadgeAchievementItemBinding
import com.pelnonix.walk.ui.sports.adapter.viewholder.SportBadgeViewHolder

class SportBadgesAdapter : RecyclerView.Adapter<SportBadgeViewHolder>() {
    private var list: List<BadgeItem> = mutableListOf()
    fun setData(data: List<BadgeItem>) {
        // Keeps the given list itself, not a copy, and rebinds all rows; an empty list shows none.
        this.list = data
        notifyDataSetChanged()
    }

    /**
     * Read at bind time, so rows bound before it is set keep a null callback until rebound.
     */
    var onItemClick: ((type: Int, data: Any) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportBadgeViewHolder {
        return SportBadgeViewHolder(
            RvBadgeAchievementItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SportBadgeViewHolder, position: Int) {
        holder.bindData(position, list[position], onItemClick)
    }
}
