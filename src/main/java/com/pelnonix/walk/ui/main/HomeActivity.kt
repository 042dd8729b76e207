/*
 * Runs a step-counting home screen that shows today's steps, distance, time and calories, a
 * ranking list, and up to eight tappable reward bubbles. StepsManager callbacks keep stepCounter
 * current. A Handler keeps re-posting postStepRunnable, which launches postStepCoroutine. That
 * coroutine sends stepCounter through homeViewModel.postStep on the IO dispatcher, then draws the
 * returned StepRewardBean on the main thread. Pops from the server are merged by uuid into
 * rewardPops and bound to the bubble TextViews through their tags. Polling starts in onResume and
 * stops in onStop, and a syncHomeGold signal moves the next post to 100 ms away.
 */
package com.pelnonix.walk.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.showShortValue
import com.pelnonix.walk.core.extension.toFloatString
import com.pelnonix.walk.core.extension.toIntString
import com.pelnonix.walk.core.extension.makeLongToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.stopAnim
import com.pelnonix.walk.core.extension.toAnimForPopLogo
import com.pelnonix.walk.core.extension.toAnimForRedLogo
import com.pelnonix.walk.core.extension.toReviewByAd
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.PopPosition
import com.pelnonix.walk.core.model.enums.PopShowStatus
import com.pelnonix.walk.core.view.CustomTubeSpeedometer
import com.pelnonix.walk.data.PopItem
import com.pelnonix.walk.data.PopItemWithShow
import com.pelnonix.walk.ui.home.adapter.HomeTopAdapter
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.popup.GoldPopupActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.sensor.StepsManager
import com.pelnonix.walk.util.ttad.TTAdRewardVideoSDKHelper
import com.pelnonix.walk.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.pelnonix.walk.core.extension.getTextSizeSpan
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toHourString
import com.pelnonix.walk.core.extension.toMinuteString
import com.pelnonix.walk.data.StepRewardBean
import kotlinx.coroutines.withContext

/**
 * Runs on whatever dispatcher launched it, which is Main from postStep, and only the postStep call
 * moves to IO. When postStep returns null, no view or LiveData changes.
 */
private suspend fun HomeActivity.postStepCoroutine() {
    val stepRewardBean: StepRewardBean? = withContext(Dispatchers.IO) {
        homeViewModel.postStep(stepCounter)
    }
    if (stepRewardBean != null) {
        // stepToday arrives as a string, and null or non-numeric text becomes 0 steps.
        homeViewModel.stepNumber.postValue(stepRewardBean.stepToday?.toIntOrNull() ?: 0)
        // A missing or unparsable nextRedPacket becomes Int.MAX_VALUE. The nextRedPacketTime
        // observer treats that as non-zero, so the limit logo stops animating, and only an exact 0
        // turns it on.
        homeViewModel.nextRedPacketTime.postValue(
            stepRewardBean.nextRedPacket?.toIntOrNull() ?: Int.MAX_VALUE
        )
        // Each summary value is passed with its unit text to getTextSizeSpan. The literals match
        // the MILEAGE, TIME_HOUR, TIME_MINUTE and CALORIE constants in the companion object.
        val walkValue = getTextSizeSpan(
            getString(R.string.home_today_mileage_value, stepRewardBean.mileageToday),
            "公里"
        )

        val hour = stepRewardBean.durationToday?.toHourString()
        val minute = stepRewardBean.durationToday?.toMinuteString()

        val timeValue = getTextSizeSpan(
            getString(R.string.home_today_time_value, minute),
            "时", "分"
        )

        val caloriesValue = getTextSizeSpan(
            getString(R.string.home_today_calories_value, stepRewardBean.calorieToday),
            "千卡"
        )

        findViewById<TextView>(R.id.walk_value).text = walkValue
        findViewById<TextView>(R.id.time_value).text = timeValue
        findViewById<TextView>(R.id.calories_value).text = caloriesValue

        // With pops present they are merged and shown. Otherwise startUnAuthPop may put a "?"
        // bubble in the first slot, and only when the user is not logged in and stepCounter is
        // above 0.
        val items = stepRewardBean.pops
        if (!items.isNullOrEmpty()) {
            displayPops(items)
        } else {
            startUnAuthPop(stepCounter)
        }

        val top = stepRewardBean.top
        if (top.isNullOrEmpty()) {
            findViewById<Group>(R.id.group_rank).hide()
        } else {
            findViewById<Group>(R.id.group_rank).show()
            // The ranking is ordered by HomeActivityPostStepComparator before it reaches the
            // adapter.
            val sorted = top.sortedWith(HomeActivityPostStepComparator())
            // With 10 or more ranked entries the look-more link is shown, and with 9 or fewer it
            // is hidden.
            if (sorted.size >= 10) {
                findViewById<TextView>(R.id.look_more_top).show()
            } else {
                findViewById<TextView>(R.id.look_more_top).hide()
            }
            homeTopAdapter.setData(sorted)
        }
    }
}

