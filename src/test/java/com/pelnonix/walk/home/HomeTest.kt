/*
 * Exercises the home tab against the backend. Each test logs in a new user, seeds steps with api
 * calls, builds MainActivity through an ActivityController and waits with idleUntil for the
 * dashboard to match the server. pauseFrames runs before each test, and the kept controller lets
 * tearDown stop the activity afterwards. started() empties Robolectric's queue of started intents,
 * so each read only sees what was launched since the previous one.
 */
package com.pelnonix.walk.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.idleUntil
import com.pelnonix.walk.start.allowSounds
import com.pelnonix.walk.start.api
import com.pelnonix.walk.start.loginNewUser
import com.pelnonix.walk.start.pauseFrames
import com.pelnonix.walk.start.reviewOff
import com.pelnonix.walk.start.tap
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.home.DailySignInActivity
import com.pelnonix.walk.ui.main.HomeFragment
import com.pelnonix.walk.ui.home.RulePopupActivity
import com.pelnonix.walk.ui.popup.GoldPopupActivity
import com.pelnonix.walk.ui.popup.ResultPopupActivity
import master.flame.danmaku.ui.widget.DanmakuView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.math.BigInteger
import java.security.MessageDigest

/** The home tab: its dashboard, step sync, claiming a coin bubble and the exchange-log danmaku. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set by home() and read only by tearDown. It stays null when a test never builds home, and
     * then the ?. chain does nothing.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun setUp() = pauseFrames()

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()  // stops the home page's step polling timer
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the home fragment's
     * views exist when get() returns.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { controller = it }.get()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * generateSequence stops at the first null, so this drains every queued start. A second call
     * returns only intents started in between.
     */
    private fun MainActivity.started(): List<Intent> = generateSequence { shadowOf(this).nextStartedActivity }.toList()

    /**
     * The four coin bubble views, in order. A bubble counts as filled when its tag is set.
     */
    private val pops = listOf(R.id.tv_reward_step_00, R.id.tv_reward_step_01, R.id.tv_reward_step_02, R.id.tv_reward_step_03)

    @Test
    fun dashboardShowsTodaysFigures() {
        val token = loginNewUser().token!!
        api("index/step", token, "step" to 3500)
        val main = home()
        // The step count arrives from the backend after launch, so the test waits for it before
        // reading the figures derived from it.
        idleUntil { main.text(R.id.today_step) == "3500" }
        assertEquals("0", main.text(R.id.tv_record_gold))
        // 3500 × 0.7055 m = 2469.25 m, which is shown as 2.47 km.
        assertEquals("2.47公里", main.text(R.id.walk_value))      // 170 cm: 0.7055 m a step
        assertEquals("35分钟", main.text(R.id.time_value))
        assertEquals("153.5千卡", main.text(R.id.calories_value))  // 60 kg
        // one coin bubble per 1000 steps
        assertEquals(listOf(true, true, true, false), pops.map { main.findViewById<View>(it).tag != null })
        // The first bubble's label is its coin amount, which is random, so it is only bounded to
        // 10..50.
        assertTrue(main.text(R.id.tv_reward_step_00).toInt() in 10..50)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tipDailySign).visibility)
        // This read also drains the sign-in start, which the single() check after the rule tap
        // depends on.
        assertTrue("not signed in today: the sign-in page opens once",
            main.started().any { it.component!!.className == DailySignInActivity::class.java.name })
        main.findViewById<View>(R.id.iv_rule).tap()
        // single() passes only because the previous started() call emptied the queue.
        val rule = main.started().single()
        assertEquals(RulePopupActivity::class.java.name, rule.component!!.className)
        assertTrue(rule.getStringExtra(RulePopupActivity.RULE_TEXT)!!.contains("1000步"))
    }

    @Test
    fun stepCounterIsSyncedAndMakesBubbles() {
        val token = loginNewUser().token!!
        val main = home()
        // The page on screen is fetched under its "home" tag, so handleMessage can be called on
        // that exact instance.
        val page = main.supportFragmentManager.findFragmentByTag("home") as HomeFragment
        // Waits until the first home load has shown the gold figure before the counter reading is
        // fed in.
        idleUntil { main.text(R.id.tv_record_gold) == "0" }
        // StepService's answer to the page's step query (what=1, the phone's counter: 2400 steps since boot)
        page.handleMessage(Message.obtain(null, 1).apply { data = Bundle().apply { putInt("counterStep", 2400) } })
        idleUntil { main.text(R.id.today_step) == "2400" }
        // 2400 steps fill bubbles 00 and 01. Bubble 02 stays empty because the third 1000 has not
        // been reached.
        idleUntil { main.findViewById<View>(R.id.tv_reward_step_01).tag != null }
        assertNull(main.findViewById<View>(R.id.tv_reward_step_02).tag)
        // The backend total shows the page posted the reading, not just displayed it.
        assertEquals("2400", api("index/home", token).getJSONObject("data").getString("stepToday"))
    }

    @Test
    fun claimABubbleAfterTheAd() {
        val token = loginNewUser().token!!
        reviewOff()
        allowSounds()
        api("index/step", token, "step" to 1200)
        val main = home()
        idleUntil { main.findViewById<View>(R.id.tv_reward_step_00).tag != null }
        main.findViewById<View>(R.id.tv_reward_step_00).tap()
        // The class filter skips other queued starts, such as the sign-in page, and picks the
        // bubble's GoldPopupActivity.
        val claim = main.started().single { it.component!!.className == GoldPopupActivity::class.java.name }
        val amount = claim.getStringExtra(GoldPopupActivity.AMOUNT)!!

        fun claimOnce(): ResultPopupActivity {
            // Each call builds a fresh popup from the same intent, so the second call claims the
            // very same bubble again.
            val popup = Robolectric.buildActivity(GoldPopupActivity::class.java, claim).setup().get()
            assertTrue(popup.findViewById<TextView>(R.id.popup_get_gold).text.contains(amount))
            popup.findViewById<View>(R.id.btn_get).tap()   // the reward video plays, then the claim is posted
            // Advances the main looper clock by one second, so work delayed behind the video can
            // run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))   // watching the video
            // Both conditions are awaited, so the result intent is read only after the popup has
            // handed off.
            idleUntil { popup.isFinishing && shadowOf(popup).peekNextStartedActivity() != null }
            val result = shadowOf(popup).nextStartedActivity
            assertEquals(ResultPopupActivity::class.java.name, result.component!!.className)
            return Robolectric.buildActivity(ResultPopupActivity::class.java, result).setup().get()
        }
        assertEquals("+${amount}金币", claimOnce().findViewById<TextView>(R.id.popup_note).text.toString())
        assertEquals(amount, api("index/home", token).getJSONObject("data").getString("gold"))
        // A new user starts with 0 gold, so after one claim the home figure must equal the amount.
        idleUntil { main.text(R.id.tv_record_gold) == amount }
        // the same bubble a second time: the backend refuses, the user is told
        assertEquals("该金币已领取", claimOnce().findViewById<TextView>(R.id.popup_title).text.toString())
        // The refused second claim leaves the backend gold unchanged.
        assertEquals(amount, api("index/home", token).getJSONObject("data").getString("gold"))
    }

    @Test
    fun exchangeLogRunsAsDanmaku() {
        val user = loginNewUser()
        placeRedPacketOrder(user.token!!)
        val main = home()
        val danmaku = main.findViewById<DanmakuView>(R.id.danmaku_view)
        val title = "${user.nickname} 兑换了 新人红包0.3元"
        // The entry is matched by this user's nickname and the goods title, so only the order
        // placed above can satisfy the wait.
        idleUntil { title in danmakuTexts(danmaku) }
    }

    /** The texts the danmaku view draws in one frame (Robolectric's canvas records each drawText). */
    private fun danmakuTexts(view: DanmakuView): List<String> {
        // Laid out to the bitmap's 1080×400, so the draw covers a known area whatever size the
        // activity gave the view.
        view.layout(0, 0, 1080, 400)
        val canvas = Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        val drawn = shadowOf(canvas)
        // Each drawText on the canvas is one recorded event. Their texts, in draw order, are what
        // the caller searches.
        return (0 until drawn.textHistoryCount).map { drawn.getDrawnTextEvent(it).text }
    }

    /** Earns gold (bubbles, badges) and exchanges the new-user red packet on the backend. */
    private fun placeRedPacketOrder(token: String) {
        api("index/step", token, "step" to 20000)
        // Four rounds of reading the pending bubbles and claiming every uuid the home answer
        // lists.
        repeat(4) {
            val pops = api("index/home", token).getJSONObject("data").getJSONArray("pops")
            for (i in 0 until pops.length()) api("index/pop", token, "uuid" to pops.getJSONObject(i).getString("uuid"))
        }
        for (id in listOf("f1", "f2", "f3", "f4", "t1")) {
            val time = System.currentTimeMillis() / 1000
            // The sign is the MD5 of the id, the current Unix second and a fixed suffix, as 32
            // lowercase hex digits. %032x keeps leading zeros that BigInteger would drop.
            val sign = "%032x".format(BigInteger(1, MessageDigest.getInstance("MD5").digest("$id|$time|pelnonix-walk".toByteArray())))
            api("index/pickbadge", token, "id" to id, "time" to time, "sign" to sign)
        }
        // Stores the account details on the profile before the order is submitted.
        api("user/modifyalipay", token, "alipay" to "walker@example.com", "realName" to "张三")
        val order = api("index/ordersubmit", token, "goods_id" to 1)
        // Code 1 is expected. The whole response is the failure message, so a refusal shows its
        // reason.
        assertEquals(order.toString(), 1, order.getInt("code"))
        assertNotNull(order.getJSONObject("data").getString("order_sn"))
    }
}
