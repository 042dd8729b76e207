/*
 * Binds one section of the badge list. A BadgeBean fills the header title, formatted by the
 * holder's fixed BadgeType. Its badges go into a nested three-column grid of
 * BadgeAchievementAdapter cells, and the section's onItemClick callback is forwarded so badge
 * clicks reach the same handler.
 */
package com.pelnonix.walk.ui.home.adapter.viewholder

import androidx.recyclerview.widget.GridLayoutManager
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.data.BadgeBean
import com.pelnonix.walk.databinding.RvBadgeModuleItemBinding
import com.pelnonix.walk.ui.home.adapter.BadgeAchievementAdapter
import com.pelnonix.walk.ui.home.adapter.BadgeListAdapter

class BadgeModuleViewHolder(override val binding: RvBadgeModuleItemBinding, val type: BadgeListAdapter.BadgeType) : BaseBadgeViewHolder(binding) {
    override fun bindData(position: Int, item: Any?, onItemClick: ((Int, Any?) -> Unit)?) {
        with(binding) {
            // Items that are not a BadgeBean change nothing, so the row keeps its previous
            // content.
            if (item is BadgeBean) {
                // The note is hidden on every bind and shown again only for
                // TITLE_BADGE_CONSECUTIVE_ACHIEVEMENT, so a reused row never keeps it wrongly.
                tvNote.hide()
                when (type) {
                    BadgeListAdapter.BadgeType.BADGE_PENDING -> {
                        // Pending shows only the count. The other types show progress as
                        // "num/total", for example num 3 and total 10 give "3/10".
                        tvTitle.text = itemView.context.getString(R.string.function_badge_list_pending, "${item.num}")
                    }
                    BadgeListAdapter.BadgeType.BADGE_FIRST_BREAKTHROUGH -> {
                        tvTitle.text = itemView.context.getString(
                            R.string.function_badge_list_first_breakthrough,
                            "${item.num}/${item.total}"
                        )
                    }
                    BadgeListAdapter.BadgeType.BADGE_CUMULATIVE_BREAKTHROUGH -> {
                        tvTitle.text = itemView.context.getString(
                            R.string.function_badge_list_cumulative_breakthrough,
                            "${item.num}/${item.total}"
                        )
                    }
                    BadgeListAdapter.BadgeType.BADGE_CONSECUTIVE_CHECK -> {
                        tvTitle.text = itemView.context.getString(
                            R.string.function_badge_list_consecutive_check_in,
                            "${item.num}/${item.total}"
                        )
                    }
                    BadgeListAdapter.BadgeType.TITLE_BADGE_CONSECUTIVE_ACHIEVEMENT -> {
                        tvTitle.text = itemView.context.getString(
                            R.string.function_badge_list_consecutive_achievement,
                            "${item.num}/${item.total}"
                        )
                        tvNote.show()
                    }
                    else -> {}
                }
                // A new GridLayoutManager and adapter are built on every bind. If list is null,
                // the grid keeps whatever adapter it had before.
                item.list?.let {
                    rvBadge.apply {
                        layoutManager = GridLayoutManager(context, 3)
                        adapter = BadgeAchievementAdapter(it, onItemClick)
                    }
                }
            }
        }
    }
}
