/*
 * Drives HomeViewModel.syncStepFromPhone with a series of raw counter readings and checks the
 * backend total after each. sync passes the current shown total as its second argument and waits
 * for a new StepRewardState. It then keeps that answer's stepToday for the next call, so the calls
 * must run in this order.
 */
package com.pelnonix.walk.rules

import androidx.lifecycle.ViewModelProvider
import com.pelnonix.walk.core.base.DataState
import com.pelnonix.walk.idleUntil
import com.pelnonix.walk.start.api
import com.pelnonix.walk.start.loginNewUser
import com.pelnonix.walk.ui.h5.AgreementWebActivity
import com.pelnonix.walk.viewmodel.HomeViewModel
import com.pelnonix.walk.viewmodel.HomeViewModel.HomeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * HomeViewModel.syncStepFromPhone with the app's Room baselines: what it posts for a phone step counter reading
 * (steps since boot) and today's count shown on home, seen as the backend's today total.
 */
@RunWith(RobolectricTestRunner::class)
class StepSyncRulesTest {

    @Test
    fun deltasBaselinesRebootAndCap() {
        val token = loginNewUser().token!!
        // AgreementWebActivity only serves as the owner for ViewModelProvider.
        val host = Robolectric.buildActivity(AgreementWebActivity::class.java).setup().get()
        val vm = ViewModelProvider(host)[HomeViewModel::class.java]
        val states = mutableListOf<DataState>()
        vm.dataState.observeForever { states += it }

        var shown = 0
        fun sync(counter: Int): Int {
            val before = states.count { it is HomeState.StepRewardState }
            // Reward states are counted before the call, so the wait ends on this call's answer
            // and not an earlier one.
            vm.syncStepFromPhone(counter, shown)
            idleUntil { states.count { it is HomeState.StepRewardState } > before }
            val answer = (states.last { it is HomeState.StepRewardState } as HomeState.StepRewardState).result
            assertEquals(answer.msg, 1, answer.code)
            shown = answer.data!!.stepToday!!.toInt()
            return shown
        }

        assertEquals("first sync posts the counter", 1500, sync(1500))
        assertTrue("first sync shows the sync progress", states.first() == HomeState.SyncLoading)
        assertEquals("then only the increase", 2300, sync(2300))
        // 300 is below the previous 2300 and is taken as a reboot: 2300 + 300 = 2600.
        assertEquals("counter reset (reboot): the new reading counts", 2600, sync(300))
        // 25300 - 300 = 25000 is capped at 20000, so 2600 + 20000 = 22600.
        assertEquals("at most 20000 in one post", 22600, sync(300 + 25000))
        // SyncLoading is emitted once across all four syncs.
        assertEquals(1, states.count { it == HomeState.SyncLoading })
        assertEquals("22600", api("index/home", token).getJSONObject("data").getString("stepToday"))
    }
}
