/*
 * Binds one GameRewardItem into a reward row. The item's status picks the cover, the label text,
 * the label background and the lock icon, and then the play-count note is filled in. A null item,
 * or an item of any other type, leaves the row as it was. Taps reach onItemClick only while the
 * bound item's status is Ing.
 */
package com.pelnonix.walk.ui.game.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.BaseViewHolder
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.stopAnim
import com.pelnonix.walk.core.extension.toAnimForRedLogo
import com.pelnonix.walk.core.model.enums.GameRewardStatus
import com.pelnonix.walk.data.GameRewardItem

class RewardViewHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun bindData(position: Int, item: Any?, onItemClick: ((Int, Any?) -> Unit)?) {
        val rootView = itemView
        item?.let { it ->
            if (it is GameRewardItem) {
                val ivState = rootView.findViewById<ImageView>(R.id.iv)
                // stopAnim runs on every bind, before the status branch, and only the Ing branch
                // then calls toAnimForRedLogo on the same iv view.
                ivState.stopAnim()
                // Ed, Ing and Un each set view_cover visibility, tv_available text and background,
                // and iv_lock visibility, so a recycled row keeps none of these from its previous
                // item. Only Ed and Un set a cover background, because Ing hides the cover.
                when (it.status) {
                    GameRewardStatus.Ed -> {
                        rootView.findViewById<View>(R.id.view_cover).show()
                        rootView.findViewById<View>(R.id.view_cover)
                            .setBackgroundResource(R.drawable.shape_item_bg_cover_reward_ed_6)
                        // The label shows the enum constant's own name, here Ed, not a string
                        // resource.
                        rootView.findViewById<TextView>(R.id.tv_available).text = GameRewardStatus.Ed.name
                        rootView.findViewById<TextView>(R.id.tv_available)
                            .setBackgroundResource(R.mipmap.bg_reward_ed)
                        rootView.findViewById<ImageView>(R.id.iv_lock).hide()
                    }

                    GameRewardStatus.Ing -> {
                        rootView.findViewById<View>(R.id.view_cover).hide()
                        rootView.findViewById<TextView>(R.id.tv_available).text = GameRewardStatus.Ing.name
                        rootView.findViewById<TextView>(R.id.tv_available)
                            .setBackgroundResource(R.mipmap.bg_reward_ing)
                        rootView.findViewById<ImageView>(R.id.iv_lock).hide()
                        rootView.findViewById<ImageView>(R.id.iv).toAnimForRedLogo()
                    }

                    GameRewardStatus.Un -> {
                        rootView.findViewById<View>(R.id.view_cover).show()
                        rootView.findViewById<View>(R.id.view_cover)
                            .setBackgroundResource(R.drawable.shape_item_bg_cover_reward_6)
                        // Un shows the reward amount through rmb_format instead of a status name.
                        rootView.findViewById<TextView>(R.id.tv_available).text = rootView.context.getString(R.string.rmb_format, it.amount)
                        rootView.findViewById<TextView>(R.id.tv_available)
                            .setBackgroundResource(R.mipmap.bg_reward_will)
                        rootView.findViewById<ImageView>(R.id.iv_lock).show()
                    }
                }
                rootView.findViewById<TextView>(R.id.tv_note).text = rootView.context.getString(R.string.play_format, it.count)

                // The listener is replaced on each bind and reads it.status at tap time. The
                // position it sends is the value captured during this bind.
                rootView.setOnClickListener { _ ->
                    if (it.status == GameRewardStatus.Ing) {
                        onItemClick?.invoke(position, it)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "HistoryViewHolder"
    }

}
