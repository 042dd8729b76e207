/*
 * Sealed outcome of watching an ad, with Default at id 0 carrying an empty label.
 */
package com.pelnonix.walk.core.model.enums

sealed class PostAdType(val id: Int, val type: String, val name: String) {

  object Default : PostAdType(0, "0", "")
  object Success : PostAdType(1, "1", "观看成功")
  object Fail : PostAdType(2, "2", "观看失败")

  companion object {
    /**
     * Ids other than 1 or 2, such as 3, return Default.
     */
    fun fromId(id: Int): PostAdType {
      return PostAdType::class.sealedSubclasses
        .mapNotNull { it.objectInstance }
        .find { it.id == id } ?: Default
    }
  }
}
