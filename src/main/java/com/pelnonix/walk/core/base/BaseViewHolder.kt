package com.pelnonix.walk.core.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 说明: RecyclerViewHolder 基类
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Item is untyped, so implementations must cast it themselves.
     */
    abstract fun bindData(position: Int, item: Any?, onItemClick: (position: Int?, data: Any?) -> Unit)
}
