package com.pelnonix.walk.start

import com.pelnonix.walk.R
import com.pelnonix.walk.core.view.TabItem
import com.pelnonix.walk.core.view.TabLayout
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

/** Job 6: MainActivity's tabs. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun tabsShowTheirPagesAndSportsOpensItsScreen() {
        pauseFrames()
        loginNewUser()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val fm = main.supportFragmentManager
        // tabs are switched through the tab bar's clickItem (what its taps call): performClick on the tab views did not
        // switch under Robolectric (see /work/test-findings.md)
        val bar = main.findViewById<TabLayout>(R.id.tab_layout)
        val tabs = listOf(TabItem.TAB_TYPE_FIRST to "home", TabItem.TAB_TYPE_SECOND to "healthy",
            TabItem.TAB_TYPE_FOURTH to "water", TabItem.TAB_TYPE_FIFTH to "mine")
        fun shown() = tabs.map { it.second }.filter { fm.findFragmentByTag(it)?.isHidden == false }
        idleUntil { shown() == listOf("home") }
        assertTrue(fm.findFragmentByTag("home") is HomeFragment)
        for ((tab, tag) in tabs.drop(1) + tabs.first()) {
            bar.clickItem(tab)
            try {
                idleUntil { shown() == listOf(tag) }
            } catch (e: IllegalStateException) {
                throw AssertionError("tab $tag: shown ${shown()}, fragments ${fm.fragments.map { it.tag to it.isHidden }}")
            }
        }
        assertTrue(fm.findFragmentByTag("healthy") is HealthyFragment)
        assertTrue(fm.findFragmentByTag("water") is HabitFragment)
        assertTrue(fm.findFragmentByTag("mine") is MineFragment)
        while (shadowOf(main).peekNextStartedActivity() != null) shadowOf(main).nextStartedActivity  // e.g. the sign-in popup
        bar.clickItem(TabItem.TAB_TYPE_THIRD)
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), SportsActivity::class.java.name in started)
        assertEquals("sports opens a screen, the home tab stays", listOf("home"), shown())
        controller.pause().stop().destroy()
    }
}
