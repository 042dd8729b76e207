/*
 * Runs a foreground service that keeps a step count from StepsManager and exchanges messages with
 * bound clients through a Messenger on the main looper. onCreate connects the sensor callbacks to
 * counterStep before calling start(), then posts the ongoing notification. handleMessage replies
 * to what=0 with the current counterStep and rebuilds the notification for what=2. counterStep is
 * written only by the sensor callbacks and read only when a what=0 request arrives.
 */
package com.pelnonix.walk.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.core.app.NotificationCompat
import com.pelnonix.walk.R
import com.pelnonix.walk.ui.WelcomeActivity
import com.pelnonix.walk.util.sensor.StepsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 计步前台服务：读取计步传感器，通过Messenger把累计步数回复给首页(what=0 -> what=1 "counterStep")，
 * 首页把今日步数发回来更新通知(what=2 "todayStep")
 */
@AndroidEntryPoint(Service::class)
class StepService : Hilt_StepService(), Handler.Callback {

    @Inject
    lateinit var stepsManager: StepsManager

    /**
     * 开机以来的累计步数，传感器还没有回调时为-1
     */
    private var counterStep = -1L

    /**
     * Lazy, so the Handler is created on the first bind. handleMessage below handles every
     * incoming message on the main thread.
     */
    private val messenger by lazy { Messenger(Handler(Looper.getMainLooper(), this)) }

    override fun onCreate() {
        super.onCreate()
        // Assigned before start(), so the first readings already reach counterStep.
        stepsManager.onStepCounter = { counterStep = it }
        // 没有计步器时用步行检测器自己累计
        if (!stepsManager.isStepCounterWork()) {
            // Example: counterStep starts at -1, and a detector callback of 1 gives 0 + 1 = 1,
            // then the next gives 2. coerceAtLeast drops the -1 marker on the first event.
            stepsManager.onStepDetector = { counterStep = counterStep.coerceAtLeast(0) + it }
        }
        stepsManager.start()
        // The first notification is built with todayStep null, so it shows 0 until a what=2
        // message arrives.
        startForeground(NOTIFICATION_ID, buildNotification(null))
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed. The intent is not
     * read.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onBind(intent: Intent?): IBinder = messenger.binder

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            0 -> try {
                // The reply goes to the sender's replyTo Messenger, and nothing is sent without
                // one. counterStep is narrowed to Int, so a client receives -1 while no reading
                // has arrived.
                msg.replyTo?.send(Message.obtain(null, 1).apply {
                    data = Bundle().apply { putInt("counterStep", counterStep.toInt()) }
                })
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
            // A missing todayStep string becomes "0" in buildNotification. Reusing NOTIFICATION_ID
            // replaces the foreground notification in place.
            2 -> getSystemService(NotificationManager::class.java)
                .notify(NOTIFICATION_ID, buildNotification(msg.data.getString("todayStep")))
        }
        // Returns true for every what value, so unknown codes are consumed without any action.
        return true
    }

    private fun buildNotification(todayStep: String?): android.app.Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel with an ID that already exists adds no second channel, so every build
        // reuses the same one.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.step_service_channel), NotificationManager.IMPORTANCE_LOW)
        )
        // Tapping the notification opens WelcomeActivity, which runs the startup flow again.
        val open = PendingIntent.getActivity(
            this, 0, Intent(this, WelcomeActivity::class.java), PendingIntent.FLAG_IMMUTABLE
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_menu_directions)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.step_service_today, todayStep ?: "0"))
            .setContentIntent(open)
            .setOngoing(true)
            .build()
    }

    override fun onDestroy() {
        // Pairs with the start() in onCreate.
        stepsManager.stop()
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "step_service"
        private const val NOTIFICATION_ID = 1001
    }
}
