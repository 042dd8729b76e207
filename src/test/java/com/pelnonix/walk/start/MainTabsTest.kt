/*
 * Logs a fresh user in, builds MainActivity, and taps each bottom tab, requiring after each tap
 * that only that tab's tagged fragment is visible; the third tab must instead start SportsActivity
 * and leave home showing.
 */
package com.pelnonix.walk.start

import android.view.View
import com.pelnonix.walk.R
import com.pelnonix.walk.idleUntil
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.main.HabitFragment
import com.pelnonix.walk.ui.main.HealthyFragment
import com.pelnonix.walk.ui.main.HomeFragment
import com.pelnonix.walk.ui.main.MineFragment
import com.pelnonix.walk.ui.sports.SportsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity's tabs. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun tabsShowTheirPagesAndSportsOpensItsScreen() {
        pauseFrames()
        loginNewUser()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val fm = main.supportFragmentManager
        val tabs = listOf(R.id.layout_first to "home", R.id.layout_second to "healthy", R.id.layout_fourth to "water",
            R.id.layout_fifth to "mine")
        // A tag with no fragment yet gives null, and null == false is false, so only added,
        // unhidden fragments count.
        fun shown() = tabs.map { it.second }.filter { fm.findFragmentByTag(it)?.isHidden == false }
        idleUntil { shown() == listOf("home") }
        assertTrue(fm.findFragmentByTag("home") is HomeFragment)
        // The order is healthy, water, mine, then home, so the last step checks that going back to
        // home hides mine.
        for ((tab, tag) in tabs.drop(1) + tabs.first()) {
            main.findViewById<View>(tab).tap()
            idleFramesUntil { shown() == listOf(tag) }
        }
        assertTrue(fm.findFragmentByTag("healthy") is HealthyFragment)
        assertTrue(fm.findFragmentByTag("water") is HabitFragment)
        assertTrue(fm.findFragmentByTag("mine") is MineFragment)
        // Clears the activities started so far, so the list below holds only what the sports tap
        // starts.
        while (shadowOf(main).peekNextStartedActivity() != null) shadowOf(main).nextStartedActivity  // e.g. the sign-in popup
        main.findViewById<View>(R.id.layout_third).tap()
        // generateSequence stops at the first null, so this drains every activity the tap started.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), SportsActivity::class.java.name in started)
        assertEquals("sports opens a screen, the home tab stays", listOf("home"), shown())
        controller.pause().stop().destroy()
    }
}
