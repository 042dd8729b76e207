/*
 * Click handler that ignores the view and waits for checkLoginAuth. It then fetches the previous
 * red packet if isLimitedAble, and otherwise shows the limited toast.
 */
package com.pelnonix.walk.ui.main

import com.pelnonix.walk.core.extension.makeRedLimitedToast

class HomeActivityLimitRewardClick(private val activity: HomeActivity) : (android.view.View) -> Unit {
    override fun invoke(clickView: android.view.View) {
        activity.checkLoginAuth {
            if (activity.isLimitedAble) {
                activity.getPrevRedPacket()
            } else {
                makeRedLimitedToast(activity)
            }
        }
    }
}