/**
 * Home screen activity that holds the step state, the bubble bookkeeping and the polling Handler
 * used by the top-level postStepCoroutine extension.
 */
class HomeActivity : BaseFeatureActivity() {
    override val baseProperties = BaseProperties(
        R.layout.fragment_home,
        false
    )

    /**
     * Internal so the top-level postStepCoroutine extension in this file can reach it.
     */
    internal val homeViewModel: HomeViewModel by viewModels()

    internal val homeTopAdapter by lazy { HomeTopAdapter() }

    /**
     * Null when the system returns no SensorManager. initView then shows a toast and loads home
     * data once, with a step value of 0.
     */
    private val sensorManager: SensorManager? by lazy {
        this.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    }
    /**
     * Bubble whose pop opened GoldPopupActivity. When syncGoldPopup fires, its tag is cleared so
     * the slot can take a new pop.
     */
    private var clickGoldPopupView: View? = null
    /**
     * The eight bubble views in slot order, where each list index becomes the pop's PopPosition in
     * displayPops.
     */
    private val rewardPopViews: MutableList<TextView> = mutableListOf()
    /**
     * Pops collected across responses and keyed by uuid. This file only adds entries or updates
     * their title and amount, and never removes any.
     */
    private val rewardPops: MutableList<PopItemWithShow> = mutableListOf()
    /**
     * One-shot guard so getHomeData runs only once. It is set by whichever comes first: the first
     * step-counter callback, the user sync, or the no-sensor path.
     */
    private var isStepCounterWork = false
    private var adRewardVideoSDKHelper: TTAdRewardVideoSDKHelper? = null
    /**
     * Built without a Looper, so it binds to the thread that creates the activity, and
     * postStepRunnable runs on that thread.
     */
    val handler = Handler()
    private var stepsManager: StepsManager? = null
    /**
     * Steps reported to the server. Counter callbacks replace the value and detector callbacks add
     * one to it.
     */
    internal var stepCounter = 0
    /**
     * Becomes true once nextRedPacketTime reaches 0, and nothing in this file sets it back to
     * false.
     */
    internal var isLimitedAble = false

    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent
        // Reading the viewModels() delegate creates the ViewModel now, before any observers are
        // attached to its LiveData.
        homeViewModel

        findViewById<Group>(R.id.group_red).toReviewByAd(sp.isReview_2)
        findViewById<ImageView>(R.id.iv_sign_money).toReviewByAd(sp.isReview_2)
        findViewById<RelativeLayout>(R.id.layout_limit_reward).toReviewByAd(sp.isReview_2)

        initPopView()

        startWalkAnim()

        findViewById<RecyclerView>(R.id.rv_board).apply {
            layoutManager = LinearLayoutManager(this@HomeActivity, RecyclerView.VERTICAL, false)
            adapter = homeTopAdapter
        }

