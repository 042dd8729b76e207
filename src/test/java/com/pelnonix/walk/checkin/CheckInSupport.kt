package com.pelnonix.walk.checkin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.pelnonix.walk.BuildConfig
import com.pelnonix.walk.data.UserBean
import com.pelnonix.walk.di.WebModule
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.startBackend
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

private val seq = AtomicInteger((System.nanoTime() % 100_000).toInt())

/** POSTs a form to the backend stand-in (walk/<path>) with [token]; returns its JSON answer. */
fun api(path: String, token: String = "", vararg params: Pair<String, Any>): JSONObject {
    val c = URL(BuildConfig.API_URL.trimEnd('/') + "/walk/" + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    if (token.isNotEmpty()) c.setRequestProperty("token", token)
    c.outputStream.use { o -> o.write(params.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second.toString(), "UTF-8") }.toByteArray()) }
    return JSONObject(c.inputStream.bufferedReader().readText())
}

/** Starts the backend, logs a fresh user in by SMS and stores it the way the app does; review mode off. */
fun loginNewUser(): UserBean {
    startBackend()
    val mobile = "139" + "%08d".format(seq.incrementAndGet() * 7919 % 100_000_000)
    api("user/sendsms", "", "mobile" to mobile)
    val code = Class.forName("backend.WalkBackend").getMethod("lastSmsCode", String::class.java).invoke(null, mobile)
    val data = api("user/smslogin", "", "mobile" to mobile, "code" to code!!).getJSONObject("data")
    val moshi = WebModule.provideMoshi()
    val user = moshi.adapter(UserBean::class.java).fromJson(data.toString())!!
    SharedPrefService(RuntimeEnvironment.getApplication(), moshi).apply {
        saveUser(user)
        isReview = "0"
        snKey = SharedPrefService.REVIEW_KEY
    }
    return user
}

fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
    Robolectric.buildActivity(cls, intent).setup().get()

/** A user's tap: lets the clock pass the app's double-tap guard (500 ms), then clicks and runs what it posted. */
fun tap(v: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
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
