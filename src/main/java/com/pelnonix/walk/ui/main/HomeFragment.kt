/*
 * Drives the home screen: it observes HomeViewModel states to fill the step, gold, mileage, time
 * and calorie views, the reward bubbles, the badge and sign-in tips, and a danmaku feed built from
 * exchange logs. It also binds and starts StepService. Once connected, a Timer sends the service a
 * request with replyMessenger attached, and replies arrive in handleMessage on the main looper,
 * which forwards the count to syncStepFromPhone; that result comes back as StepRewardState.
 * stepNumber links both directions, because each posted total is displayed and also sent back to
 * the service. danmuControl is created in initView and used by onResume, onPause, onHiddenChanged
 * and onDestroyView, so those callbacks rely on initView having run first.
 */
package com.pelnonix.walk.ui.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.showShortValue
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toMinuteString
import com.pelnonix.walk.core.extension.toTextAppearanceSpan
import com.pelnonix.walk.core.extension.viewBinding
import com.pelnonix.walk.core.extension.adaptStatusBarHeight
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.stopAnim
import com.pelnonix.walk.core.extension.toAnimForHeartbeatBtn
import com.pelnonix.walk.core.extension.toAnimForPopLogo
import com.pelnonix.walk.core.model.enums.PopPosition
import com.pelnonix.walk.core.model.enums.PopShowStatus
import com.pelnonix.walk.data.ExchangeLogItem
import com.pelnonix.walk.data.PopItem
import com.pelnonix.walk.data.PopItemWithShow
import com.pelnonix.walk.databinding.FragmentHomeBinding
import com.pelnonix.walk.service.StepService
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.base.BaseFeatureFragment
import com.pelnonix.walk.ui.home.BadgeListActivity
import com.pelnonix.walk.ui.home.CheckDrinkWaterActivity
import com.pelnonix.walk.ui.home.CheckMorningNightActivity
import com.pelnonix.walk.ui.home.DailySignInActivity
import com.pelnonix.walk.ui.home.RulePopupActivity
import com.pelnonix.walk.ui.home.StepBoardActivity
import com.pelnonix.walk.ui.mine.StepHistoryActivity
import com.pelnonix.walk.ui.popup.GoldPopupActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.danmu.Danmu
import com.pelnonix.walk.util.danmu.DanmuControl
import com.pelnonix.walk.util.danmu.getCircleDrawableByHttp
import com.pelnonix.walk.viewmodel.HomeViewModel

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : BaseFeatureFragment(R.layout.fragment_home), Handler.Callback {

    private val binding by viewBinding(FragmentHomeBinding::bind)
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * The eight bubble TextViews in fixed order; a view's index in this list is the slot number
     * that displayPops passes to PopPosition.fromId.
     */
    private val rewardPopViews = mutableListOf<TextView>()
    /**
     * Every pop received so far, merged by uuid. Entries are only added or updated, never removed,
     * and each one's showStatus and position record whether a slot shows it and which one.
     */
    private val rewardPops = mutableListOf<PopItemWithShow>()
    /**
     * The bubble tapped last, kept so the syncGoldPopup observer can clear its tag and stop its
     * animation once the gold popup reports back.
     */
    private var clickGoldPopupView: View? = null
    /**
     * transNote from the last home response; when it is null or empty the rule icon is hidden and
     * its click listener does nothing.
     */
    private var ruleText: String? = null
    /**
     * Starts at 0. Every value posted here is shown in todayStep and forwarded to the step service
     * by the observer in observeDataState.
     */
    private val stepNumber = MutableLiveData(0)

    override fun observeDataState() {
        super.observeDataState()
        homeViewModel.dataState.observe(viewLifecycleOwner) { dataState ->
            when (dataState) {
                is HomeViewModel.HomeState.SyncLoading -> {
                    binding.layoutSyncStep.show()
                }
                is HomeViewModel.HomeState.HomeStepState -> {
                    val resp = dataState.result
                    // Only a successful code updates the screen; any other code leaves the views
                    // as they were.
                    if (resp.code.toCodeTrue()) {
                        resp.data?.run {
                            binding.tvRecordGold.text = gold
                            binding.tvRecordGold.toAnimForHeartbeatBtn()
                            // The home response is what moves todaySteps off its initial -1, which
                            // unlocks the update in the StepRewardState branch; a missing or
                            // non-numeric stepToday gives 0.
                            todaySteps = stepToday?.toIntOrNull() ?: 0
                            stepNumber.postValue(stepToday?.toIntOrNull() ?: 0)
                            // Each of the three values is formatted from a string resource, then
                            // passed with its unit constant and style BlackReg12 to
                            // toTextAppearanceSpan; with no context the result is null and the
                            // view text is cleared.
                            val walkStr = context?.toTextAppearanceSpan(
                                getString(R.string.home_today_mileage_value, mileageToday), MILEAGE, R.style.BlackReg12
                            )
                            val timeStr = context?.toTextAppearanceSpan(
                                getString(R.string.home_today_time_value, durationToday.toMinuteString()), TIME_MINUTE, R.style.BlackReg12
                            )
                            val caloriesStr = context?.toTextAppearanceSpan(
                                getString(R.string.home_today_calories_value, calorieToday), CALORIE, R.style.BlackReg12
                            )
                            binding.walkValue.text = walkStr
                            binding.timeValue.text = timeStr
                            binding.caloriesValue.text = caloriesStr

                            // show queue pops.
                            if (!pops.isNullOrEmpty()) {
                                displayPops(pops)
                            }
                            ruleText = transNote
                            if (ruleText.isNullOrEmpty()) {
                                binding.ivRule.hide()
                            } else {
                                binding.ivRule.show()
                            }
                            // Only the exact value "1" shows the achievement tip; null or any
                            // other value hides it.
                            if (doBadge == "1") {
                                binding.tipAchievement.show()
                            } else {
                                binding.tipAchievement.hide()
                            }
                            // A null signed also hides the tip, so only a non-null value other
                            // than "1" counts as not signed in.
                            if (signed == null) {
                                binding.tipDailySign.hide()
                            } else {
                                if (signed == "1") {  // 已签到
                                    binding.tipDailySign.hide()
                                } else {  // 未签到
                                    binding.tipDailySign.show()
                                    if (sp.signPopup)  {
                                        // The flag is cleared before the activity starts, so the
                                        // sign-in screen opens by itself at most once per time the
                                        // flag is set, even though this branch runs on every home
                                        // response.
                                        sp.signPopup = false
                                        val intent = Intent(context, DailySignInActivity::class.java)
                                        startActivity(intent)
                                    }
                                }
                            }
                        }
                    }
                }
                is HomeViewModel.HomeState.StepRewardState -> {
                    // Hides the sync indicator shown by SyncLoading whether or not the reward call
                    // succeeded.
                    binding.layoutSyncStep.hide()
                    val resp = dataState.result
                    if (resp.code.toCodeTrue() && resp.data != null) {
                        // Keeps the -1 marker until a home response has set todaySteps, so a
                        // reward reply that arrives first does not overwrite it.
                        if (todaySteps != -1) {
                            todaySteps = resp.data.stepToday?.toIntOrNull() ?: 0
                        }
                        resp.data.run {
                            stepNumber.postValue(stepToday?.toIntOrNull() ?: 0)
                            val walkStr = context?.toTextAppearanceSpan(
                                getString(R.string.home_today_mileage_value, mileageToday), MILEAGE, R.style.BlackReg12
                            )
                            val timeStr = context?.toTextAppearanceSpan(
                                getString(R.string.home_today_time_value, durationToday?.toMinuteString()), TIME_MINUTE, R.style.BlackReg12
                            )
                            val caloriesStr = context?.toTextAppearanceSpan(
                                getString(R.string.home_today_calories_value, calorieToday), CALORIE, R.style.BlackReg12
                            )
                            binding.walkValue.text = walkStr
                            binding.timeValue.text = timeStr
                            binding.caloriesValue.text = caloriesStr

                            // show queue pops.
                            if (!pops.isNullOrEmpty()) {
                                displayPops(pops)
                            }
                        }
                    }
                }
                is LoginState -> {
                    (activity as? MainActivity)?.gotoLoginAuth()
                }
                is LoadingState -> {
                    (activity as? MainActivity)?.startProgressBar()
                }
                is HomeViewModel.HomeState.HomeSyncGoldState -> {
                    // This state carries the gold text itself, so no code check is made before
                    // showing it and playing the heartbeat animation.
                    binding.tvRecordGold.text = dataState.result
                    binding.tvRecordGold.toAnimForHeartbeatBtn()
                }
                is HomeViewModel.HomeState.ExchangeLogsState -> {
                    val resp = dataState.result
                    if (resp.code.toCodeTrue() && resp.data != null) {
                        // Only a non-null list goes on; its danmaku entries are built
                        // asynchronously in displayDanmuData.
                        resp.data.list?.also { displayDanmuData(it) }
                    }
                }
                else -> {}
            }
        }

        shareViewModel.syncHomeGold.observe(viewLifecycleOwner) { fromGoldPop ->
            if (fromGoldPop == true) {
                // Resets the flag first, because LiveData hands its last value to a new observer,
                // and a retained true would otherwise trigger another refresh when the view is
                // recreated.
                shareViewModel.syncHomeGold.postValue(false)
                shareViewModel.syncShowAnimValueOnce.postValue(true)
                homeViewModel.getHome()
            }
        }
        shareViewModel.syncGoldPopup.observe(viewLifecycleOwner) { syncPop ->
            if (syncPop == true) {
                shareViewModel.syncGoldPopup.postValue(false)
                // Clearing the tag makes this slot count as empty in displayPops, so the next
                // undisplayed pop can take it.
                clickGoldPopupView?.tag = null
                clickGoldPopupView?.stopAnim(true)
            }
        }
        stepNumber.observe(viewLifecycleOwner) { steps ->
            steps?.also {
                binding.todayStep.text = it.showShortValue()
                // send today's steps to the service.
                val msg = Message.obtain(null, 2, 0, 0)
                val bundle = Bundle()
                bundle.putString("todayStep", binding.todayStep.text.toString())
                msg.data = bundle
                serviceMessenger?.send(msg)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.viewStatusBar.adaptStatusBarHeight()
        // initPopView fills rewardPopViews before the home request goes out; displayPops walks
        // that list, so an empty list would show no bubbles.
        initPopView()
        startWalkAnim()
        getHomeData()
        startStepService()
        binding.ivRule.setOnClickListener {
            ruleText?.also {
                val intent = Intent(context, RulePopupActivity::class.java)
                intent.putExtra("ruleText", ruleText)
                startActivity(intent)
            }
        }
        binding.tvTodayStep.setOnClickListener {
            val intent = Intent(context, StepHistoryActivity::class.java)
            startActivity(intent)
        }
        binding.checkDailySign.setOnSingleClickListener {
            val intent = Intent(context, DailySignInActivity::class.java)
            startActivity(intent)
        }
        binding.checkLeaderboard.setOnSingleClickListener {
            startActivity(Intent(context, StepBoardActivity::class.java))
        }
        binding.checkMorningAndNight.setOnClickListener {
            startActivity(Intent(context, CheckMorningNightActivity::class.java))
        }
        binding.checkDrinkWater.setOnClickListener {
            startActivity(Intent(context, CheckDrinkWaterActivity::class.java))
        }
        binding.checkAchievement.setOnClickListener {
            startActivity(Intent(context, BadgeListActivity::class.java))
        }

        // Danmaku list
        danmuControl = DanmuControl(requireContext())
        danmuControl.setDanmakuView(binding.danmakuView)
        loadExchangeLogsForFree()
    }

    /**
     * start the walking animation of the home page.
     */
    private fun startWalkAnim() {
        binding.moveBackgroundView.startWalkBackground()
    }

    private fun initPopView() {
        rewardPopViews.clear()
        rewardPopViews.add(binding.tvRewardStep00)
        rewardPopViews.add(binding.tvRewardStep01)
        rewardPopViews.add(binding.tvRewardStep02)
        rewardPopViews.add(binding.tvRewardStep03)
        rewardPopViews.add(binding.tvRewardStep04)
        rewardPopViews.add(binding.tvRewardStep05)
        rewardPopViews.add(binding.tvRewardStep06)
        rewardPopViews.add(binding.tvRewardStep07)
        // Each bubble tap first goes through checkLoginAuth, then displayAdForPopReward receives
        // the view to read its tag from.
        binding.tvRewardStep00.setOnSingleClickListener {
            checkLoginAuth { displayAdForPopReward(it) }
        }
        binding.tvRewardStep01.setOnSingleClickListener {
            checkLoginAuth { displayAdForPopReward(it) }
        }
        binding.tvRewardStep02.setOnSingleClickListener {
            checkLoginAuth { displayAdForPopReward(it) }
        }
        binding.tvRewardStep03.setOnSingleClickListener {
            checkLoginAuth { displayAdForPopReward(it) }
        }
        binding.tvRewardStep04.setOnSingleClickListener {
            checkLoginAuth { displayAdForPopReward(it) }
        }
        binding.tvRewardStep05.setOnSingleClickListener {
            checkLoginAuth { displayAdForPopReward(it) }
        }
        binding.tvRewardStep06.setOnSingleClickListener {
            checkLoginAuth { displayAdForPopReward(it) }
        }
        binding.tvRewardStep07.setOnSingleClickListener {
            checkLoginAuth { displayAdForPopReward(it) }
        }
    }

    private fun getHomeData() {
        homeViewModel.getHome()
    }

    private fun displayAdForPopReward(targetView: View) {
        val pop = targetView.tag as? PopItemWithShow
        // A bubble with no PopItemWithShow tag is an empty slot, so the tap is ignored.
        if (pop == null) return
        clickGoldPopupView = targetView
        val intent = Intent(targetView.context, GoldPopupActivity::class.java)
        intent.putExtra("uuid", pop.uuid)
        intent.putExtra("amount", pop.amount)
        startActivity(intent)
    }

    /**
     * Merges the new pops into rewardPops, then fills the views. Example: rewardPops holds A (Ing,
     * slot 0) and the list is [A', B]. A takes A's title and amount and B is appended as Un. View
     * 0, tagged A, gets the refreshed title; view 1, untagged, takes B as slot 1 and marks it Ing.
     * Later views find no Un item and stay as they are.
     */
    private fun displayPops(pops: List<PopItem>?) {
        Logger.d(TAG, "pops:$pops")
        val itemsWithShow = pops?.map { PopItemWithShow(it) }
        if (!itemsWithShow.isNullOrEmpty()) {
            if (rewardPops.isEmpty()) {
                // The first batch is added unchanged, with no uuid merging inside it.
                rewardPops.addAll(itemsWithShow)
            } else {
                itemsWithShow.forEach { item ->
                    val existing = rewardPops.firstOrNull { it.uuid == item.uuid }
                    if (existing == null) {
                        rewardPops.add(item)
                    } else {  //  update exist item value.
                        // The update is made in place on the object that is already stored, so
                        // showStatus, position and any view tag pointing at it are kept.
                        val index = rewardPops.indexOf(existing)
                        rewardPops[index].title = item.title
                        rewardPops[index].amount = item.amount
                    }
                }
            }
            rewardPopViews.forEachIndexed forui@{ index, view ->
                val unDisplayIndex =
                    rewardPops.indexOfFirst { it.showStatus == PopShowStatus.Un }

                val viewTag = view.tag as? PopItemWithShow
                // update data' title and amount.
                if (viewTag != null && viewTag.showStatus == PopShowStatus.Ing) {
                    // The uuid is always found, because a tagged pop came from rewardPops and this
                    // file never removes entries from it.
                    val item = rewardPops.first { it.uuid == viewTag.uuid }
                    view.text = item.title
                    view.tag = item
                }
                // display new pop reward.
                if (viewTag == null && unDisplayIndex > -1) {
                    rewardPopViews[index].toAnimForPopLogo()
                    rewardPops[unDisplayIndex].position = PopPosition.fromId(index)
                    rewardPops[unDisplayIndex].showStatus = PopShowStatus.Ing
                    view.text = rewardPops[unDisplayIndex].title
                    view.tag = rewardPops[unDisplayIndex]
                }
            }
        }
    }

    companion object {
        /**
         * Unit suffixes passed to toTextAppearanceSpan when the mileage, time and calorie strings
         * are styled.
         */
        const val CALORIE = "千卡"
        const val MILEAGE = "公里"
        /**
         * Repeat period in milliseconds of the step-count request timer started in
         * syncReplyMessenger.
         */
        const val SENSOR_DELAY_COUNTER = 45000L
        const val TIME_HOUR = "时"
        const val TIME_MINUTE = "分钟"
    }

    // step service connection.
    private var serviceMessenger: Messenger? = null
    private var isBound = false
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * -1 means no home response yet; this value goes with each service count to syncStepFromPhone.
     */
    private var todaySteps = -1

    /**
     * On connect, wraps the binder in a Messenger and starts polling. On disconnect, the null
     * messenger turns the timer's sends and the stepNumber forwarding into no-ops, while the timer
     * itself keeps running.
     */
    private val conn = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            serviceMessenger = Messenger(service)
            isBound = true
            syncReplyMessenger()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceMessenger = null
            isBound = false
        }
    }
    /**
     * Built on the main looper with this fragment as callback, so replies run handleMessage on the
     * main thread although the requests are sent from the Timer thread.
     */
    private val replyMessenger: Messenger by lazy {
        Messenger(Handler(Looper.getMainLooper(), this))
    }

    private fun startStepService() {
        if (isSupportStepCountSensor(requireContext())) {
            // bind a service and get it running in the background.
            setupService()
        } else {
            context?.makeShortToast(R.string.device_not_support_step)
        }
    }

    /**
     * bind a service and start it running.
     * when platform version greater than 26, it is started as a foreground service.
     */
    private fun setupService() {
        val intent = Intent(requireContext(), StepService::class.java)
        // Holds the result of bindService and is set true again when the connection arrives;
        // onDestroyView unbinds only while it is true.
        isBound = requireContext().bindService(intent, conn, Context.BIND_AUTO_CREATE)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            requireContext().startForegroundService(intent)
        } else {
            requireContext().startService(intent)
        }
    }

    private fun syncReplyMessenger() {
        // periodically ask the service for its step count.
        timer?.cancel()
        timerTask = object : TimerTask() {
            override fun run() {
                try {
                    // Message what 0 asks for the count; the service answers through replyTo, and
                    // the reply lands in handleMessage.
                    val sendMsg = Message.obtain(null, 0)
                        .apply { replyTo = replyMessenger }
                    serviceMessenger?.send(sendMsg)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }
        // The first request goes out 3000 ms after connecting, then one every SENSOR_DELAY_COUNTER
        // ms (45 s).
        timer = Timer().also { it.schedule(timerTask, 3000L, SENSOR_DELAY_COUNTER) }
    }

    /**
     * check device the step sensor support or not.
     */
    private fun isSupportStepCountSensor(context: Context): Boolean {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val countSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val detectorSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // Either a step counter or a step detector is enough for the service to be started.
        return countSensor != null || detectorSensor != null
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1 -> {
                // Reply what 1 carries "counterStep"; a missing key gives -1, which is ignored.
                val stepCount = msg.data.getInt("counterStep", -1)
                if (stepCount != -1) {
                    homeViewModel.syncStepFromPhone(stepCount, todaySteps)
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false
    }

    /**
     *==============================================================================================
     * The following section is the Danmaku list function
     */
    private lateinit var danmuControl: DanmuControl

    private fun loadExchangeLogsForFree() {
        homeViewModel.getExchangeLogs()
    }

    private fun displayDanmuData(logs: List<ExchangeLogItem>) {
        // Avatars are fetched one after another on IO, so the whole batch is shuffled and handed
        // over only after the last download finishes.
        val danMuData: MutableList<Danmu> = mutableListOf()
        context?.also { context ->
            lifecycleScope.launch(Dispatchers.Main) {
                logs.forEach { log ->
                    val circleDrawable = withContext(Dispatchers.IO) {
                        getCircleDrawableByHttp(context, log.avatar)
                    }
                    danMuData.add(Danmu(log.avatar, log.title, circleDrawable))
                }
                danMuData.shuffle()
                danmuControl.addDanmuList(danMuData)
            }
        }
    }

    /**
     * Tracks show and hide from fragment transactions, pausing the danmaku while the fragment is
     * hidden.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.d("TEST", "onHiddenChanged($hidden)")
        if (hidden) {
            danmuControl.pause()
        } else {
            danmuControl.resume()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("TEST", "onResume - isHidden=$isHidden")
        // When hidden, onHiddenChanged has already paused the danmaku, so resuming here would
        // restart it off screen.
        if (isHidden) return
        danmuControl.resume()
    }

    override fun onPause() {
        super.onPause()
        Logger.d("TEST", "onPause")
        // A hidden fragment's danmaku is already paused, so no second pause is made.
        if (isHidden) return
        danmuControl.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.d("TEST", "onDestroyView")
        // Stops the danmaku, the polling timer and the service binding together with the view; the
        // service was also started, so unbinding alone may not stop it.
        danmuControl.destroy()

        timer?.cancel()
        timer = null
        // unbind the step service.
        if (isBound) requireContext().unbindService(conn)
        isBound = false
    }
}
