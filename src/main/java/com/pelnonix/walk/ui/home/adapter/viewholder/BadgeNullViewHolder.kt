/*
 * Empty-state row of the badge list whose bind ignores every argument and leaves its layout as
 * inflated.
 */
package com.pelnonix.walk.ui.home.adapter.viewholder

import com.pelnonix.walk.databinding.RvBadgeNullItemBinding

class BadgeNullViewHolder(override val binding: RvBadgeNullItemBinding) : BaseBadgeViewHolder(binding) {
    override fun bindData(position: Int, item: Any?, onItemClick: ((Int, Any?) -> Unit)?) {
    }
}
