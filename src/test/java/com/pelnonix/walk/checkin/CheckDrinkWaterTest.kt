/*
 * Drinks the cup that is open now and checks the result popup, the button's disabled state and the
 * backend's record: one drink-log entry with status 2 and 10 gold. Before 07:00 it only checks
 * that the button is disabled.
 */
package com.pelnonix.walk.checkin

import com.pelnonix.walk.start.api
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.ui.home.CheckDrinkWaterActivity
import com.pelnonix.walk.ui.popup.ResultPopupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.LocalTime

@RunWith(RobolectricTestRunner::class)
class CheckDrinkWaterTest {
    @Test
    fun drinkTheCurrentCup() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }   // the drink sound
        val user = loginNewUser()
        val a = launch(CheckDrinkWaterActivity::class.java)
        val btn = a.findViewById<TextView>(R.id.btnCheck)
        // Waits until the button's label carries the cup taken from the loaded list.
        waitFor { btn.text.startsWith("第") }
        if (LocalTime.now().hour < 7) {   // no cup is open before 07:00
            assertFalse(btn.isEnabled)
            return
        }
        // Keeps the label up to its first 杯, so the comparison after the reload ignores whatever
        // follows on the button.
        val cup = btn.text.toString().substringBefore("杯") + "杯"
        tap(btn)
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(ResultPopupActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        waitFor { !btn.isEnabled }   // reloaded: this cup is done
        // After the reload, the disabled button still names the same cup instead of moving to the
        // next one.
        assertEquals(cup, btn.text.toString().substringBefore("杯") + "杯")
        val drinks = api("index/drinklog", user.token!!).getJSONObject("data").getJSONArray("list")
        assertEquals(1, (0 until drinks.length()).count { drinks.getJSONObject(it).getString("status") == "2" })
        assertEquals("10", api("user/userinfo", user.token!!).getJSONObject("data").getString("gold"))
    }
}
