/*
 * Sealed outcome of claiming a red packet, shaped like the ad outcome type, with Default at id 0
 * and an empty label.
 */
package com.pelnonix.walk.core.model.enums

sealed class PostRedType(val id: Int, val type: String, val name: String) {

  object Default : PostRedType(0, "0", "")
  object Success : PostRedType(1, "1", "领取成功")
  object Fail : PostRedType(2, "2", "领取失败")

  companion object {
    /**
     * Searches the object instances for a matching id. Anything besides 1 or 2, such as -1, gives
     * Default.
     */
    fun fromId(id: Int): PostRedType {
      return PostRedType::class.sealedSubclasses
        .mapNotNull { it.objectInstance }
        .find { it.id == id } ?: Default
    }
  }
}
