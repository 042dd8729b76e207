/*
 * Streams one track at a time through a single MediaPlayer, created on the first start and reused.
 * stop resets it for the next track; destroy releases it, so the next start builds a new one.
 */
package com.pelnonix.walk.util.media

import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * 网络音乐播放器（解压音乐）
 */
class AudioPlayer {

    private var player: MediaPlayer? = null

    /**
     * Plays url from the start, replacing any track playing; onError runs when the track cannot be
     * loaded or played.
     */
    fun start(url: String, onError: () -> Unit) {
        stop()
        // Reuse works because stop's reset puts the player back in the idle state that
        // setDataSource requires.
        val mediaPlayer = player ?: MediaPlayer().also { player = it }
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        // prepareAsync returns at once, and playback begins in this listener when preparing
        // completes.
        mediaPlayer.setOnPreparedListener { it.start() }
        mediaPlayer.setOnErrorListener { mp, _, _ ->
            mp.reset()
            onError()
            // Returning true marks the error as handled, so the completion listener is not also
            // called.
            true
        }
        try {
            mediaPlayer.setDataSource(url)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            mediaPlayer.reset()
            onError()
        }
    }

    fun stop() {
        player?.run {
            if (isPlaying) stop()
            reset()
        }
    }

    fun destroy() {
        player?.release()
        player = null
    }
}
