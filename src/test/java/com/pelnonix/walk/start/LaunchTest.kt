/*
 * Covers first launch. The welcome screen opens the consent popup; agreeing stores consent, takes
 * a review flag from the backend and moves to login, while refusing closes the app without
 * starting anything. The popup's two links open the agreement and privacy web pages. The backend
 * is started and activity-recognition permission granted before each test.
 */
package com.pelnonix.walk.start

import android.Manifest
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.idleUntil
import com.pelnonix.walk.startBackend
import com.pelnonix.walk.ui.AgreementPopupActivity
import com.pelnonix.walk.ui.WelcomeActivity
import com.pelnonix.walk.ui.h5.AgreementWebActivity
import com.pelnonix.walk.ui.h5.PrivacyWebActivity
import com.pelnonix.walk.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Launch and consent, and the agreement and privacy pages. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startBackend()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
    }

    private fun launchToPopup(): Pair<WelcomeActivity, AgreementPopupActivity> {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The welcome screen starts the popup during setup, so that Intent is already queued and
        // is read without waiting.
        val next = shadowOf(welcome).nextStartedActivity
        assertEquals(AgreementPopupActivity::class.java.name, next.component!!.className)
        return welcome to Robolectric.buildActivity(AgreementPopupActivity::class.java, next).setup().get()
    }

    @Test
    fun agreeSyncsReviewFlagAndOpensLogin() {
        val (welcome, popup) = launchToPopup()
        // Before agreeing, the stored review flag reads true; the assertion after agreeing expects
        // it false.
        assertTrue(appSp().isReview_2())
        popup.findViewById<TextView>(R.id.btn_agree).tap()
        assertTrue(popup.isFinishing)
        // Login is started from the welcome screen, not from the popup, and asynchronously, hence
        // the wait.
        idleUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertTrue(welcome.isFinishing)
        assertTrue(appSp().privacyApp)
        assertFalse("review flag synced from the backend (jia 0, sn key)", appSp().isReview_2())
    }

    @Test
    fun disagreeClosesTheApp() {
        val (welcome, popup) = launchToPopup()
        popup.findViewById<TextView>(R.id.btn_agree_not).tap()
        // Refusing must finish the welcome screen, leave consent unset and start no further
        // screen.
        idleUntil { welcome.isFinishing }
        assertFalse(appSp().privacyApp)
        assertEquals(null, shadowOf(welcome).nextStartedActivity)
    }

    @Test
    fun agreementAndPrivacyPagesOpenFromThePopup() {
        val (_, popup) = launchToPopup()
        val desc = popup.findViewById<TextView>(R.id.tv_desc)
        val text = desc.text as Spanned
        for ((label, page, title) in listOf(
            Triple(R.string.agreement_popup_user, AgreementWebActivity::class.java, R.string.web_agreement),
            Triple(R.string.agreement_popup_privacy, PrivacyWebActivity::class.java, R.string.web_privacy),
        )) {
            // Each link is found by where its label text sits in the spanned description, and
            // exactly one ClickableSpan must cover its first character.
            val at = text.indexOf(popup.getString(label))
            text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(desc)
            val intent = shadowOf(popup).nextStartedActivity
            assertEquals(page.name, intent.component!!.className)
            val web = Robolectric.buildActivity(page, intent).setup().get()
            assertEquals(popup.getString(title), web.findViewById<TextView>(R.id.header_title).text.toString())
            val url = shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl
            // The url doubles as the failure message. Only its scheme prefix is checked, not which
            // page it is.
            assertTrue(url, url.startsWith("http"))
            // The header's back arrow must finish the page, returning to the popup for the next
            // link.
            web.findViewById<android.view.View>(R.id.header_back).tap()
            assertTrue(web.isFinishing)
        }
        assertFalse("the popup stays until agree/disagree", popup.isFinishing)
    }
}
