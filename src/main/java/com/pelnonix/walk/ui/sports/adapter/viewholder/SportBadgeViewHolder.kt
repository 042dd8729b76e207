/*
 * Binds one badge row by its BadgeStatus. An in-progress badge shows its plain icon and a progress
 * bar, while a claimable or claimed badge shows its active icon and an action button styled for
 * that state. Clicks go back through the adapter's callback with type 0 for claiming and 1 for the
 * badge image.
 */
package com.pelnonix.walk.ui.sports.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.getDrawableRes
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.model.enums.BadgeStatus
import com.pelnonix.walk.data.BadgeItem
import com.pelnonix.walk.databinding.RvBadgeAchievementItemBinding
import com.pelnonix.walk.util.loadRect

class SportBadgeViewHolder(val binding: RvBadgeAchievementItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(
        position: Int,
        item: BadgeItem,
        onItemClick: ((type: Int, data: Any) -> Unit)?
    ) {
        // with(itemView) supplies the context used for the drawables below.
        with(itemView) {
            binding.tvText.setText(item.title)
            when (item.status) {
                // Each branch sets both the progress group and the button visibility, because a
                // recycled row may still show the other state's views.
                BadgeStatus.BadgeIng -> {
                    binding.ivBadge.loadRect(item.icon)
                    binding.btnAction.hide()
                    binding.groupProgress.show()
                    // When process is null, the bar and its text are left untouched.
                    item.process?.let {
                        binding.badgeProgressBar.progress = it
                        binding.tvProgressTxt.setText(item.processTxt)
                    }
                }
                BadgeStatus.BadgePre -> {
                    binding.ivBadge.loadRect(item.iconActive)
                    binding.groupProgress.hide()
                    binding.btnAction.show()
                    binding.btnAction.background = context.getDrawableRes(R.drawable.shape_item_bg_red)
                    binding.btnAction.text = itemView.context.getString(R.string.badge_get)
                }
                BadgeStatus.BadgeEd -> {
                    binding.ivBadge.loadRect(item.iconActive)
                    binding.groupProgress.hide()
                    binding.btnAction.show()
                    binding.btnAction.background = context.getDrawableRes(R.drawable.shape_item_bg_background)
                    binding.btnAction.text = itemView.context.getString(R.string.badge_got)
                }
            }
            binding.btnAction.setOnClickListener {
                // Only a claimable badge reports a button click; listeners are reset on each bind,
                // so they capture this row's current item.
                if (item.status == BadgeStatus.BadgePre) onItemClick?.invoke(0, item)
            }
            binding.ivBadge.setOnClickListener {
                onItemClick?.invoke(1, item)
            }
        }
    }
}
