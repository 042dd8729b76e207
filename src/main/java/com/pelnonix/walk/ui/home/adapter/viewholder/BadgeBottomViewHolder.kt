/*
 * Footer row of the badge list: binding ignores its inputs and only makes tvDesc visible.
 */
package com.pelnonix.walk.ui.home.adapter.viewholder

import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.databinding.RvBadgeBottomItemBinding

class BadgeBottomViewHolder(override val binding: RvBadgeBottomItemBinding) : BaseBadgeViewHolder(binding) {
    override fun bindData(position: Int, item: Any?, onItemClick: ((Int, Any?) -> Unit)?) {
        with(binding) {
            tvDesc.show()
        }
    }
}
