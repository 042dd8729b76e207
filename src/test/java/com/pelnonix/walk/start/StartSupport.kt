package com.pelnonix.walk.start

import android.os.Looper
import android.view.View
import com.pelnonix.walk.BACKEND_PORT
import com.pelnonix.walk.data.BaseResponse
import com.pelnonix.walk.data.IndexResponse
import com.pelnonix.walk.data.UserBean
import com.pelnonix.walk.di.WebModule
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.smsCode
import com.pelnonix.walk.startBackend
import com.squareup.moshi.Types
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

private val mobiles = AtomicInteger((System.nanoTime() % 1_000_000).toInt())

/** A mobile number no other test in this JVM uses. */
fun newMobile(): String = "139" + "%08d".format(mobiles.incrementAndGet() % 100_000_000)

/** The app's SharedPrefService (same prefs file the app's Hilt graph reads). */
fun appSp(): SharedPrefService = SharedPrefService(RuntimeEnvironment.getApplication(), WebModule.provideMoshi())

/** Calls the backend stand-in directly (form POST, token header) and returns its JSON answer. */
fun api(path: String, token: String? = null, vararg params: Pair<String, Any>): JSONObject {
    val c = URL("http://127.0.0.1:$BACKEND_PORT/walk/$path").openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    token?.let { c.setRequestProperty("token", it) }
    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    c.outputStream.use { o ->
        o.write(params.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second.toString(), "UTF-8")}" }.toByteArray())
    }
    return JSONObject(c.inputStream.bufferedReader().readText())
}

/** Creates a backend user by SMS login (sendsms + smslogin); profile=true also sets gender 1, 170 cm, 60 kg. */
fun backendUser(mobile: String = newMobile(), profile: Boolean = true): String {
    startBackend()
    api("user/sendsms", null, "mobile" to mobile)
    val code = smsCode(mobile)!!
    val token = api("user/smslogin", null, "mobile" to mobile, "code" to code).getJSONObject("data").getString("token")
    if (profile) api("user/modifyuser", token, "gender" to 1, "height" to 170, "weight" to 60)
    return token
}

/**
 * Shared test helper: logs a fresh user in as the app keeps a login (SharedPrefService.saveUser of the
 * backend's userinfo answer). profile=true: gender/height/weight set, so login routes to MainActivity.
 */
fun loginNewUser(profile: Boolean = true): UserBean {
    val token = backendUser(profile = profile)
    val moshi = WebModule.provideMoshi()
    val type = Types.newParameterizedType(BaseResponse::class.java, UserBean::class.java)
    val json = api("user/userinfo", token).toString()
    val user = moshi.adapter<BaseResponse<UserBean>>(type).fromJson(json)!!.data!!
    val sp = appSp()
    sp.privacyApp = true
    sp.saveUser(user)
    return user
}

/** Review mode off, as after the launcher synced the backend's flags (jia "0", sn key): reward videos are shown. */
fun reviewOff() = appSp().toSyncReview(IndexResponse(1, "", null, "0", SharedPrefService.REVIEW_KEY))

/**
 * Call before building MainActivity (home): its endless animations (walk background, bubbles) would make every
 * looper idle() run frame after frame forever; paused, frames run only as the clock advances (idleFor, tap()).
 */
fun pauseFrames() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

/**
 * idleUntil that also lets frames pass: with pauseFrames(), a view invalidation leaves a sync barrier on the main
 * looper until the next frame, which holds back fragment transactions and LiveData posts that plain idle() would run.
 */
fun idleFramesUntil(done: () -> Boolean) = com.pelnonix.walk.idleUntil {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
    done()
}

/** Lets the app's sound effects (util.AudioType, raw resources) play under Robolectric's MediaPlayer. */
fun allowSounds() {
    val app = RuntimeEnvironment.getApplication()
    for (t in com.pelnonix.walk.util.AudioType.values()) {
        val r = app.resources
        val uri = android.net.Uri.parse("android.resource://${r.getResourcePackageName(t.value)}/${r.getResourceTypeName(t.value)}/${r.getResourceEntryName(t.value)}")
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(app, uri),
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(300, 0))
    }
}

/** A user's tap: setOnSingleClickListener ignores taps within 500 ms of the clock's last one, so let time pass. */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    check(isEnabled) { "$this is disabled" }
    check(performClick()) { "no click listener on $this" }
}
