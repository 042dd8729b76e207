/*
 * Sealed order states, each with a server id and a display label. The states are Serializable so
 * they can be passed through Java serialization, and fromId turns raw ids back into objects.
 */
package com.pelnonix.walk.core.model.enums

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = false)
sealed class OrderStatus(val id: Int, val display: String) : Serializable {
  object Paying : OrderStatus(0, "待支付")

  object Shipping : OrderStatus(1, "等待发货")

  object Complete : OrderStatus(2, "已发货")

  object PayFail : OrderStatus(-1, "支付失败")

  object PayingCash : OrderStatus(3, "待支付现金")

  object Close : OrderStatus(4, "已关闭")

  object ReviewPending : OrderStatus(30, "待审核")

  object ReviewFail : OrderStatus(-2, "审核失败")

  companion object {
    /**
     * Ids are not contiguous (-2 through 4, plus 30), so lookup searches the objects rather than
     * indexing. An unmatched id such as 5 yields PayFail.
     */
    fun fromId(id: Int): OrderStatus {
      return OrderStatus::class.sealedSubclasses
        .mapNotNull { it.objectInstance }
        .find { it.id == id } ?: PayFail
    }
  }
}
