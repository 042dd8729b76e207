/*
 * Holder for the loading item; bindData ignores its arguments and binds nothing.
 */
package com.pelnonix.walk.core.base

import android.view.View

/**
 * 说明: 加载loadingView
 */
class LoadingHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun bindData(position: Int, item: Any?, onItemClick: ((Int, Any?) -> Unit)?) {

    }
}
