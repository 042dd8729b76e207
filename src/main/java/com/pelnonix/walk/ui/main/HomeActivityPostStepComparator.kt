package com.pelnonix.walk.ui.main

import com.pelnonix.walk.core.extension.toIntValue
import com.pelnonix.walk.data.BoardItem

/**
 * Orders board items by their number, read as an integer.
 */
class HomeActivityPostStepComparator<T> : Comparator<T> {
	override fun compare(o1: T, o2: T): Int {
		o1 as BoardItem
		o2 as BoardItem
		// Ascending numeric order, so "2" sorts before "10", unlike string order.
		return compareValues(o1.no.toIntValue(), o2.no.toIntValue())
	}
}
