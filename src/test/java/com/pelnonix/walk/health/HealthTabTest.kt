/*
 * Drives the health dashboard end to end. A newly logged-in user opens the Healthy tab and follows
 * its height edit link into SettingInfoActivity. The user saves the proposed values, and the test
 * then checks the backend profile and the tab's refreshed height, weight, BMI and tip.
 * openHealthyTab returns MainActivity only once the tab's height field is on screen, so callers
 * can read its views at once.
 */
package com.pelnonix.walk.health

import com.pelnonix.walk.start.api
import android.content.Intent
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.checkin.launch
import com.pelnonix.walk.checkin.loginNewUser
import com.pelnonix.walk.checkin.tap
import com.pelnonix.walk.checkin.waitFor
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.mine.SettingInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Opens MainActivity's Healthy tab as a user does. */
fun openHealthyTab(): MainActivity {
    val main = launch(MainActivity::class.java)
    // The tap alone does not prove the switch happened; the wait below does, so a caller never
    // reads views from the previous tab.
    tap(main.findViewById(R.id.layout_second))
    waitFor { main.findViewById<TextView>(R.id.infoHeight)?.isShown == true }
    return main
}

@RunWith(RobolectricTestRunner::class)
class HealthTabTest {
    @Test
    fun editHeightWeightThenBmiShows() {
        val user = loginNewUser()
        val main = openHealthyTab()
        val height = main.findViewById<TextView>(R.id.infoHeight)
        assertEquals("编辑", height.text.toString())   // a new user has no profile yet
        tap(main.findViewById(R.id.editInfoHeight))
        // nextStartedActivity only pops the intent Robolectric recorded; nothing is opened until
        // the test builds the screen from it.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SettingInfoActivity::class.java.name, next.component!!.className)
        assertEquals(2, next.getIntExtra("fromType", 0))
        // Launching from the recorded intent passes its extras, fromType included, on to the edit
        // screen.
        val edit = launch(SettingInfoActivity::class.java, next)
        assertEquals("170", edit.findViewById<TextView>(R.id.valueHeight).text.toString())
        tap(edit.findViewById(R.id.btnApply))   // keeps the proposed 170 cm / 60 kg
        waitFor { edit.isFinishing }
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast())
        val info = api("user/userinfo", user.token!!).getJSONObject("data")
        assertEquals("170" to "60.0", info.getString("height") to info.getString("weight"))
        // The tab updates some time after the edit screen finishes, so the height is polled. The
        // backend stores "170", yet the tab shows it as a decimal.
        waitFor { height.text.toString() == "170.0" }
        assertEquals("60.0", main.findViewById<TextView>(R.id.infoWeight).text.toString())
        // 60 kg / (1.70 m)² = 60 / 2.89 ≈ 20.76, which is shown to one decimal as 20.8.
        assertEquals("20.8", main.findViewById<TextView>(R.id.infoBmi).text.toString())
        assertEquals("标准", main.findViewById<TextView>(R.id.viewHealthyTip).text.toString())
    }
}
