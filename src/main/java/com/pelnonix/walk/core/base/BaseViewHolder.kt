package com.pelnonix.walk.core.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 说明: RecyclerViewHolder 基类
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Item is untyped, so implementations must cast it themselves. onItemClick is the adapter's
     * click callback, null when none was set.
     */
    abstract fun bindData(position: Int, item: Any?, onItemClick: ((Int, Any?) -> Unit)?)
}
