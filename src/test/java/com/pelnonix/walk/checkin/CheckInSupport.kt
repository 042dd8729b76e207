package com.pelnonix.walk.checkin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.pelnonix.walk.data.UserBean
import com.pelnonix.walk.di.WebModule
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.start.appSp
import com.pelnonix.walk.start.pauseFrames
import com.pelnonix.walk.start.reviewOff
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shared login (start/StartSupport.kt) of a fresh user without a profile, then review mode off (reward videos
 * play through the ad stand-in) and the home tab's once-only sign-in popup marked as seen. */
fun loginNewUser(): UserBean = com.pelnonix.walk.start.loginNewUser(profile = false).also {
    reviewOff()
    appSp().signPopup = false
}

/** Starts [cls] as the system does. Frames run only while the clock is moved on (waitFor, tap): the home tab's
 * endless walk animation would otherwise keep Robolectric's idle() drawing frames forever. */
fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
    pauseFrames()
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** A user's tap: lets the clock pass the app's double-tap guard (500 ms), then clicks and runs what it posted. */
fun tap(v: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    check(v.isEnabled) { "view is disabled" }
    check(v.performClick()) { "view has no click listener" }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Like idleUntil, but lets the clock run (layout frames, timers, the media player) while waiting. */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}

fun View.tree(): Sequence<View> = sequence {
    yield(this@tree)
    if (this@tree is android.view.ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).tree())
}

/** The shown view whose text is [text], if any. */
fun View.withText(text: String): View? =
    tree().firstOrNull { it is android.widget.TextView && it.isShown && it.text.toString() == text }

/** Taps the view showing [text] (or its nearest clickable parent), as a user taps a list row. */
fun View.tapText(text: String) {
    var v: View? = withText(text) ?: error("no view shows \"$text\"")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    tap(v ?: error("\"$text\" is not clickable"))
}

/** The app's own Retrofit, built from its WebModule as its Hilt graph builds it. */
fun appRetrofit(): retrofit2.Retrofit {
    val app = RuntimeEnvironment.getApplication()
    val moshi = WebModule.provideMoshi()
    val client = WebModule.provideOkHttpClient(WebModule.provideHeadInterceptor(SharedPrefService(app, moshi)), WebModule.provideWebLogger(app))
    return WebModule.provideRetrofit(client, WebModule.provideMoshiConverterFactory(moshi))
}
