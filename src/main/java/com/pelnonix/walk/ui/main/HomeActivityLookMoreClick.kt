/*
 * Click handler that passes checkLoginAuth a deferred action, which opens StepBoardActivity from
 * the home activity. The clicked view is ignored.
 */
package com.pelnonix.walk.ui.main

import android.content.Intent
import android.view.View
import com.pelnonix.walk.ui.home.StepBoardActivity

class HomeActivityLookMoreClick(private val activity: HomeActivity) : Function1<View, Unit> {
	override fun invoke(it: View) {
		activity.checkLoginAuth(Action(this))
	}

	/**
	 * Reaches the activity through the outer handler. The Intent is built only when checkLoginAuth
	 * invokes this action.
	 */
	private class Action(private val outer: HomeActivityLookMoreClick) : Function0<Unit> {
		override fun invoke() {
			outer.activity.startActivity(Intent(outer.activity, StepBoardActivity::class.java))
		}
	}
}
