/*
 * Sealed new-user flag whose ids and string codes match ("1" and "0"), with companion lookups for
 * each key.
 */
package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
sealed class NewUserType(val id: Int, val type: String, val name: String) {
  object IsNew : NewUserType(1, "1", "新用户")

  object NotNew : NewUserType(0, "0", "不是新用户")

  companion object {
    /**
     * Any id besides 0 resolves to IsNew, so both 1 and an unknown 5 give IsNew.
     */
    fun fromId(id: Int): NewUserType {
      return NewUserType::class.sealedSubclasses
        .mapNotNull { it.objectInstance }
        .find { it.id == id } ?: IsNew
    }

    /**
     * This is the same lookup keyed on the string code. Only "0" yields NotNew.
     */
    fun fromType(type: String): NewUserType {
      return NewUserType::class.sealedSubclasses
        .mapNotNull { it.objectInstance }
        .find { it.type == type } ?: IsNew
    }
  }
}
