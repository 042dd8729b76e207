package com.pelnonix.walk.ui.main

import com.pelnonix.walk.core.extension.makeRedLimitedToast

/**
 * Same branch as HomeActivityInit13, but it runs without a clicked view.
 */
class HomeActivityInit14Lambda(private val outer: HomeActivityInit14) : () -> Unit {
    override fun invoke() {
        if (outer.activity.isLimitedAble) {
            outer.activity.getPrevRedPacket()
        } else {
            makeRedLimitedToast(outer.activity)
        }
    }
}
