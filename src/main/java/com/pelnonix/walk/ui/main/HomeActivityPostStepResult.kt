package com.pelnonix.walk.ui.main

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that posts the activity's current step count.
 */
class HomeActivityPostStepResult(private val activity: HomeActivity) : suspend (CoroutineScope) -> Any? {
	/**
	 * stepCounter is read when the coroutine runs, not at construction.
	 */
	override suspend fun invoke(scope: CoroutineScope): Any? = activity.homeViewModel.postStep(activity.stepCounter)
}
