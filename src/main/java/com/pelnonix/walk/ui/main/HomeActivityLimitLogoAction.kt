package com.pelnonix.walk.ui.main

import com.pelnonix.walk.core.extension.makeRedLimitedToast

/**
 * Same branch as HomeActivityLimitRewardClick, but it runs without a clicked view.
 */
class HomeActivityLimitLogoAction(private val outer: HomeActivityLimitLogoClick) : () -> Unit {
    override fun invoke() {
        if (outer.activity.isLimitedAble) {
            outer.activity.getPrevRedPacket()
        } else {
            makeRedLimitedToast(outer.activity)
        }
    }
}
