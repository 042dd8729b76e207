/*
 * Pairs a pop item's uuid, amount and title with a screen position and a show status, built from a
 * PopItem.
 */
package com.pelnonix.walk.data

import com.pelnonix.walk.core.model.enums.PopPosition
import com.pelnonix.walk.core.model.enums.PopShowStatus

data class PopItemWithShow(
    val uuid: String,
    var amount: String,
    var title: String,

) {
  constructor(pop: PopItem): this(
      uuid = pop.uuid,
      amount = pop.amount,
      title = pop.title
  )
  /**
   * Declared outside the primary constructor, so equals, hashCode, toString and copy ignore it,
   * and copy resets it to Other.
   */
  var position: PopPosition = PopPosition.Other
  var showStatus: PopShowStatus = PopShowStatus.Un
}
