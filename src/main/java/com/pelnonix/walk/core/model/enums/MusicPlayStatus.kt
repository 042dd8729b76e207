/*
 * Sealed playback states with numeric ids and labels. Default uses -1, set apart from the stop and
 * playing ids.
 */
package com.pelnonix.walk.core.model.enums

sealed class MusicPlayStatus(val id: Int, val value: String) {

  object Default : MusicPlayStatus(-1, "默认")
  object Stop : MusicPlayStatus(0, "暂停")
  object Playing : MusicPlayStatus(1, "播放中")
}
