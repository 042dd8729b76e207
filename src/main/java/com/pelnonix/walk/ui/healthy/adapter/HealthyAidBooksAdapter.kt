/*
 * Shows aid book items in a RecyclerView. setData replaces the whole list and redraws every row,
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder passes each holder
 * its item along with the current onItemClick callback.
 */
package com.pelnonix.walk.ui.healthy.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.AidBookItem
import com.pelnonix.walk.databinding.RvHealthyAidBookItemBinding
import com.pelnonix.walk.ui.healthy.adapter.viewholder.AidBookViewHolder

@SuppressLint("NotifyDataSetChanged")
class HealthyAidBooksAdapter : RecyclerView.Adapter<AidBookViewHolder>() {
    private var list: MutableList<AidBookItem> = mutableListOf()


    /**
     * Keeps the caller's list by reference, not as a copy, so later edits to that list reach the
     * rows only once a notify call or rebind happens.
     */
    fun setData(data: MutableList<AidBookItem>) {
        list = data
        notifyDataSetChanged()
    }

    /**
     * The value is handed over at bind time, so a callback set later reaches only rows bound after
     * that.
     */
    var onItemClick: ((position: Int, item: AidBookItem) -> Unit)? =
        null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AidBookViewHolder {
        val binding = RvHealthyAidBookItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AidBookViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: AidBookViewHolder, position: Int
    ) {
        holder.bindData(position, list[position], onItemClick)
    }


}
