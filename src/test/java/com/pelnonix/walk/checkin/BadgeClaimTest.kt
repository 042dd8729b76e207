/*
 * Checks that a new user who has posted 1000 steps can claim a badge from the badge list. Tapping
 * the claim label opens the result popup and the row switches to its claimed label. The backend
 * then counts one badge and 100 gold.
 */
package com.pelnonix.walk.checkin

import com.pelnonix.walk.start.api
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.ui.home.BadgeListActivity
import com.pelnonix.walk.ui.home.BadgeResultPopupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class BadgeClaimTest {
    @Test
    fun claimFirstThousandStepsBadge() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300, 0) }   // the popup's sound
        val user = loginNewUser()
        api("index/step", user.token!!, "step" to 1000)   // as the step sync posts it
        val a = launch(BadgeListActivity::class.java)
        val root = a.window.decorView
        val get = a.getString(R.string.badge_get)
        // The claim label appears only after the list loads from the backend, so the test waits
        // instead of asserting at once.
        waitFor { root.withText(get) != null }
        assertEquals(android.view.View.GONE, a.findViewById<android.view.View>(R.id.viewNoBadges).visibility)
        root.tapText(get)
        // Robolectric records the started popup instead of showing it; the popup is launched by
        // hand below with that intent.
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val popup = shadowOf(a).nextStartedActivity
        assertEquals(BadgeResultPopupActivity::class.java.name, popup.component!!.className)
        val p = launch(BadgeResultPopupActivity::class.java, popup)
        assertTrue(p.findViewById<TextView>(R.id.popup_note).text.contains("首次1000步"))
        // After the claim the list reloads: the claim label must be gone and the claimed one
        // shown.
        waitFor { root.withText(get) == null && root.withText(a.getString(R.string.badge_got)) != null }
        val badges = api("index/badge", user.token!!).getJSONObject("data")
        assertEquals(1, badges.getInt("my_total"))
        assertEquals("100", api("user/userinfo", user.token!!).getJSONObject("data").getString("gold"))
    }
}
