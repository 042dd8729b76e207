/*
 * Shows music rows and tracks one selected row and its play status. clickPlayBtn, previousMusic,
 * nextMusic and playMusicByPosition change the selected item's status, either directly or through
 * playMusic and stopMusic. syncActionForMusic then reports that item to onMusicStatus and redraws
 * its row. Status is stored on the MusicItem objects themselves, and the view holder reads it from
 * there.
 */
package com.pelnonix.walk.ui.healthy.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.core.model.enums.MusicPlayStatus
import com.pelnonix.walk.data.MusicItem
import com.pelnonix.walk.databinding.RvHealthyMusicItemBinding
import com.pelnonix.walk.ui.healthy.adapter.viewholder.MusicViewHolder

@SuppressLint("NotifyDataSetChanged")
class HealthyMusicsAdapter : RecyclerView.Adapter<MusicViewHolder>() {
    private var list: MutableList<MusicItem> = mutableListOf()


    /**
     * Starts at 0. On an empty list, every method that reads list[selectPosition] throws.
     */
    var selectPosition = 0

    /**
     * Toggles the selected row: Playing becomes Stop, while Stop and Default both become Playing.
     */
    fun clickPlayBtn() {
        when (list[selectPosition].status) {
            MusicPlayStatus.Stop -> {
                playMusic()
            }

            MusicPlayStatus.Playing -> {
                stopMusic()
            }

            MusicPlayStatus.Default -> {
                playMusic()
            }
        }
    }

    fun previousMusic() {
        if (selectPosition > 0) {
            playMusicByPosition(selectPosition - 1)
        }
    }

    fun nextMusic() {
        // With 3 items, this moves on only from index 0 or 1; at index 2 nothing happens.
        if (selectPosition < itemCount - 1) {
            playMusicByPosition(selectPosition + 1)
        }
    }

    fun playMusicByPosition(position: Int) {
        if (position >= itemCount) {
            return
        }

        if (position == selectPosition) {
            when (list[position].status) {
                MusicPlayStatus.Stop -> {
                    playMusic()
                }

                MusicPlayStatus.Playing -> {
                    stopMusic()
                }

                MusicPlayStatus.Default -> {
                    playMusic()
                }
            }
        } else {
            // The old row is reset to Default and redrawn before the new row becomes Playing, so
            // only one row animates. For example, moving from 1 to 3 hides row 1's icon and
            // animates row 3.
            list[selectPosition].status = MusicPlayStatus.Default
            notifyItemChanged(selectPosition)
            list[position].status = MusicPlayStatus.Playing
            selectPosition = position
            syncActionForMusic()

        }

    }

    fun playMusic() {
        list[selectPosition].status = MusicPlayStatus.Playing
        syncActionForMusic()
    }

    fun stopMusic() {
        list[selectPosition].status = MusicPlayStatus.Stop
        syncActionForMusic()
    }

    /**
     * Reports the item before redrawing it, and always for the current selectPosition.
     */
    fun syncActionForMusic() {
        onMusicStatus?.invoke(selectPosition, list[selectPosition])
        notifyItemChanged(selectPosition)
    }

    /**
     * selectPosition is not reset, so it keeps its old index in the new list.
     */
    fun setData(data: MutableList<MusicItem>) {
        list = data
        notifyDataSetChanged()
    }


    var onMusicStatus: ((position: Int, item: MusicItem) -> Unit)? = null
    var onItemClick: ((position: Int, item: MusicItem) -> Unit)? =
        null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MusicViewHolder {
        val binding = RvHealthyMusicItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MusicViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(
        holder: MusicViewHolder, position: Int
    ) {
        holder.bindData(position, list[position], onItemClick)
    }




}
