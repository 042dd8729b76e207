/*
 * Walks the standard weight calculator. Calculating with nothing chosen must be refused with a
 * height toast. The test then picks male in a gender dialog and 170 cm in a list sheet before the
 * results appear. Each dialog is found through ShadowDialog.getLatestDialog, so every lookup gets
 * the one just opened.
 */
package com.pelnonix.walk.health

import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.checkin.launch
import com.pelnonix.walk.checkin.loginNewUser
import com.pelnonix.walk.checkin.tap
import com.pelnonix.walk.checkin.tapText
import com.pelnonix.walk.checkin.withText
import com.pelnonix.walk.checkin.waitFor
import com.pelnonix.walk.ui.healthy.WeightCalculatorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WeightCalculatorTest {
    @Test
    fun standardWeightForMale170() {
        loginNewUser()
        val a = launch(WeightCalculatorActivity::class.java)
        tap(a.findViewById(R.id.btn_calculation))   // nothing chosen yet
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入正确的身高" }
        tap(a.findViewById(R.id.view_gender))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.gender_male))
        tap(a.findViewById(R.id.view_height))
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // Only rows near the visible window are bound. The list is therefore scrolled to position
        // 70 (100 + 70 = 170 cm), and the test waits for that row's text before tapping it.
        sheet.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_height).scrollToPosition(70)   // the list starts at 100 cm
        waitFor { sheet.withText("170 cm") != null }
        sheet.tapText("170 cm")
        assertEquals("170 cm", a.findViewById<TextView>(R.id.value_height).text.toString())
        tap(a.findViewById(R.id.btn_calculation))
        val std = a.findViewById<TextView>(R.id.tv_weight_standard)
        waitFor { std.isShown }
        // 170 - 80 = 90, and 90 × 0.7 = 63.0. The range and obesity bound are checked as the
        // screen formats them.
        assertEquals("63.0KG", std.text.toString())                       // (170 - 80) * 0.7
        assertEquals("53.5-69.4KG", a.findViewById<TextView>(R.id.tv_weight_health_range).text.toString())
        assertEquals(">80.9KG", a.findViewById<TextView>(R.id.tv_weight_obesity).text.toString())
    }
}
