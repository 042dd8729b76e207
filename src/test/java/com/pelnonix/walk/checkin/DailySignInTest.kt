/*
 * Signs today on the daily sign-in page, then makes up Monday when today falls later in the week.
 * It checks the running total on screen and the backend's signCount. On a Monday no earlier day
 * exists, so a count of 1 is expected instead of 2.
 */
package com.pelnonix.walk.checkin

import com.pelnonix.walk.start.api
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.ui.home.DailySignInActivity
import com.pelnonix.walk.ui.popup.ResultPopupActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class DailySignInTest {
    @Test
    fun signTodayThenMakeUpMonday() {
        val user = loginNewUser()
        val a = launch(DailySignInActivity::class.java)
        val count = a.findViewById<TextView>(R.id.sign_day_count)
        waitFor { count.text.toString() == "累计签到0天" }
        tap(a.findViewById(R.id.btn_sign))
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(ResultPopupActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        waitFor { count.text.toString() == "累计签到1天" }
        // today is signed: the button asks for a pending day first
        tap(a.findViewById(R.id.btn_sign))
        // With today signed and no day picked, tapping sign only shows this toast and starts
        // nothing.
        assertEquals("请先选择对应的补签日期", ShadowToast.getTextOfLatestToast())
        if (LocalDate.now().dayOfWeek.value > 1) {   // a make-up day exists this week
            assertEquals("补签", a.findViewById<TextView>(R.id.btn_sign).text.toString())
            // Picks Monday in the strip before tapping sign again, which performs the make-up
            // sign-in.
            tap(a.findViewById(R.id.weekday_1))
            tap(a.findViewById(R.id.btn_sign))
            waitFor { count.text.toString() == "累计签到2天" }
        }
        val log = api("index/signlog", user.token!!).getJSONObject("data")
        assertEquals(if (LocalDate.now().dayOfWeek.value > 1) "2" else "1", log.getString("signCount"))
    }
}
