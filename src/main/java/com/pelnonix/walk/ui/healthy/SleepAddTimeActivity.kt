/*
 * Lets the user pick a sleep start and end time on a circular timer, shows the dates the two times
 * fall on and the sleep length, and submits the record through HealthyViewModel. Each timer
 * callback stores the new time and calls compareTime, which rebuilds startDate and endDate from
 * the current day and redraws the date and duration labels. The add button joins the stored dates
 * and times into "yyyy-MM-dd HH:mm" strings. The dataState observer then shows progress, redirects
 * to login, or reports the result and closes the screen on success.
 */
package com.pelnonix.walk.ui.healthy

import android.text.format.DateUtils
import androidx.activity.viewModels
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toTextAppearanceSpanForTime
import com.pelnonix.walk.core.extension.toHour
import com.pelnonix.walk.core.extension.toMinute
import com.pelnonix.walk.core.extension.transToTimeStamp
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.view.CircleTimerView
import com.pelnonix.walk.core.view.chart.transToString
import com.pelnonix.walk.databinding.ActivitySleepAddBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.viewmodel.HealthyViewModel
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

/**
 * @description 添加睡眠时间记录
 */
class SleepAddTimeActivity : BaseFeatureActivity() {

    /**
     * Unit words in the duration text that toTextAppearanceSpanForTime is given to restyle.
     */
    companion object {
        const val TIME_HOUR = "时"
        const val TIME_MINUTE = "分"
    }

    override val baseProperties = BaseProperties(
        layoutResource = R.layout.activity_sleep_add,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.healthy_sleep_add,
        hasBack = true
    )

    /**
     * Bound to viewParent on first use, with no synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySleepAddBinding.bind(viewParent)
    }
    private val healthyViewModel by viewModels<HealthyViewModel>()

    /**
     * Both times stay "00:00" until the timer reports a change; both dates are set to today in
     * initView.
     */
    private var startTime = "00:00"          // 起始时间
    private var startDate = ""               // 起始日期
    private var endTime = "00:00"            // 结束时间
    private var endDate = ""                 // 结束日期

    override fun observeDataState() {
        super.observeDataState()
        healthyViewModel.dataState.observe(this) { dataState ->
            when (dataState) {
                // 监听添加睡眠时间
                is HealthyViewModel.HealthyState.AddSleepTimeState -> {
                    // The spinner is stopped before the result is checked, so it ends on both
                    // success and failure.
                    stopProgressBar()
                    // 根据添加结果，给予不同的提示
                    dataState.result.run {
                        if (code.toCodeTrue()) {
                            makeShortToast("添加睡眠记录成功！")
                            finish()
                        } else {
                            // Falls back to a fixed message when the server message is null.
                            makeShortToast(msg ?: "添加失败！")
                        }
                    }
                }
                is LoginState -> gotoLoginAuth()
                is LoadingState -> startProgressBar()
            }
        }
    }

    override fun initView() {
        super.initView()
        // 初始化日期
        Calendar.getInstance().run {
            // Both dates start as today, so pressing add before touching the timer sends today
            // 00:00 to today 00:00.
            startDate = transToString(timeInMillis, "yyyy-MM-dd")
            endDate = transToString(timeInMillis, "yyyy-MM-dd")
        }
        // 初始化视图数据
        binding.sleepStart.text = startTime
        // The stored "yyyy-MM-dd" date is parsed back and shown as "MM/dd".
        binding.sleepStartDate.text = transToString(transToTimeStamp(startDate, "yyyy-MM-dd"), "MM/dd")
        binding.sleepEnd.text = endTime
        binding.sleepEndDate.text = transToString(transToTimeStamp(endDate, "yyyy-MM-dd"), "MM/dd")
        binding.viewCircleTimer.setOnTimeChangedListener(object : CircleTimerView.OnTimeChangedListener {
            override fun start(s: String?) {
                // A null time from the timer is ignored and leaves the previous value.
                s?.run {
                    startTime = s
                    binding.sleepStart.text = s
                    compareTime()
                }
            }

            override fun end(s: String?) {
                s?.run {
                    endTime = s
                    binding.sleepEnd.text = s
                    compareTime()
                }
            }
        })
        // Sends whatever dates compareTime last set, or the initView defaults.
        binding.btnAdd.setOnClickListener {
            // startDate and endDate hold "yyyy-MM-dd".
            val formatStartDate = startDate + " " + startTime
            val formatEndDate = endDate + " " + endTime
            healthyViewModel.addSleepTime(formatStartDate, formatEndDate)
        }
    }

    /**
     * 根据所选起止时间判断是否跨天，调整起止日期并计算睡眠时长
     */
    fun compareTime() {
        // Dates are worked out from the current day on every call, so the same times give
        // different dates on different days.
        val calendar = Calendar.getInstance()
        val nowDate = transToString(calendar.timeInMillis, "yyyy-MM-dd")
        val yesDate = transToString(calendar.timeInMillis - DateUtils.DAY_IN_MILLIS, "yyyy-MM-dd")
        val startTimeStamp = transToTimeStamp("$nowDate $startTime", "yyyy-MM-dd HH:mm")
        val startHour = transToString(startTimeStamp, "HH")
        val startMinute = transToString(startTimeStamp, "mm")
        // Minutes since midnight, for example "23:30" gives 23 * 60 + 30 = 1410.
        val startTotalMinutes = startHour.toInt() * 60 + startMinute.toInt()
        val endTimeStamp = transToTimeStamp("$nowDate $endTime", "yyyy-MM-dd HH:mm")
        val endHour = transToString(endTimeStamp, "HH")
        val endMinute = transToString(endTimeStamp, "mm")
        val endTotalMinutes = endHour.toInt() * 60 + endMinute.toInt()
        // Equal times also take this branch, so 22:00 to 22:00 is a zero-length record on one
        // date, not a full day.
        if (endTotalMinutes >= startTotalMinutes) {
            // 起始时间在中午及之后时，起止日期都记为昨日，否则都记为今日
            val date = if (startTotalMinutes >= 720) {
                yesDate
            } else {
                nowDate
            }
            startDate = date
            endDate = date
        } else {
            startDate = yesDate
            endDate = nowDate
        }
        val formatStartDate = transToString(transToTimeStamp(startDate, "yyyy-MM-dd"), "MM/dd")
        binding.sleepStartDate.text = formatStartDate
        val formatEndDate = transToString(transToTimeStamp(endDate, "yyyy-MM-dd"), "MM/dd")
        binding.sleepEndDate.text = formatEndDate
        // 计算睡眠时长
        val formatStartDateTime = startDate + " " + startTime
        val startUpTime = transToTimeStamp(formatStartDateTime, "yyyy-MM-dd HH:mm")
        val formatEndDateTime = endDate + " " + endTime
        val getUpTime = transToTimeStamp(formatEndDateTime, "yyyy-MM-dd HH:mm")
        // 睡眠时长
        val sleepSeconds = ((getUpTime - startUpTime) / 1000).toInt()
        val sleepTime = this@SleepAddTimeActivity.getString(
            R.string.healthy_sleep_time_value,
            sleepSeconds.toHour().toString(), sleepSeconds.toMinute().toString()
        )
        // 替换代表时间的单位文字为小单位
        val sleepSequence =
            toTextAppearanceSpanForTime(sleepTime, TIME_HOUR, TIME_MINUTE)
        // The label is updated on every timer change, so it always matches the dates that the add
        // button will send.
        binding.sleepTime.text = sleepSequence
    }
}