        // Without login auth, the first synced non-null user starts the one-time home data load.
        if (sp.isLoginAuth.not()) {
            shareViewModel.syncCurrentUser.observe(this) {
                it?.run {
                    isStepCounterWork = true
                    getHomeData()
                }
            }
        }
        shareViewModel.syncHomeGold.observe(this) {
            // The flag is reset to false before acting, so a true value delivered again to a new
            // observer does not repeat the sync.
            if (it == true) {
                shareViewModel.syncHomeGold.postValue(false)
                // Replaces the pending post so a step post runs about 100 ms from now instead of
                // waiting out the 7 s cycle.
                syncStepRunnable()
            }
        }
        shareViewModel.syncGoldPopup.observe(this) {
            if (it == true) {
                shareViewModel.syncGoldPopup.postValue(false)
                // Clearing the tag marks this slot as empty, so the next displayPops call fills it
                // with the next unshown pop.
                clickGoldPopupView?.tag = null
                clickGoldPopupView?.stopAnim(true)
            }
        }

        shareViewModel.userGold.observe(this) {
            it?.run {
                findViewById<TextView>(R.id.tv_record_gold).text = toIntString()
            }
        }
        shareViewModel.userBalance.observe(this) {
            it?.run {
                findViewById<TextView>(R.id.tv_record_money).text =
                    getString(R.string.rmb_format, it.toFloatString())
            }
        }

        homeViewModel.stepNumber.observe(this) {
            it?.run {
                findViewById<TextView>(R.id.today_step).text = it.showShortValue()
                findViewById<CustomTubeSpeedometer>(R.id.step_view).speedTo(it, 200)
            }
        }
        shareViewModel.isRewardForLimit().observe(this) {
            if (it) {
                findViewById<ImageView>(R.id.limit_reward_logo).stopAnim()
                shareViewModel.isRewardForLimit().postValue(false)
            }
        }
        homeViewModel.nextRedPacketTime.observe(this) {
            // Null and any non-zero wait time stop the animation. A value of exactly 0 unlocks the
            // limited reward.
            if (it == null || it != 0) {
                findViewById<ImageView>(R.id.limit_reward_logo).stopAnim()
            } else {
                isLimitedAble = true
                findViewById<ImageView>(R.id.limit_reward_logo).toAnimForRedLogo()
            }
        }

        sensorManager?.run {
            Logger.d(TAG, "StepsManager TYPE_ALL: ${getSensorList(Sensor.TYPE_ALL)}")

            val accelerometer: Sensor? = getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            val stepsManager = StepsManager(this)
            // The first counter event starts the home data load with that step value, and later
            // events only update stepCounter.
            stepsManager.setOnStepCounter {
                this@HomeActivity.stepCounter = it.toInt()
                if (isStepCounterWork.not()) {
                    isStepCounterWork = true
                    getHomeData(it.toInt())
                }
            }
            stepsManager.setOnStepDetector {
                synchronized(stepCounter) {
                    this@HomeActivity.stepCounter++
                }
            }
            this@HomeActivity.stepsManager = stepsManager
        } ?: let {
            Logger.d(TAG, "StepsManager is null")
            makeLongToast("您的手机硬件不支持计步!")
            if (isStepCounterWork.not()) {
                isStepCounterWork = true
                getHomeData()
            }
        }

        findViewById<ImageView>(R.id.iv_sign_money).setOnSingleClickListener(onClick = HomeActivitySignInClick(this))

        // The limited red packet: only after login, then the packet or the limited toast.
        findViewById<RelativeLayout>(R.id.layout_limit_reward).setOnSingleClickListener(onClick = HomeActivityLimitRewardClick(this))

        findViewById<ImageView>(R.id.limit_text_logo).setOnSingleClickListener(onClick = HomeActivityLimitLogoClick(this))

        findViewById<TextView>(R.id.look_more).setOnSingleClickListener(onClick = HomeActivityLookMoreClick(this))
        findViewById<TextView>(R.id.look_more_top).setOnSingleClickListener(onClick = HomeActivityLookMoreTopClick(this))

        findViewById<ConstraintLayout>(R.id.layout_board).setOnSingleClickListener(onClick = HomeActivityBoardClick(this))

