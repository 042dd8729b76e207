/*
 * Runs one workout screen: a three-second countdown, then a once-per-second clock and a live step
 * count that drive the distance, pace and calorie display. A java.util.Timer thread posts ticks to
 * sportHandler, which applies them on the main thread. Step sensor events update
 * counterStepLiveData, and its observer rebuilds sportBean. hasStart and isStartSport are shared
 * by the timer, sensor and pause logic and decide how each tick and event is read. Ending goes
 * through a confirmation screen; when sportEndCallback emits true, the workout is posted through
 * SportViewModel or, with no steps, opened directly in SportDetailActivity.
 */
package com.pelnonix.walk.ui.sports

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Message
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.displayTimer
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.setTextColorRes
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.view.chart.transToString
import com.pelnonix.walk.data.sports.SportBean
import com.pelnonix.walk.data.sports.SportType
import com.pelnonix.walk.databinding.ActivitySportStartBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.viewmodel.SportViewModel
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode

class SportStartActivity : BaseFeatureActivity(), SensorEventListener {
    companion object {
        /**
         * The two message codes tell sportHandler whether a tick belongs to the countdown or the
         * running clock; TYPE is the intent extra key for the sport type.
         */
        const val MSG_COUNT_DOWN = 0;
        const val MSG_TIMER = 1;
        const val TYPE = "type";
        const val DELAY_MILLIS: Long = 1000
    }

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_sport_start, false)
    /**
     * Lazy without locking, so the binding must be touched only from the main thread, as
     * handleMessage and the observers do.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySportStartBinding.bind(viewParent) }
    private val sportViewModel by viewModels<SportViewModel>()

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private var countDown: Int = 3

    private val counterStepLiveData: MutableLiveData<Int> = MutableLiveData(0)
    private var sensorManager: SensorManager? = null

    enum class SensorType {
        // 计步传感器（累计步数）
        SENSOR_COUNTER,

        // 单步检测传感器
        SENSOR_DETECTOR,

        // 没有计步传感器
        SENSOR_NONE
    }

    // 传感器类型
    private var stepSensor = SensorType.SENSOR_NONE

    // 开始时的总步数
    private var counterStepStart = 0

    // 上次的步数，主要用来累计
    private var counterStepAgain = 0

    // 目前的步数
    private var counterStep = 0

    /**
     * True once the countdown ends or the user resumes; it makes timer ticks count sportTime and
     * lets onSensorChanged accept events.
     */
    private var hasStart = false

    /**
     * Read once on first use; the cast fails if the launching intent lacks a SportType under TYPE.
     */
    private val type by lazy { intent.getParcelableExtra<Parcelable>(TYPE) as SportType }

    /**
     * Cleared on pause so the first step-counter event after resuming sets a new baseline instead
     * of adding steps.
     */
    private var isStartSport = false

    /**
     * Fixed at first access, so every SportBean built here carries the same start stamp.
     */
    private val today by lazy {
        Calendar.getInstance().timeInMillis.transToString("yyyy.MM.dd HH:mm")
    }

    private var sportBean: SportBean? = null

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so Timer
     * ticks from the background are handled on the main thread.
     */
    private val sportHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_COUNT_DOWN -> {
                    // With countDown at 3, the ticks at 0 s, 1 s and 2 s show 3, 2 and 1; the tick
                    // at 3 s finds 0 and starts the sport.
                    if (countDown > 0) {
                        binding.sportTimer.text = countDown.toString()
                        countDown--
                    } else {
                        startSport()
                    }
                }
                MSG_TIMER -> {
                    sportTime++
                    binding.sportTime.text = sportTime.displayTimer(true)
                }
            }
        }
    }

    // 运动时间
    private var sportTime = 0

    override fun observeDataState() {
        super.observeDataState()
        sportViewModel.dataState.observe(this) { state ->
            when (state) {
                is SportViewModel.SportState.PostSportsState -> {
                    // Success and failure both finish this screen; only success opens the detail
                    // screen with the posted bean.
                    stopProgressBar()
                    val res = state.result
                    if (res.code.toCodeTrue()) {
                        Intent(this, SportDetailActivity::class.java).apply {
                            putExtra("sport", sportBean)
                        }.run {
                            startActivity(this)
                        }
                        finish()
                    } else {
                        res.msg?.let { makeShortToast(it) }
                        finish()
                    }
                }
                LoadingState -> {
                    startProgressBar()
                }
                LoginState -> {
                    gotoLoginAuth()
                }
            }
        }
        // distinctUntilChanged skips repeated counts, and a count of 0 never builds a bean, so
        // sportBean stays null until the first step.
        counterStepLiveData.distinctUntilChanged().observe(this) {
            if (it > 0) {
                // Each step counts as 0.55 distance units and the result is truncated, e.g. 1000
                // steps give 550 and 3 steps give 1.
                val distance = (0.55f * it).toInt()
                sportBean =
                    SportBean(
                        id = 0,
                        date = today,
                        type = type,
                        distance = distance,
                        time = sportTime
                    )
                binding.sportDistance.text = sportBean?.displayKilometer("#0.00")
                binding.sportPace.text = sportBean?.getPace()
                binding.sportCalories.text = sportBean?.displayCalories()
            }
        }
        shareViewModel.sportEndCallback.observe(this) {
            if (it) {
                shareViewModel.initSportEndCallback()
                // The saved bean takes the current sportTime, because the one built at the last
                // step holds the time from that moment.
                sportBean?.copy(time = sportTime)?.let { bean ->
                    sportBean = bean
                    sportViewModel.addSport(bean)
                } ?:Intent(this, SportDetailActivity::class.java).apply {
                    putExtra("sport", SportBean(
                        id = 0,
                        date = today,
                        type = this@SportStartActivity.type,
                        distance = 0,
                        time = sportTime
                    ))
                }.run {
                    startActivity(this)
                    finish()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        val icon = when (type) {
            is SportType.Running -> ContextCompat.getDrawable(this, R.mipmap.ic_sport_title_running)
            is SportType.Cycling -> ContextCompat.getDrawable(this, R.mipmap.ic_sport_title_cycling)
            else -> ContextCompat.getDrawable(this, R.mipmap.ic_sport_title_walking)
        }
        // setCompoundDrawables draws nothing unless the drawable has bounds, hence the explicit
        // setBounds here and in actionSport.
        icon?.apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        binding.sportTitle.setCompoundDrawables(icon, null, null, null)
        binding.sportTitle.text = getString(R.string.sports_title_format, type.name)
        initStepDetector()
        // Skips the countdown; once hasStart is true, the next tick of the timer started below is
        // read as MSG_TIMER.
        binding.startDirectly.setOnClickListener {
            startSport()
        }
        binding.sportActionBtn.setOnSingleClickListener {
            actionSport()
        }
        binding.sportEndBtn.setOnSingleClickListener {
            endSport()
        }
        startTimerTask()
    }

    private fun actionSport() {
        // Pausing cancels the tick timer and saves the current count in counterStepAgain, so the
        // next baseline adds on top of it.
        if (hasStart) {
            timerTask?.cancel()
            timerTask = null
            timer?.cancel()
            counterStepAgain = counterStep
            hasStart = false
            isStartSport = false
            binding.sportActionBtn.setBackgroundResource(R.drawable.shape_oval_sport_resume)
            ContextCompat.getDrawable(this, R.mipmap.ic_sport_start_logo)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }.run {
                binding.sportStart.setCompoundDrawables(null, this, null, null)
            }
            binding.sportStart.text = getString(R.string.resume)
            binding.sportStart.setTextColorRes(R.color.colorWhite)
        } else {
            // Resuming starts a fresh Timer, because a cancelled java.util.Timer cannot schedule
            // again; with hasStart true, its ticks go straight to the clock.
            hasStart = true
            startTimerTask()
            binding.sportActionBtn.setBackgroundResource(R.drawable.shape_oval_sport_pause)
            ContextCompat.getDrawable(this, R.mipmap.ic_sport_pause_logo)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }.run {
                binding.sportStart.setCompoundDrawables(null, this, null, null)
            }
            binding.sportStart.text = getString(R.string.pause)
            binding.sportStart.setTextColorRes(R.color.colorMain)
        }
    }

    private fun startSport() {
        // Guards against both the countdown and the start-directly button starting the sport.
        if (hasStart) {
            return
        }
        binding.layoutStart.hide()
        hasStart = true
    }

    private fun endSport() {
        // Only opens the confirmation screen; the timer keeps running and nothing is saved until
        // sportEndCallback emits true.
        Intent(this, SportEndPopupActivity::class.java).apply {
            putExtra("body", getString(R.string.sports_stop_note))
            putExtra("Negative", getString(R.string.cancel))
            putExtra("Positive", getString(R.string.sure))
        }.run {
            startActivity(this)
        }
    }

    private fun startTimerTask() {
        val task = object : TimerTask() {
            override fun run() {
                val message = Message()
                // The flag is read on the Timer thread at each tick, so the same task switches
                // from countdown to clock when startSport sets hasStart.
                message.what = if (hasStart) MSG_TIMER else MSG_COUNT_DOWN
                sportHandler.sendMessage(message)
            }
        }
        timerTask = task
        timer = Timer()
        // The first tick fires at once, then every DELAY_MILLIS (1 s).
        timer?.schedule(task, 0, DELAY_MILLIS)
    }

    private fun initStepDetector() {
        // 获取传感器管理器的实例
        if (sensorManager != null) {
            sensorManager = null
        }
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // 注册计步传感器监听
        addCountStepListener()
    }

    /**
     * The cumulative counter is preferred over the detector; with neither, stepSensor stays
     * SENSOR_NONE, no listener is registered and no distance is ever shown.
     */
    private fun addCountStepListener() {
        val countSensor: Sensor? =
            sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val detectorSensor: Sensor? =
            sensorManager?.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        if (countSensor != null) {
            stepSensor = SensorType.SENSOR_COUNTER
            sensorManager?.registerListener(
                this,
                countSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        } else if (detectorSensor != null) {
            stepSensor = SensorType.SENSOR_DETECTOR
            sensorManager?.registerListener(
                this,
                detectorSensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Events during the countdown or a pause are dropped, so steps taken then never count.
        if (!hasStart) {
            return
        }
        when (stepSensor) {
            SensorType.SENSOR_COUNTER -> {
                if (isStartSport) {
                    // The counter reports a running total, so steps are taken relative to the
                    // baseline; e.g. baseline 1000 and reading 1050 give 50; after a pause at 50
                    // with a new baseline of 1200, a reading of 1230 gives 50 + 30 = 80.
                    counterStep = counterStepAgain + (event.values[0].toInt() - counterStepStart)
                    counterStepLiveData.postValue(counterStep)
                } else {
                    isStartSport = true
                    // The first event after a start or resume only sets the baseline and adds no
                    // steps.
                    counterStepStart = event.values[0].toInt()
                }
            }
            SensorType.SENSOR_DETECTOR -> {
                // Detector events come one per step, so no baseline is kept and each 1.0 value
                // adds one step.
                isStartSport = true
                if (event.values[0] == 1.0f) { // 检测到一步时值为 1.0
                    counterStep++
                    counterStepLiveData.postValue(counterStep)
                }
            }
            else -> {}
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering the sensor and cancelling the Timer stops events and background ticks from
        // reaching this activity after it is destroyed.
        sensorManager?.unregisterListener(this)
        timerTask?.cancel()
        timerTask = null
        timer?.cancel()
    }
}
