/*
 * Sealed set of goods kinds. Each kind pairs a numeric id and a string code with a display label,
 * and the companion maps either key back to its singleton object.
 */
package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
sealed class GoodsType(val id: Int, val type: String, val name: String) {
  object Commodity : GoodsType(1, "1", "实物")

  object Red : GoodsType(2, "2", "红包")

  companion object {
    /**
     * Reflects over the sealed subclasses and keeps only their object instances. Any unmatched id,
     * such as 7, falls back to Commodity.
     */
    fun fromId(id: Int): GoodsType {
      return GoodsType::class.sealedSubclasses
        .mapNotNull { it.objectInstance }
        .find { it.id == id } ?: Commodity
    }

    fun fromType(type: String): GoodsType {
      return GoodsType::class.sealedSubclasses
        .mapNotNull { it.objectInstance }
        .find { it.type == type } ?: Commodity
    }
  }
}
