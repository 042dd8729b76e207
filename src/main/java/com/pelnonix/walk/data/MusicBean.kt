/*
 * Holds a JSON track id, name and url, and passes them positionally into a MusicItem.
 */
package com.pelnonix.walk.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MusicBean(
    val id: String,
    val name: String,
    val url: String
) {
    fun toMusicItem(): MusicItem {
        return MusicItem(id, name, url)
    }
}
