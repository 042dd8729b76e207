/*
 * Feeds a RecyclerView of sport log rows, one SportLogViewHolder per SportBean. setData replaces
 * the whole list and redraws.
 */
package com.pelnonix.walk.ui.sports.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.sports.SportBean
import com.pelnonix.walk.databinding.RvSportLogItemBinding
import com.pelnonix.walk.ui.sports.adapter.viewholder.SportLogViewHolder

class SportLogsAdapter : RecyclerView.Adapter<SportLogViewHolder>() {
    private var list: List<SportBean> = mutableListOf()
    fun setData(data: List<SportBean>) {
        // Stores the caller's list itself, so later changes to it appear only after another
        // setData or notify call; an empty list shows no rows.
        this.list = data
        notifyDataSetChanged()
    }

    /**
     * Passed to each row as it is bound, so set it before rows are drawn.
     */
    var onItemClick: ((type: Int, data: SportBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportLogViewHolder {
        return SportLogViewHolder(
            RvSportLogItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SportLogViewHolder, position: Int) {
        holder.bindData(position, list[position], onItemClick)
    }
}
