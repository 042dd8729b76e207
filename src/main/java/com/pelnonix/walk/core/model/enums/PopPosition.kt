/*
 * Sealed slot positions First to Seventh hold ids 0 through 6, and Other holds -1 for any position
 * outside that range.
 */
package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
sealed class PopPosition(val id: Int) {
  object First : PopPosition(0)

  object Second : PopPosition(1)

  object Third : PopPosition(2)

  object Fourth : PopPosition(3)

  object Fifth : PopPosition(4)

  object Sixth : PopPosition(5)

  object Seventh : PopPosition(6)

  object Other : PopPosition(-1)

  companion object {
    /**
     * Searches the object instances linearly. Ids outside 0..6, for example 7 or -3, map to Other.
     */
    fun fromId(id: Int): PopPosition {
      return PopPosition::class.sealedSubclasses
        .mapNotNull { it.objectInstance }
        .find { it.id == id } ?: Other
    }
  }
}
