package com.pelnonix.walk

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Port of BuildConfig.API_URL: the backend stand-in (stubs/backend) the app talks to. */
val BACKEND_PORT: Int = java.net.URI(BuildConfig.API_URL).port

/** Starts the backend stand-in in this JVM (idempotent), as the README's run command does. */
fun startBackend() {
    Class.forName("backend.WalkBackend").getMethod("start", Int::class.javaPrimitiveType).invoke(null, BACKEND_PORT)
}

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
