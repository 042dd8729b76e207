/*
 * Binds one BadgeItem into a badge cell. The item's status picks the icon and chooses whether a
 * progress bar or an action button is shown. In-progress badges show the plain icon with progress.
 * Claimable and claimed badges show iconActive with a red "get" or a plain "got" button. Clicks
 * are reported through onItemClick with an action code: 0 for claiming, 1 for tapping the badge
 * image.
 */
package com.pelnonix.walk.ui.home.adapter.viewholder

import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.getDrawableRes
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.model.enums.BadgeStatus
import com.pelnonix.walk.data.BadgeItem
import com.pelnonix.walk.databinding.RvBadgeAchievementItemBinding
import com.pelnonix.walk.util.loadRect
import androidx.recyclerview.widget.RecyclerView

class BadgeAchievementViewHolder(val binding: RvBadgeAchievementItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(position: Int, item: BadgeItem, onItemClick: ((Int, Any?) -> Unit)?) {
        with(binding) {
            tvText.text = item.title
            when (item.status) {
                BadgeStatus.BadgeIng -> {
                    ivBadge.loadRect(item.icon)
                    btnAction.hide()
                    groupProgress.show()
                    // The bar and tvProgressTxt are written only when process is non-null.
                    // processTxt is shown only in that case.
                    item.process?.let { process ->
                        badgeProgressBar.progress = process
                        tvProgressTxt.text = item.processTxt
                    }
                }

                BadgeStatus.BadgePre -> {
                    ivBadge.loadRect(item.iconActive)
                    groupProgress.hide()
                    btnAction.show()
                    btnAction.background = itemView.context.getDrawableRes(R.drawable.shape_item_bg_red)
                    btnAction.text = itemView.context.getString(R.string.badge_get)
                }

                BadgeStatus.BadgeEd -> {
                    ivBadge.loadRect(item.iconActive)
                    groupProgress.hide()
                    btnAction.show()
                    btnAction.background = itemView.context.getDrawableRes(R.drawable.shape_item_bg_background)
                    btnAction.text = itemView.context.getString(R.string.badge_got)
                }

                else -> {}
            }

            // The status is checked at click time. Only BadgePre sends code 0, so taps on the
            // "got" button do nothing.
            btnAction.setOnClickListener {
                if (item.status == BadgeStatus.BadgePre) {
                    onItemClick?.invoke(0, item)
                }
            }
            // The image reports code 1 for every status, including in-progress badges.
            ivBadge.setOnClickListener {
                onItemClick?.invoke(1, item)
            }
        }
    }
}
