/*
 * Click handler that opens DailySignInActivity only once checkLoginAuth runs its block. The
 * clicked view is unused.
 */
package com.pelnonix.walk.ui.main

import android.content.Intent
import com.pelnonix.walk.ui.home.DailySignInActivity

class HomeActivitySignInClick(private val activity: HomeActivity) : (android.view.View) -> Unit {
    override fun invoke(it: android.view.View) {
        activity.checkLoginAuth {
            activity.startActivity(Intent(activity, DailySignInActivity::class.java))
        }
    }
}
