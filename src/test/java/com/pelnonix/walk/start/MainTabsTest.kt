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
        loginNewUser()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val fm = main.supportFragmentManager
        fun shown() = fm.fragments.single { it.isVisible }
        idleUntil { fm.fragments.isNotEmpty() }
        assertTrue(shown() is HomeFragment)
        for ((tab, page) in listOf(R.id.layout_second to HealthyFragment::class, R.id.layout_fourth to HabitFragment::class,
            R.id.layout_fifth to MineFragment::class, R.id.layout_first to HomeFragment::class)) {
            main.findViewById<View>(tab).tap()
            idleUntil { page.isInstance(shown()) }
        }
        while (shadowOf(main).peekNextStartedActivity() != null) shadowOf(main).nextStartedActivity  // e.g. the sign-in popup
        main.findViewById<View>(R.id.layout_third).tap()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), SportsActivity::class.java.name in started)
        assertTrue("sports opens a screen, the home tab stays", shown() is HomeFragment)
        controller.pause().stop().destroy()
    }
}
