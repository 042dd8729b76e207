/*
 * Click handler that passes checkLoginAuth a deferred action, which opens WeightCalculatorActivity
 * from the home activity. The clicked view is ignored.
 */
package com.pelnonix.walk.ui.main

import android.content.Intent
import android.view.View
import com.pelnonix.walk.ui.home.WeightCalculatorActivity

class HomeActivityWeightClick(private val activity: HomeActivity) : Function1<View, Unit> {
	override fun invoke(it: View) {
		activity.checkLoginAuth(Action(this))
	}

	/**
	 * Reaches the activity through the outer handler. No activity starts until checkLoginAuth
	 * invokes this action.
	 */
	private class Action(private val outer: HomeActivityWeightClick) : Function0<Unit> {
		override fun invoke() {
			outer.activity.startActivity(Intent(outer.activity, WeightCalculatorActivity::class.java))
		}
	}
}
