/*
 * Binds one music row: a numbered title and a status icon chosen from the item's MusicPlayStatus,
 * plus a row click that reports position and item to the adapter's callback.
 */
package com.pelnonix.walk.ui.healthy.adapter.viewholder

import android.graphics.drawable.AnimationDrawable
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.model.enums.MusicPlayStatus
import com.pelnonix.walk.data.MusicItem
import com.pelnonix.walk.databinding.RvHealthyMusicItemBinding

class MusicViewHolder(val binding: RvHealthyMusicItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(
        position: Int,
        item: MusicItem,
        onItemClick: ((position: Int, item: MusicItem) -> Unit)?
    ) {
        itemView.apply {
            // Numbers rows from 1, so position 0 shows as "1、" before the name.
            binding.tvTitle.text = "${position + 1}、${item.name}"
            // Stop shows a still frame, Playing swaps in the animated drawable and starts it when
            // it is an AnimationDrawable, and Default hides the icon. Each case sets the icon
            // because holders are reused across rows.
            when (item.status) {

                MusicPlayStatus.Stop -> {
                    binding.animLogo.setBackgroundResource(R.drawable.ic_music_play_1)
                    binding.animLogo.show()
                }

                MusicPlayStatus.Playing -> {
                    binding.animLogo.setBackgroundResource(R.drawable.anim_model_music_play)
                    (binding.animLogo.background as? AnimationDrawable)?.start()
                    binding.animLogo.show()
                }

                MusicPlayStatus.Default -> {
                    binding.animLogo.hide()
                }
            }

            setOnClickListener {
                onItemClick?.invoke(position, item)
            }
        }
    }

}
