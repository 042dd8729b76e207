/*
 * Click handler that passes checkLoginAuth a deferred action. That action calls
 * displayAdForPopReward with the clicked view.
 */
package com.pelnonix.walk.ui.main

import android.view.View

class HomeActivityRewardStep01Click(private val activity: HomeActivity) : Function1<View, Unit> {
	override fun invoke(it: View) {
		activity.checkLoginAuth(Action(this, it))
	}

	/**
	 * Keeps the clicked view so it can be passed on later, when this action runs.
	 */
	private class Action(private val outer: HomeActivityRewardStep01Click, private val view: View) : Function0<Unit> {
		override fun invoke() {
			outer.activity.displayAdForPopReward(view)
		}
	}
}
