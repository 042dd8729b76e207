package com.pelnonix.walk.shop

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.BACKEND_PORT
import com.pelnonix.walk.idleUntil
import com.pelnonix.walk.start.api
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/** Helpers for the sports, mine and shop tests (login, api, tap: the shared helpers in com.pelnonix.walk.start). */

/** The answer code the backend gives [token]'s session on a call that needs login (401 once the session is gone). */
fun sessionCode(token: String): Int =
    (URL("http://127.0.0.1:$BACKEND_PORT/walk/index/home").openConnection() as HttpURLConnection)
        .apply { setRequestProperty("token", token) }.responseCode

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

