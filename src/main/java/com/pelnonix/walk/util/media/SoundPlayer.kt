package com.pelnonix.walk.util.media

import android.content.Context
import com.pelnonix.walk.util.AudioPlayerUtils

/**
 * 短音效播放，基于AudioPlayerUtils的共享播放器
 */
class SoundPlayer {

    /**
     * The sounds a page can play, the util.AudioType entries under their usual names.
     */
    object AudioType {
        val RED_POPUP_DISPLAY = com.pelnonix.walk.util.AudioType.RED_POPUP_DISPLAY
        val RED_POPUP_OPEN = com.pelnonix.walk.util.AudioType.RED_POPUP_OPEN
        val DRINK_WATER = com.pelnonix.walk.util.AudioType.DRINK_WATER
    }

    /**
     * Plays type; callback runs when the sound has finished.
     */
    fun start(context: Context, type: com.pelnonix.walk.util.AudioType, callback: () -> Unit = {}) {
        AudioPlayerUtils.start(context, type, callback)
    }

    fun release() {
        AudioPlayerUtils.stop()
    }
}
