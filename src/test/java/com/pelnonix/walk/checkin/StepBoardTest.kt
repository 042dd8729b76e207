/*
 * Fills the backend with 23 users so the daily ranking spans two pages and posts 4321 steps for
 * the last one. It checks that the board shows those steps as the user's own row and loads page 2
 * on scrolling to the end. It also checks that the total board's first place matches the first
 * entry of the backend's list.
 */
package com.pelnonix.walk.checkin

import com.pelnonix.walk.start.api
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.ui.home.StepBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StepBoardTest {
    @Test
    fun todayAndTotalBoardsPage() {
        repeat(22) { loginNewUser() }   // more than one page (20) of users
        val user = loginNewUser()
        api("index/step", user.token!!, "step" to 4321)
        val a = launch(StepBoardActivity::class.java)
        val mine = a.findViewById<TextView>(R.id.tv_steps)
        waitFor { mine.text.toString() == "4321" }
        assertEquals(user.nickname, a.findViewById<TextView>(R.id.tv_name).text.toString())
        val rv = a.findViewById<RecyclerView>(R.id.rv_board)
        waitFor { rv.adapter!!.itemCount >= 17 }   // ranks 4..20 of page 1
        val first = rv.adapter!!.itemCount
        // Scrolling to the last row is what triggers loading of the next page.
        rv.scrollToPosition(first - 1)
        waitFor { rv.adapter!!.itemCount > first }  // page 2 appended
        tap(a.findViewById(R.id.board_total))
        // The name is waited for too, because the user's own step count reads 4321 on both boards.
        waitFor { mine.text.toString() == "4321" && a.findViewById<TextView>(R.id.tv_name_1).text.isNotEmpty() }
        val top = api("index/top", user.token!!, "type" to 2, "p" to 1).getJSONObject("data")
        assertEquals(top.getJSONArray("list").getJSONObject(0).getString("nickname"), a.findViewById<TextView>(R.id.tv_name_1).text.toString())
    }
}
