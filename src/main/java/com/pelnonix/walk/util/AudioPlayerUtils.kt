/*
 * Plays one bundled sound at a time on a single shared MediaPlayer. Each AudioType's raw resource
 * becomes an android.resource Uri, and these are cached on first use. If a sound is still playing,
 * start stops and resets it, then sets the data source, prepares synchronously and plays. Both
 * stop and completion reset the player, so the next start can set a new source.
 */
package com.pelnonix.walk.util

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.media.MediaPlayer
import android.net.Uri

object AudioPlayerUtils {

    private val cachedUris = hashMapOf<AudioType, Uri>()
    private val player: MediaPlayer = MediaPlayer()

    fun loadUris(context: Context) {
        for (type in AudioType.values()) {
            cachedUris[type] = context.resources.getUri(type.value)
        }
    }

    fun start(context: Context, audioType: AudioType, callback: () -> Unit = {}) { // 开始播放
        // The cache fills lazily on the first start if loadUris was not called.
        if (cachedUris.isEmpty()) loadUris(context)
        if (player.isPlaying) {
            player.stop()
            player.reset()
        }
        cachedUris[audioType]?.let { uri ->
            player.setDataSource(context, uri)
            player.setOnCompletionListener {
                player.reset()
                callback.invoke()
            }
            player.prepare()
            player.start()
        }
    }

    /**
     * Stops the sound playing, if any; the shared player stays usable for the next start.
     */
    fun stop() {
        if (player.isPlaying) player.stop()
        player.reset()
    }

    private fun Resources.getUri(resId: Int): Uri {
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(getResourcePackageName(resId))
            .appendPath(getResourceTypeName(resId))
            .appendPath(getResourceEntryName(resId))
            .build()
    }
}
