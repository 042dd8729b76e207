/*
 * Checks sign-in against the backend: phone login with an SMS code, WeChat login through the SDK
 * callback activity, a failed WeChat auth, and a stale token that sends the main screen back to
 * login. After a successful login, LoginActivity itself finishes and starts the profile screen for
 * a user without a profile, or else the main screen. Stored login state is checked through appSp.
 */
package com.pelnonix.walk.start

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.pelnonix.walk.smsCode
import com.pelnonix.walk.R
import com.pelnonix.walk.idleUntil
import com.pelnonix.walk.startBackend
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.login.LoginActivity
import com.pelnonix.walk.ui.login.LoginAuthThirdActivity
import com.pelnonix.walk.ui.login.LoginPhoneActivity
import com.pelnonix.walk.ui.mine.SettingInfoActivity
import com.pelnonix.walk.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login: by phone, by WeChat, and what follows it (profile or main; 401 -> login). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        startBackend()
        pauseFrames()
    }

    private fun login() = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** Phone login through LoginActivity -> LoginPhoneActivity; returns the screen LoginActivity opens next. */
    private fun phoneLogin(login: LoginActivity, mobile: String, checkEmpty: Boolean = false): Intent {
        login.findViewById<TextView>(R.id.login_phone).tap()
        // The page is built from the Intent the login screen queued, so the extras it was started
        // with reach it.
        val page = Robolectric.buildActivity(LoginPhoneActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        val getCode = page.findViewById<TextView>(R.id.btnGetCode)
        val loginBtn = page.findViewById<TextView>(R.id.btnLogin)
        // With checkEmpty, the test also proves both buttons start disabled: the code request
        // until a phone is typed, and login until a code is typed.
        if (checkEmpty) assertFalse("no code request without a phone", getCode.isEnabled)
        page.findViewById<EditText>(R.id.etPhone).setText(mobile)
        assertTrue(getCode.isEnabled)
        getCode.tap()
        // Waits until the backend has issued a code for this number and the page's note names the
        // number, so the code is read only after the request finished.
        idleUntil { smsCode(mobile) != null && page.findViewById<TextView>(R.id.label_code_note).text.contains(mobile) }
        val codeField = page.findViewById<EditText>(R.id.etCode)
        if (checkEmpty) assertFalse("no login without a code", loginBtn.isEnabled)
        codeField.setText(smsCode(mobile))
        loginBtn.tap()
        // The phone page finishes first and the login screen under it then starts the next screen.
        // The two waits follow that order, and the Intent is taken from the login screen.
        idleUntil { page.isFinishing }
        idleUntil { shadowOf(login).peekNextStartedActivity() != null }
        assertTrue(login.isFinishing)
        return shadowOf(login).nextStartedActivity
    }

    @Test
    fun phoneLoginOfNewUserAsksForProfile() {
        val mobile = newMobile()
        val next = phoneLogin(login(), mobile, checkEmpty = true)
        assertEquals(SettingInfoActivity::class.java.name, next.component!!.className)
        val sp = appSp()
        assertTrue(sp.isLoginAuth())
        assertEquals(mobile, sp.getCurrentUser()!!.mobile)
    }

    @Test
    fun phoneLoginWithProfileGoesToMain() {
        val mobile = newMobile()
        backendUser(mobile, profile = true)
        assertEquals(MainActivity::class.java.name, phoneLogin(login(), mobile).component!!.className)
    }

    @Test
    fun wechatLogin() {
        val login = login()
        // WeChat answers the auth request by opening WXEntryActivity, whose SDK handler calls onResp
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A fresh number in the code makes each run a new WeChat user. The entry screen finishes
        // and hands the code to LoginAuthThirdActivity.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-" + newMobile() })
        assertTrue(entry.isFinishing)
        val third = shadowOf(entry).nextStartedActivity
        assertEquals(LoginAuthThirdActivity::class.java.name, third.component!!.className)
        val auth = Robolectric.buildActivity(LoginAuthThirdActivity::class.java, third).setup().get()
        // The auth screen finishes and the login screen built at the start of the test opens the
        // next screen.
        idleUntil { auth.isFinishing && shadowOf(login).peekNextStartedActivity() != null }
        assertEquals(SettingInfoActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(appSp().getCurrentUser()!!.nickname.startsWith("微信用户"))
    }

    @Test
    fun wechatLoginWithoutCodeFails() {
        val login = login()
        val auth = Robolectric.buildActivity(LoginAuthThirdActivity::class.java,
            Intent().putExtra(LoginAuthThirdActivity.CODE, "")).setup().get()
        assertTrue(auth.isFinishing)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("微信授权失败,请重试.", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)
        assertFalse(appSp().isLoginAuth())
    }

    @Test
    fun expiredTokenSendsMainBackToLogin() {
        loginNewUser()
        // Overwriting the token after a real login leaves the app logged in locally, but with a
        // token the backend does not accept.
        appSp().token = "expired-token"
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        // Login is started with a cleared task, and the local login state is dropped.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(appSp().isLoginAuth())
    }
}
