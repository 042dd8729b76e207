/*
 * Posts 3000 steps for a new user and checks that the step history page shows them as 50% of 6000.
 * It also checks that the distance, calories and duration text include the values returned by the
 * backend's steplog.
 */
package com.pelnonix.walk.checkin

import com.pelnonix.walk.start.api
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.ui.mine.StepHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepHistoryTest {
    @Test
    fun showsTodayAgainstTarget() {
        val user = loginNewUser()
        api("index/step", user.token!!, "step" to 3000)
        val a = launch(StepHistoryActivity::class.java)
        waitFor { a.findViewById<TextView>(R.id.tv_target_step)?.text.toString() == "3000" }   // the page fills in on load
        val done = a.findViewById<TextView>(R.id.tv_completed_step).text.toString()
        // The message argument makes a failure print the actual text.
        assertTrue(done, done.contains("50%") && done.contains("6000"))
        val log = api("index/steplog", user.token!!).getJSONObject("data")
        assertTrue(a.findViewById<TextView>(R.id.tv_mileage).text.contains(log.getString("mileage")))
        assertTrue(a.findViewById<TextView>(R.id.tv_calories).text.contains(log.getString("calorieToday")))
        // For this step count the backend's hour is 0, so only the minutes are checked on screen.
        assertEquals("0", log.getString("durationHour"))
        assertTrue(a.findViewById<TextView>(R.id.tv_time).text.contains(log.getString("durationMinute")))
    }
}
