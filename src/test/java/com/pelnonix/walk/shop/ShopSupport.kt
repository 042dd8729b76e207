package com.pelnonix.walk.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.BACKEND_PORT
import com.pelnonix.walk.data.UserBean
import com.pelnonix.walk.di.WebModule
import com.pelnonix.walk.idleUntil
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.startBackend
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.concurrent.atomic.AtomicInteger

/** Helpers for the sports, mine and shop job tests: a fresh logged-in user per test, the backend's API, screens. */
private val counter = AtomicInteger((System.nanoTime() % 100_000).toInt())

/** Calls the backend stand-in directly (as the user [token]); returns the answer's JSON. */
fun api(path: String, token: String? = null, vararg params: Pair<String, Any>): JSONObject {
    val c = URL("http://127.0.0.1:$BACKEND_PORT/walk/$path").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    token?.let { c.setRequestProperty("token", it) }
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.outputStream.use { o ->
        o.write(params.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }.toByteArray())
    }
    return JSONObject((if (c.responseCode >= 400) c.errorStream else c.inputStream).bufferedReader().readText())
}

/** Logs a new user in through sendsms + smslogin and stores it as the app's session; returns the token. */
fun loginNewUser(): String {
    startBackend()
    val mobile = "139" + (counter.incrementAndGet() % 100_000_000).toString().padStart(8, '0')
    api("user/sendsms", null, "mobile" to mobile)
    val code = Class.forName("backend.WalkBackend").getMethod("lastSmsCode", String::class.java).invoke(null, mobile)
    val data = api("user/smslogin", null, "mobile" to mobile, "code" to code!!).getJSONObject("data")
    val moshi = WebModule.provideMoshi()
    SharedPrefService(RuntimeEnvironment.getApplication(), moshi).saveUser(moshi.adapter(UserBean::class.java).fromJson(data.toString())!!)
    return data.getString("token")
}

fun gold(token: String): Int = api("user/userinfo", token).getJSONObject("data").getString("gold").toInt()

/** Earns gold the app's own ways: walks [steps] today, claims the badges reached, signs in, claims every coin bubble. */
fun earnGold(token: String, steps: Int) {
    repeat(steps / 20_000) { api("index/step", token, "step" to 20_000) }
    val badges = api("index/badge", token).getJSONObject("data").getJSONObject("cando").getJSONArray("list")
    for (i in 0 until badges.length()) {
        val id = badges.getJSONObject(i).getString("id")
        val time = System.currentTimeMillis() / 1000
        val md5 = MessageDigest.getInstance("MD5").digest("$id|$time|pelnonix-walk".toByteArray()).joinToString("") { "%02x".format(it) }
        api("index/pickbadge", token, "id" to id, "time" to time, "sign" to md5)
    }
    api("index/sign", token, "uuid" to "sign:" + java.time.LocalDate.now())
    while (true) {
        val pops = api("index/home", token).getJSONObject("data").optJSONArray("pops") ?: break
        if (pops.length() == 0) break
        for (i in 0 until pops.length()) api("index/pop", token, "uuid" to pops.getJSONObject(i).getString("uuid"))
    }
}

fun addAddress(token: String) = api("index/deliveradd", token, "linkman" to "张三", "tel" to "13800000000",
    "province" to "北京市", "city" to "北京市", "area" to "东城区", "address" to "长安街1号", "is_default" to 1)

inline fun <reified A : Activity> launch(intent: Intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)): A =
    Robolectric.buildActivity(A::class.java, intent).setup().get()

/** Starts the activity [intent] names, as the system would. */
fun open(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<out Activity>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Waits for the next activity [from] starts and checks its class. */
fun nextStarted(from: Activity, cls: Class<*>, timeoutMs: Long = 10_000): Intent {
    var next: Intent? = null
    idleUntil(timeoutMs) { next = shadowOf(from).nextStartedActivity; next != null }
    check(next!!.component!!.className == cls.name) { "started ${next!!.component!!.className}, expected ${cls.name}" }
    return next!!
}

fun <V : View> Activity.view(name: String): V =
    findViewById(resources.getIdentifier(name, "id", packageName)) ?: error("no view $name")

/** Waits until the list shows [n] or more rows and returns row [i]. */
fun RecyclerView.row(i: Int, n: Int = i + 1): View {
    idleUntil {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 6000)
        (adapter?.itemCount ?: 0) >= n && findViewHolderForAdapterPosition(i) != null }
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** A user's tap: the clock moves on first, so the app's single-click guard (500 ms) lets it through. */
fun View.tap() {
    org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(600))
    performClick()
}
