package com.pelnonix.walk.ui.main

import android.view.View

class HomeActivityInit14(val activity: HomeActivity) : Function1<View, Unit> {
	override fun invoke(it: View) {
		// The click defers to checkLoginAuth with a callback; the tapped view is unused.
		activity.checkLoginAuth(HomeActivityInit14Lambda(this))
	}
}
