/*
 * Drives the habit tab and the add-habit page against the backend: browsing habits by date through
 * the week strip and a date picker, joining and removing a habit, checking in once, and passing
 * the alarm button's request to a clock app. openHabitTab opens MainActivity's fourth tab and
 * waits for its add button. myHabits reads a day's joined habits straight from the backend, so
 * each test can compare the screen with the server.
 */
package com.pelnonix.walk.habit

import com.pelnonix.walk.start.api
import android.app.DatePickerDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.provider.AlarmClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.checkin.launch
import com.pelnonix.walk.checkin.loginNewUser
import com.pelnonix.walk.checkin.tap
import com.pelnonix.walk.checkin.tapText
import com.pelnonix.walk.checkin.waitFor
import com.pelnonix.walk.checkin.withText
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.habit.HabitAddActivity
import com.pelnonix.walk.ui.habit.HabitCheckInPopupActivity
import com.pelnonix.walk.ui.popup.ResultPopupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class HabitTest {
    private fun openHabitTab(): MainActivity {
        val main = launch(MainActivity::class.java)
        tap(main.findViewById(R.id.layout_fourth))
        // The tab's content is shown only after the tab switch runs its posted work, so the test
        // waits for the add button instead of looking it up at once.
        waitFor { main.findViewById<View>(R.id.btnHabitAdd)?.isShown == true }
        return main
    }

    private fun myHabits(token: String, date: LocalDate = LocalDate.now()) =
        api("index/myhabits", token, "date" to date).getJSONObject("data").getJSONArray("habits")

    @Test
    fun habitsByDateWithWeekStripAndPicker() {
        val user = loginNewUser()
        // The habit is joined on the backend before the tab opens, so the list shows 早起 without
        // any tapping.
        api("index/joinhabit", user.token!!, "id" to 1)
        val main = openHabitTab()
        val root = main.window.decorView
        waitFor { root.withText("早起") != null }
        val month = main.findViewById<TextView>(R.id.habitDate)
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月")), month.text.toString())
        assertEquals(7, main.findViewById<RecyclerView>(R.id.rvDate).adapter!!.itemCount)
        tap(month)
        // The month header opens a DatePickerDialog; the latest dialog is the one it just showed.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = LocalDate.now().minusDays(40)
        // DatePicker months are 0-based, hence monthValue - 1. A day 40 days back always falls in
        // an earlier month, so the header text must change.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { month.text.toString() == day.format(DateTimeFormatter.ofPattern("yyyy年MM月")) }
        // The strip then shows the picked day's two-digit date, and the joined habit is still
        // listed for that day.
        waitFor { root.withText(day.format(DateTimeFormatter.ofPattern("dd"))) != null && root.withText("早起") != null }
    }

    @Test
    fun joinAndRemoveHabit() {
        val user = loginNewUser()
        val a = launch(HabitAddActivity::class.java)
        val root = a.window.decorView
        waitFor { root.withText("阅读") != null }
        // The action button sits in the same row as the title, so it is found through the title's
        // parent.
        fun actionOf(title: String) = (root.withText(title)!!.parent as View).findViewById<View>(R.id.actionBtn)
        tap(actionOf("阅读"))
        // Waits for both the backend and the row, where a shown addNote marks the habit as joined.
        waitFor { myHabits(user.token!!).length() == 1 && (root.withText("阅读")!!.parent as View).findViewById<View>(R.id.addNote).isShown }
        assertEquals("5", myHabits(user.token!!).getJSONObject(0).getString("id"))
        tap(actionOf("阅读"))
        // Tapping the same button again leaves the habit, which hides addNote and empties the
        // backend list.
        waitFor { !(root.withText("阅读")!!.parent as View).findViewById<View>(R.id.addNote).isShown }
        assertEquals(0, myHabits(user.token!!).length())
    }

    @Test
    fun checkInHabitOnce() {
        val user = loginNewUser()
        api("index/joinhabit", user.token!!, "id" to 3)
        val main = openHabitTab()
        val root = main.window.decorView
        waitFor { root.withText("吃早餐") != null }
        root.tapText("吃早餐")
        // tapText starts the popup, which Robolectric only records; the popup is launched by hand
        // with that intent.
        val open = shadowOf(main).nextStartedActivity
        assertEquals(HabitCheckInPopupActivity::class.java.name, open.component!!.className)
        val popup = launch(HabitCheckInPopupActivity::class.java, open)
        tap(popup.findViewById(R.id.btnCheck))
        waitFor { shadowOf(popup).peekNextStartedActivity() != null }
        assertEquals(ResultPopupActivity::class.java.name, shadowOf(popup).nextStartedActivity.component!!.className)
        assertEquals(1, myHabits(user.token!!).getJSONObject(0).getInt("hasdone"))
        assertEquals("20", api("user/userinfo", user.token!!).getJSONObject("data").getString("gold"))
        // the list reloads; opening the habit again offers no second check-in
        waitFor { shadowOf((root.withText("吃早餐")!!.parent as View).findViewById<android.widget.ImageView>(R.id.selectItem).drawable).createdFromResId == R.mipmap.ic_habit_select_ed }
        root.tapText("吃早餐")
        // Opening the checked habit again gives a popup whose button is disabled and labelled as
        // already checked in.
        val again = launch(HabitCheckInPopupActivity::class.java, shadowOf(main).nextStartedActivity)
        assertFalse(again.findViewById<View>(R.id.btnCheck).isEnabled)
        assertEquals(again.getString(R.string.check_in_ed), again.findViewById<TextView>(R.id.btnCheck).text.toString())
    }

    @Test
    fun alarmGoesToTheClockApp() {
        loginNewUser()
        val main = openHabitTab()
        tap(main.findViewById(R.id.habitCLock))
        // With no activity for the alarm intent, the tap starts nothing.
        assertNull(shadowOf(main).nextStartedActivity)   // no clock app: nothing to open
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val clock = ComponentName("com.example.clock", "com.example.clock.SetAlarm")
        pm.addActivityIfNotPresent(clock)
        // Registers a clock activity for ACTION_SET_ALARM with the default category, which an
        // implicit startActivity needs in order to resolve.
        pm.addIntentFilterForActivity(clock, IntentFilter(AlarmClock.ACTION_SET_ALARM).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        tap(main.findViewById(R.id.habitCLock))
        val alarm = shadowOf(main).nextStartedActivity
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.action)
        assertEquals(20 to 30, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, 0) to alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, 0))
        assertEquals(main.getString(R.string.app_name) + "-习惯打卡", alarm.getStringExtra(AlarmClock.EXTRA_MESSAGE))
    }
}
