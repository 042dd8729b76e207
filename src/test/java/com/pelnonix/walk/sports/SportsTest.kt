/*
 * Checks the sports flow against the backend. It covers a run recorded from simulated step-counter
 * readings, the detail screen's numbers and badge claim, and the workout log before and after a
 * run. recordRun chains the screens through their started Intents and feeds sensor events by
 * calling onSensorChanged on the activity. It also stores the clock text at the last step, which
 * the upload test compares with the detail's time.
 */
package com.pelnonix.walk.sports

import com.pelnonix.walk.start.api
import com.pelnonix.walk.start.loginNewUser
import com.pelnonix.walk.start.tap
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.data.sports.SportBean
import com.pelnonix.walk.data.sports.SportType
import com.pelnonix.walk.idleUntil
import com.pelnonix.walk.shop.launch
import com.pelnonix.walk.shop.nextStarted
import com.pelnonix.walk.shop.open
import com.pelnonix.walk.shop.row
import com.pelnonix.walk.shop.view
import com.pelnonix.walk.ui.home.BadgeResultPopupActivity
import com.pelnonix.walk.ui.sports.SportDetailActivity
import com.pelnonix.walk.ui.sports.SportEndPopupActivity
import com.pelnonix.walk.ui.sports.SportLogsActivity
import com.pelnonix.walk.ui.sports.SportStartActivity
import com.pelnonix.walk.ui.sports.SportsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Sports: record a workout, its detail with the badge claim, the workout log. */
@RunWith(RobolectricTestRunner::class)
class SportsTest {
    private lateinit var token: String
    /**
     * Set only inside recordRun; reading it in a test that never called recordRun throws, as any
     * unset lateinit property does.
     */
    private lateinit var timeAtLastStep: String

    @Before
    fun setUp() {
        token = loginNewUser().token!!
    }

    /** Runs from the sports screen: running, start at once, 1000 counted steps, end and confirm. Returns the detail screen. */
    private fun recordRun(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val sm = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The step counter is added to the shadow sensor manager before any screen launches, so
        // the start screen can look it up.
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sm).addSensor(counter)
        val sports = launch<SportsActivity>()
        sports.view<View>("sportsRunning").tap()
        val start = open(nextStarted(sports, SportStartActivity::class.java)) as SportStartActivity
        start.view<View>("startDirectly").tap()
        val time = start.view<TextView>("sportTime")
        val before = time.text.toString()
        idleUntil { time.text.toString() != before }   // at least one second of sport time
        start.onSensorChanged(SensorEventBuilder.newBuilder(counter, floatArrayOf(5000f)).build())   // baseline
        // The second reading is 6000 − 5000 = 1000 steps over the baseline, which the screen must
        // show as 0.55 distance.
        start.onSensorChanged(SensorEventBuilder.newBuilder(counter, floatArrayOf(6000f)).build())
        idleUntil { start.view<TextView>("sportDistance").text.toString() == "0.55" }
        // The clock is captured only after the distance updates, then must tick again, so the
        // final time has to exceed the time at the last step.
        timeAtLastStep = time.text.toString()
        idleUntil { time.text.toString() != timeAtLastStep }   // the clock runs on after the last step
        start.view<View>("sportEndBtn").tap()
        val popup = open(nextStarted(start, SportEndPopupActivity::class.java))
        // Confirming the popup makes the start screen, not the popup, open the detail, so the next
        // Intent is taken from the start screen.
        popup.view<View>("cta_positive").tap()
        return open(nextStarted(start, SportDetailActivity::class.java))
    }

    @Test
    fun recordWorkout_showsDetailAndUploadsRun() {
        val detail = recordRun()
        assertEquals("0.55", detail.view<TextView>("sportDistance").text.toString())
        val time = detail.view<TextView>("sportTime").text.toString()
        // The times are compared as strings, which orders them correctly only while both share the
        // same fixed-width format.
        assert(time > timeAtLastStep) { "$time is the time at the last step" }
        val runs = api("index/sportlogs", token).getJSONObject("data").getJSONArray("habits")
        assertEquals(1, runs.length())
        assert(runs.getJSONObject(0).getString("title").contains("0.55公里")) { runs.toString() }
    }

    @Test
    fun workoutDetail_claimsReachedBadge() {
        // The detail is opened directly with a built SportBean. The assertions expect 2000 to show
        // as 2.00 and, together with 600, a pace of 05'00": 600 over 2.00 is 300 per unit, shown
        // as five minutes.
        val sport = SportBean(0, SportType.Walking, "2026.12.17 08:00", 2000, 600)
        api("index/step", token, "step" to 1000)   // first-1000 badge reached, first-5000 in progress
        val detail = launch<SportDetailActivity>(
            Intent(RuntimeEnvironment.getApplication(), SportDetailActivity::class.java).putExtra("sport", sport))
        assertEquals("2.00", detail.view<TextView>("sportDistance").text.toString())
        assertEquals("05'00\"", detail.view<TextView>("sportPace").text.toString())   // minutes per km
        val badges = detail.view<RecyclerView>("rvBadge")
        assertEquals(View.GONE, badges.row(0, 2).findViewById<View>(R.id.btnAction).visibility)   // in progress: nothing to claim
        // The reached badge comes second, after the one in progress, so both rows are awaited
        // before either is read.
        val reached = badges.row(1, 2)
        assertEquals("首次1000步", reached.findViewById<TextView>(R.id.tvText).text.toString())
        reached.findViewById<View>(R.id.btnAction).tap()
        // Claiming opens the result popup. The server then marks the first badge with status 2 and
        // the new user holds 100 gold.
        nextStarted(detail, BadgeResultPopupActivity::class.java)
        val firsts = api("index/badge", token).getJSONObject("data").getJSONObject("part1").getJSONArray("list")
        assertEquals("2", firsts.getJSONObject(0).getString("status"))
        assertEquals("100", api("user/userinfo", token).getJSONObject("data").getString("gold"))
    }

    @Test
    fun workoutLog_emptyThenTotals() {
        val empty = launch<SportLogsActivity>()
        // With no runs the empty-state view shows. After one recorded run, a fresh log screen
        // shows the scroll view, the run's distance in the totals and one row.
        idleUntil { empty.view<View>("viewNoSports").visibility == View.VISIBLE }
        recordRun()
        val logs = launch<SportLogsActivity>()
        idleUntil { logs.view<View>("nestedScrollView").visibility == View.VISIBLE }
        assertEquals("0.55", logs.view<TextView>("sportsDistance").text.toString())
        assertEquals(1, logs.view<RecyclerView>("rvSports").adapter!!.itemCount)
    }
}
