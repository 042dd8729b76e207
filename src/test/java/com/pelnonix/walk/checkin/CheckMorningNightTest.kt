package com.pelnonix.walk.checkin

import com.pelnonix.walk.start.api
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.ui.home.CheckMorningNightActivity
import com.pelnonix.walk.ui.popup.ResultPopupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/**
 * Runs night check-in and then morning check-in in one activity, switching between them with the
 * header toggle, and checks that each ends signed with its button disabled. The device time zone
 * is shifted so local time falls in the 20:00 hour. walk.getup widens the morning window to the
 * whole day, so both check-ins are open at once. restore() puts the zone and the property back
 * after each test.
 */
@RunWith(RobolectricTestRunner::class)
class CheckMorningNightTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restore() { System.clearProperty("walk.getup"); TimeZone.setDefault(zone) }

    @Test
    fun eveningOpensNightThenSwitchesToMorning() {
        // 20:xx on the device and the backend: night's default window (20:00-23:59) is open
        val utcHour = ZonedDateTime.now(ZoneOffset.UTC).hour
        // Offset = (20 - utcHour + 36) % 24 - 12, which stays within -12..+11 hours; the +36 keeps
        // the left side non-negative before %. E.g. utcHour 5 gives 51 % 24 - 12 = -9, and 05:00
        // UTC at UTC-9 is 20:00 local.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((20 - utcHour + 36) % 24 - 12)))
        System.setProperty("walk.getup", "00:00-23:59")   // the backend reads its windows per request
        val user = loginNewUser()
        val a = launch(CheckMorningNightActivity::class.java)
        val title = a.findViewById<TextView>(R.id.top_header_title)
        val text = a.findViewById<TextView>(R.id.checkInBtnText)
        for (name in listOf(R.string.function_check_in_night, R.string.function_check_in_morning)) {
            // Both the title and the button label must update, since the page loads each
            // check-in's state from the backend after a switch.
            waitFor { title.text.toString() == a.getString(name) && text.text.toString() == "可以签到" }
            tap(a.findViewById(R.id.checkInBtnBg))
            waitFor { shadowOf(a).peekNextStartedActivity() != null }
            assertEquals(ResultPopupActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
            waitFor { text.text.toString() == "已经签过" }
            assertEquals("已打卡", a.findViewById<TextView>(R.id.checkInBtnTime).text.toString())
            assertFalse(a.findViewById<android.view.View>(R.id.checkInBtnBg).isEnabled)
            val switch = a.findViewById<TextView>(R.id.topHeaderSwitch)
            assertTrue("the expanded header's switch can be tapped", switch.isEnabled)
            tap(switch)   // the other check-in
        }
        for (log in listOf("index/getuplog", "index/sleeplog"))
            assertEquals("4", api(log, user.token!!).getJSONObject("data").getString("canSign"))
        assertEquals("60", api("user/userinfo", user.token!!).getJSONObject("data").getString("gold"))
    }
}
