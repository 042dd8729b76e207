/*
 * Opens the first-aid article 海姆立克急救 from the healthy tab. It checks that the tap starts
 * AidBookActivity with an AidBookItem under book, that the page shows the article's title, and
 * that its WebView loads the item's webUrl.
 */
package com.pelnonix.walk.health

import android.webkit.WebView
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.checkin.launch
import com.pelnonix.walk.checkin.loginNewUser
import com.pelnonix.walk.checkin.tapText
import com.pelnonix.walk.checkin.waitFor
import com.pelnonix.walk.checkin.withText
import com.pelnonix.walk.data.AidBookItem
import com.pelnonix.walk.ui.healthy.AidBookActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AidBookTest {
    @Test
    fun openAnArticleFromHealthyTab() {
        loginNewUser()
        val main = openHealthyTab()
        val root = main.window.decorView
        waitFor { root.withText("海姆立克急救") != null }
        root.tapText("海姆立克急救")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(AidBookActivity::class.java.name, next.component!!.className)
        // The item is read from the same intent that launches the page, so its webUrl is the
        // expected one.
        val book = next.getParcelableExtra<AidBookItem>("book")!!
        val a = launch(AidBookActivity::class.java, next)
        assertEquals("海姆立克急救", a.findViewById<TextView>(R.id.bookTitle).text.toString())
        val web = a.findViewById<WebView>(R.id.bookWebView)
        // The WebView load is posted, so the test waits for a recorded URL before comparing.
        waitFor { shadowOf(web).lastLoadedUrl != null }
        assertEquals(book.webUrl, shadowOf(web).lastLoadedUrl)
    }
}
