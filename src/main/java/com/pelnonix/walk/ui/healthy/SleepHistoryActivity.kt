/*
 * Shows the user's sleep log. Each onResume asks HealthyViewModel for the sleep list, and the
 * observer registered in observeDataState renders the result. A successful reply with data fills
 * in the duration text, a status badge, a progress ring and a per-day chart built by
 * syncDateWithLogs. A zero or missing duration swaps the duration views for an empty-state view.
 * Loading and login states drive the progress bar and the login redirect, and the add button opens
 * SleepAddTimeActivity.
 */
package com.pelnonix.walk.ui.healthy

import android.content.Intent
import android.text.format.DateUtils
import androidx.activity.viewModels
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toTextAppearanceSpanForTime
import com.pelnonix.walk.core.extension.toHour
import com.pelnonix.walk.core.extension.toMinute
import com.pelnonix.walk.core.extension.setTextColorRes
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.view.chart.transToString
import com.pelnonix.walk.data.SleepLogItem
import com.pelnonix.walk.databinding.ActivitySleepHistoryBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.viewmodel.HealthyViewModel
import java.util.Calendar

class SleepHistoryActivity : BaseFeatureActivity() {
    override val baseProperties = BaseProperties(R.layout.activity_sleep_history,
        hasHeaderRoot = true, hasHeader = true, headerTitle = R.string.healthy_sleep_log)
    /**
     * LazyThreadSafetyMode.NONE skips synchronization, so the binding must only be touched from
     * the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySleepHistoryBinding.bind(viewParent)
    }
    private val healthyViewModel by viewModels<HealthyViewModel>()
    companion object {
        /** 睡眠时长中“时”的文字样式标记 */
        const val TIME_HOUR = "时"
        /** 睡眠时长中“分”的文字样式标记 */
        const val TIME_MINUTE = "分"
    }

    override fun observeDataState() {
        super.observeDataState()
        healthyViewModel.dataState.observe(this) {
            when (it) {
                is HealthyViewModel.HealthyState.HealthySleepLogState -> {
                    stopProgressBar()
                    it.result.apply {
                        if (code.toCodeTrue() && data != null) {
                            // A null duration is treated as 0. It takes the empty-state branch but
                            // still resets the progress ring and reloads the chart below.
                            val time = data.duration ?: 0
                            if (time > 0) {
                                val t = getString(R.string.healthy_sleep_time_value, time.toHour()
                                    .toString(), time.toMinute().toString())
                                val span = this@SleepHistoryActivity.toTextAppearanceSpanForTime(t,
                                    TIME_HOUR, TIME_MINUTE)
                                binding.sleepTime.text = span
                                // Durations below 25200 get the "less" badge and those above 28800
                                // get the "more" badge. Values from 25200 to 28800 inclusive fall
                                // to else, so 26000 shows the "enough" badge in blue.
                                binding.sleepStatus.text = when {
                                    time < 25200 -> {
                                        binding.sleepStatus.setBackgroundResource(R.drawable
                                            .shape_corners_healthy_status_enough_un)
                                        binding.sleepStatus.setTextColorRes(R.color.colorSleepUn)
                                        getString(R.string.healthy_sleep_status_less)
                                    }
                                    time > 28800 -> {
                                        binding.sleepStatus.setBackgroundResource(R.drawable
                                            .shape_corners_healthy_status_enough_un)
                                        binding.sleepStatus.setTextColorRes(R.color.colorSleepUn)
                                        getString(R.string.healthy_sleep_status_more)
                                    }
                                    else -> {
                                        binding.sleepStatus.setBackgroundResource(R.drawable
                                            .shape_corners_healthy_status_enough)
                                        binding.sleepStatus.setTextColorRes(R.color.colorBlue)
                                        getString(R.string.healthy_sleep_status_en)
                                    }
                                }
                                binding.sleepTimeYesterday.show()
                                binding.sleepTime.show()
                                binding.sleepStatus.show()
                                binding.noSleepTime.hide()
                            } else {
                                binding.noSleepTime.show()
                                binding.sleepTimeYesterday.hide()
                                binding.sleepTime.hide()
                                binding.sleepStatus.hide()
                            }
                            // The ring's maximum is fixed at 54000. The duration is passed as is,
                            // with nothing in this method capping it.
                            binding.viewProgress.updateProgressMax(54000f)
                            binding.viewProgress.updateProgressValue(time)
                            // The chart is set to page 1 without today before loading, matching
                            // syncDateWithLogs(1, ...), which returns six values.
                            binding.chartView.page = 1
                            binding.chartView.isShowToday = false
                            binding.chartView.loadValuesForChart(syncDateWithLogs(1, data.list))
                        }
                    }
                }
                is HealthyViewModel.HealthyState.AddSleepTimeState -> {
                    stopProgressBar()
                }
                is LoginState -> {
                    gotoLoginAuth()
                }
                is LoadingState -> {
                    startProgressBar()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.btnAdd.setOnClickListener {
            startActivity(Intent(this, SleepAddTimeActivity::class.java))
        }
    }

    /**
     * Reloading on every resume lets records added in SleepAddTimeActivity appear once the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        loadSleepLog()
    }

    private fun loadSleepLog() {
        healthyViewModel.getSleepList()
    }

    /**
     * 同步日期与睡眠记录
     * @param logs 睡眠记录，无对应日期的记录时补 0
     */
    private fun syncDateWithLogs(page: Int, logs: List<SleepLogItem>? = null): List<Float> {
        // Page 1 yields 6 daily values; any other page yields 7.
        val dateRange = if (page == 1) 6 else 7
        val calendar = Calendar.getInstance()
        return mutableListOf<Float>().apply {
            repeat(dateRange) { index ->
                val timestamp = if (page == 1) {
                    // For index 0..5, abs(index - 6) is 6..1, so the list runs oldest first from
                    // six days ago to yesterday and leaves today out.
                    calendar.timeInMillis - (Math.abs(index - 6) * DateUtils.DAY_IN_MILLIS)
                } else {
                    // Page p first steps back (p - 1) * 6 days, then subtracts 7..1 more days. For
                    // page 2 that gives 13 down to 7 days ago, directly before page 1's range.
                    val pageTimestamp = calendar.timeInMillis - (page - 1) * 6 *
                            DateUtils.DAY_IN_MILLIS
                    pageTimestamp - (Math.abs(index - 7) * DateUtils.DAY_IN_MILLIS)
                }
                // The first log whose date equals the timestamp's transToString form supplies the
                // value. A null duration adds 0. Because add returns true, the elvis branch only
                // runs when no log matches, giving one value per day.
                logs?.firstOrNull { it.date == timestamp.transToString() }?.run {
                    add(duration?.toFloat() ?: 0f)
                } ?: add(0f)
            }
        }
    }
}
