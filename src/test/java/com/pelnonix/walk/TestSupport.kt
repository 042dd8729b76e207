package com.pelnonix.walk

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Port of BuildConfig.API_URL: the backend stand-in (stubs/backend) the app talks to. */
val BACKEND_PORT: Int = java.net.URI(BuildConfig.API_URL).port

/** The backend stand-in, loaded outside Robolectric's sandboxes: tests in every graphics mode share one server. */
private val backendClass = Class.forName("backend.WalkBackend", true, ClassLoader.getSystemClassLoader())

/** Starts the backend stand-in in this JVM (idempotent), as the README's run command does. */
fun startBackend() {
    backendClass.getMethod("start", Int::class.javaPrimitiveType).invoke(null, BACKEND_PORT)
}

/** The last SMS code the backend stand-in sent to [mobile], if any. */
fun smsCode(mobile: String): String? = backendClass.getMethod("lastSmsCode", String::class.java).invoke(null, mobile) as String?

/** Runs the main looper until [done] holds: network calls answer on IO threads and post back to it. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(20)
    }
}
