package com.pelnonix.walk.data

import com.pelnonix.walk.core.model.enums.MusicPlayStatus

/**
 * A track in the player list; status follows its playback.
 */
data class MusicItem(
    val id: String,
    val name: String,
    val url: String
) {
    var status: MusicPlayStatus = MusicPlayStatus.Default
}
