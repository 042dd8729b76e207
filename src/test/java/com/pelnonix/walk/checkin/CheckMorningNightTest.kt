package com.pelnonix.walk.checkin

import com.pelnonix.walk.start.api
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.ui.home.CheckMorningNightActivity
import com.pelnonix.walk.ui.popup.ResultPopupActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckMorningNightTest {
    @After
    fun windows() { System.clearProperty("walk.getup"); System.clearProperty("walk.sleep") }

    @Test
    fun checkInMorningAndNight() {
        System.setProperty("walk.getup", "00:00-23:59")   // the backend reads its windows per request
        System.setProperty("walk.sleep", "00:00-23:59")
        val user = loginNewUser()
        val a = launch(CheckMorningNightActivity::class.java)
        val text = a.findViewById<TextView>(R.id.checkInBtnText)
        for (round in 1..2) {
            waitFor { text.text.toString() == "可以签到" }
            tap(a.findViewById(R.id.checkInBtnBg))
            waitFor { shadowOf(a).peekNextStartedActivity() != null }
            assertEquals(ResultPopupActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
            waitFor { text.text.toString() == "已经签过" }
            assertEquals("已打卡", a.findViewById<TextView>(R.id.checkInBtnTime).text.toString())
            assertFalse(a.findViewById<android.view.View>(R.id.checkInBtnBg).isEnabled)
            if (round == 1) tap(a.findViewById(R.id.topHeaderSwitch))   // the other check-in
        }
        for (log in listOf("index/getuplog", "index/sleeplog"))
            assertEquals("4", api(log, user.token!!).getJSONObject("data").getString("canSign"))
        assertEquals("60", api("user/userinfo", user.token!!).getJSONObject("data").getString("gold"))
    }
}