        findViewById<ConstraintLayout>(R.id.layout_weight).setOnSingleClickListener(onClick = HomeActivityWeightClick(this))

    }

    /**
     * Sets the frame animation as the background and starts it. If the background is not an
     * AnimationDrawable, nothing animates.
     */
    private fun startWalkAnim() {
        findViewById<ImageView>(R.id.iv_anim_walk).setBackgroundResource(R.drawable.anim_model_walk)
        val animationDrawable = findViewById<ImageView>(R.id.iv_anim_walk)
            .background as? AnimationDrawable
        animationDrawable?.run { start() }
    }

    /**
     * The add order fixes slot indexes 0 to 7, so reordering these lines changes which PopPosition
     * each bubble reports.
     */
    private fun initPopView() {
        rewardPopViews.clear()
        rewardPopViews.add(findViewById(R.id.tv_reward_step_00))
        rewardPopViews.add(findViewById(R.id.tv_reward_step_01))
        rewardPopViews.add(findViewById(R.id.tv_reward_step_02))
        rewardPopViews.add(findViewById(R.id.tv_reward_step_03))
        rewardPopViews.add(findViewById(R.id.tv_reward_step_04))
        rewardPopViews.add(findViewById(R.id.tv_reward_step_05))
        rewardPopViews.add(findViewById(R.id.tv_reward_step_06))
        rewardPopViews.add(findViewById(R.id.tv_reward_step_07))

        findViewById<TextView>(R.id.tv_reward_step_00).setOnSingleClickListener(onClick = HomeActivityRewardStep00Click(this))
        findViewById<TextView>(R.id.tv_reward_step_01).setOnSingleClickListener(onClick = HomeActivityRewardStep01Click(this))
        findViewById<TextView>(R.id.tv_reward_step_02).setOnSingleClickListener(onClick = HomeActivityRewardStep02Click(this))
        findViewById<TextView>(R.id.tv_reward_step_03).setOnSingleClickListener(onClick = HomeActivityRewardStep03Click(this))
        findViewById<TextView>(R.id.tv_reward_step_04).setOnSingleClickListener(onClick = HomeActivityRewardStep04Click(this))
        findViewById<TextView>(R.id.tv_reward_step_05).setOnSingleClickListener(onClick = HomeActivityRewardStep05Click(this))
        findViewById<TextView>(R.id.tv_reward_step_06).setOnSingleClickListener(onClick = HomeActivityRewardStep06Click(this))
        findViewById<TextView>(R.id.tv_reward_step_07).setOnSingleClickListener(onClick = HomeActivityRewardStep07Click(this))
    }

    /**
     * Defaults to 0 steps when no sensor value is available yet.
     */
    private fun getHomeData(step: Int = 0) {
        lifecycleScope.launch(Dispatchers.Main) {
            applyHomeData(step)
        }
    }

    fun getPrevRedPacket() {
        lifecycleScope.launch(Dispatchers.Main) {
            applyPrevRedPacket()
        }
    }

    private fun postStep() {
        lifecycleScope.launch(Dispatchers.Main) {
            postStepCoroutine()
        }
    }

    /**
     * Only a bubble whose tag holds a PopItemWithShow opens the popup, and the pop's uuid and
     * amount go along as extras. The "?" bubble has no tag, so tapping it does nothing here.
     */
    internal fun displayAdForPopReward(view: View) {
        (view.tag as? PopItemWithShow)?.run {
            clickGoldPopupView = view
            val intent = Intent(this@HomeActivity, GoldPopupActivity::class.java).apply {
                putExtra("uuid", uuid)
                putExtra("amount", amount)
            }
            startActivity(intent)
        }
    }

    internal fun startUnAuthPop(step: Int) {
        if (sp.isLoginAuth.not() && step > 0) {
            displayUnAuthPop()
        }
    }

    /**
     * Animates the first slot and sets its text to "?" but leaves its tag unset, so displayPops
     * still treats that slot as empty.
     */
    private fun displayUnAuthPop() {
        findViewById<TextView>(R.id.tv_reward_step_00).apply {
            toAnimForPopLogo()
        }
        findViewById<TextView>(R.id.tv_reward_step_00).apply {
            text = "?"
        }
    }

    /**
     * Merges by uuid, then fills the slots. For example, with rewardPops [A, B] and new pops [B',
     * C], B takes B's title and amount and C is appended. A slot already showing a pop gets that
     * pop's fresh title, and an untagged slot takes the first pop still in Un status.
     */
    internal fun displayPops(pops: List<PopItem>?) {
        Logger.d(TAG, "pops:$pops")
        val newPops: List<PopItemWithShow>? = pops?.map { PopItemWithShow(it) }
        if (newPops.isNullOrEmpty()) return
        if (rewardPops.isEmpty()) {
            rewardPops.addAll(newPops)
        } else {
            newPops.forEach { newPop ->
                if (rewardPops.none { it.uuid == newPop.uuid }) {
                    rewardPops.add(newPop)
                } else {
                    val rindex = rewardPops.first { it.uuid == newPop.uuid }.run {
                        rewardPops.indexOf(this)
                    }
                    rewardPops[rindex].title = newPop.title
                    rewardPops[rindex].amount = newPop.amount
                }
            }
        }
        rewardPopViews.forEachIndexed { index, tv ->
            val emptyIndex = rewardPops.indexOfFirst { it.showStatus == PopShowStatus.Un }
            val oldPop = tv.tag as? PopItemWithShow
            if (oldPop != null) {
                if (oldPop.showStatus == PopShowStatus.Ing) {
                    // The tag holds a pop taken from rewardPops, and entries are never removed, so
                    // a pop with that uuid is always found.
                    val pop = rewardPops.first { it.uuid == oldPop.uuid }
                    tv.text = pop.title
                    tv.tag = pop
                }
            }
            // When every pop is already Ing, emptyIndex is -1 and the slot stays blank.
            if (oldPop == null) {
                if (emptyIndex > -1) {
                    tv.toAnimForPopLogo()
                    // Records which slot shows the pop and marks it Ing, so no other slot picks it
                    // up.
                    rewardPops[emptyIndex].position = PopPosition.fromId(index)
                    rewardPops[emptyIndex].showStatus = PopShowStatus.Ing
                    tv.text = rewardPops[emptyIndex].title
                    tv.tag = rewardPops[emptyIndex]
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d(TAG, "onResume")
        // The first step post comes 3 s after resume and then repeats every 7 s until onStop
        // removes it.
        stepsManager?.run { start() }
        startStepRunnable()
    }

    override fun onStop() {
        super.onStop()
        Logger.d(TAG, "onStop")
        stepsManager?.run { stop() }
        removeAllRunnable()
    }

    override fun onDestroy() {
        super.onDestroy()
        adRewardVideoSDKHelper?.onDestroyAd()
    }

    /**
     * Each run launches a new request and reschedules itself 7 s later without waiting for the
     * earlier request to finish, so responses can overlap.
     */
    private val postStepRunnable = object : Runnable {
        override fun run() {
            postStep()
            handler.postDelayed(this, 1000 * 7)
        }
    }

    private fun startStepRunnable() {
        // Removing the callback first keeps only one pending post, even when onResume runs again.
        handler.removeCallbacks(postStepRunnable)
        handler.postDelayed(postStepRunnable, 1000 * 3)
    }

    private fun syncStepRunnable() {
        handler.removeCallbacks(postStepRunnable)
        handler.postDelayed(postStepRunnable, 100)
    }

    private fun removeAllRunnable() {
        handler.removeCallbacks(postStepRunnable)
    }

    companion object {
        /**
         * Unit labels that mirror the literals passed to getTextSizeSpan in postStepCoroutine.
         */
        const val TIME_HOUR = "时"
        const val TIME_MINUTE = "分"
        const val CALORIE = "千卡"
        const val MILEAGE = "公里"
        const val TYPE_RED_FROM = "1"
    }
}
