/*
 * Click handler that passes checkLoginAuth a HomeActivityLimitLogoAction built with this handler.
 */
package com.pelnonix.walk.ui.main

import android.view.View

class HomeActivityLimitLogoClick(val activity: HomeActivity) : Function1<View, Unit> {
	override fun invoke(it: View) {
		activity.checkLoginAuth(HomeActivityLimitLogoAction(this))
	}
}
