/*
 * Covers sleep logging on two screens. One test seeds last night's record through the backend and
 * reads it on the history screen. The other drags the start knob on SleepAddTimeActivity's
 * circular clock and checks the duration the backend stores. Each test starts from a new login, so
 * the only sleep record is the one that test adds.
 */
package com.pelnonix.walk.health

import com.pelnonix.walk.start.api
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.checkin.launch
import com.pelnonix.walk.checkin.loginNewUser
import com.pelnonix.walk.checkin.tap
import com.pelnonix.walk.checkin.waitFor
import com.pelnonix.walk.ui.healthy.SleepAddTimeActivity
import com.pelnonix.walk.ui.healthy.SleepHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import kotlin.math.min

@RunWith(RobolectricTestRunner::class)
class SleepTest {
    @Test
    fun sleepLogShowsLastNight() {
        val user = loginNewUser()
        val y = LocalDate.now().minusDays(1)
        // 22:30 yesterday to midnight today is 90 minutes, which the history screen should render
        // as 1 h 30 min.
        api("index/addsleep", user.token!!, "start" to "$y 22:30", "end" to "${LocalDate.now()} 00:00")
        val a = launch(SleepHistoryActivity::class.java)
        val time = a.findViewById<TextView>(R.id.sleepTime)
        // The record loads after launch, so the minutes are polled first. The next assertion
        // strips spaces, so any spacing between hours and minutes passes.
        waitFor { time.text.contains("30") }
        assertTrue(time.text.toString(), time.text.toString().replace(" ", "").startsWith("1"))   // 1 h 30 min
        tap(a.findViewById(R.id.btnAdd))
        assertEquals(SleepAddTimeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun addSleepByDraggingTheClock() {
        val user = loginNewUser()
        val a = launch(SleepAddTimeActivity::class.java)
        tap(a.findViewById(R.id.btnAdd))   // 00:00 to 00:00 is refused
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("结束时间需晚于开始时间") == true }
        val clock = a.findViewById<View>(R.id.viewCircleTimer)
        waitFor { clock.width > 0 }
        val d = clock.resources.displayMetrics.density
        // The drag circle's radius is half the clock's shorter side, less insets of 16 dp and 24
        // dp. The DOWN event goes to (cx, cy - r), the top of that circle, where 00:00 sits.
        val r = (min(clock.width, clock.height) - 16 * d - 24 * d) / 2f
        val cx = clock.width / 2f
        val cy = clock.height / 2f
        // drag the start knob from 00:00 (top) to 22:00 (330 degrees clockwise; a little past, as the knob snaps down to 5 min)
        val (kx, ky) = Math.toRadians(240.5).let { cx + r * Math.cos(it).toFloat() to cy + r * Math.sin(it).toFloat() }
        // All three events share one timestamp. The gesture is DOWN on the knob, a single MOVE to
        // the target, and UP there.
        val t = SystemClock.uptimeMillis()
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, cx, cy - r), Triple(MotionEvent.ACTION_MOVE, kx, ky),
            Triple(MotionEvent.ACTION_UP, kx, ky)))
            clock.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        assertEquals("22:00", a.findViewById<TextView>(R.id.sleepStart).text.toString())
        tap(a.findViewById(R.id.btnAdd))
        waitFor { a.isFinishing }
        assertEquals("添加睡眠记录成功！", ShadowToast.getTextOfLatestToast())
        val list = api("index/sleeplist", user.token!!).getJSONObject("data")
        // 7200 seconds is the two hours from 22:00 to midnight, with the end left at its 00:00.
        assertEquals(7200, list.getInt("duration"))   // yesterday 22:00 to today 00:00
    }
}
