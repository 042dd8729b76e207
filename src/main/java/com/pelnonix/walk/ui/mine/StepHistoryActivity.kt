/*
 * Shows a step history screen. Once the view is set up, it fetches the step log on a background
 * thread and fills in today's count, a progress bar, the completion line, mileage, time, calories
 * and a week chart. Data flows from StepViewModel.getStepLog into the bound views on the main
 * thread, and syncDateWithLogs turns the log list into one chart value per day. A null result
 * leaves every view as laid out.
 */
package com.pelnonix.walk.ui.mine

import android.text.format.DateUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.toIntString
import com.pelnonix.walk.core.extension.toTextAppearanceSpan
import com.pelnonix.walk.core.extension.toTextAppearanceSpanForTime
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.view.chart.transToString
import com.pelnonix.walk.data.StepLogItem
import com.pelnonix.walk.databinding.ActivityStepHistoryBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.viewmodel.StepViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Calendar
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

class StepHistoryActivity : BaseFeatureActivity() {

    override val baseProperties: BaseProperties = BaseProperties(
        R.layout.activity_step_history,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.step_history,
        hasBack = true
    )

    /**
     * Created on first use without locking, which works because it is only read on the main thread
     * inside the coroutine below.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityStepHistoryBinding.bind(viewParent)
    }

    private val stepViewModel by viewModels<StepViewModel>()

    override fun initView() {
        super.initView()
        // Create the view model up front
        stepViewModel
        loadStepHistory()
    }

    private fun loadStepHistory() {
        // Runs on the main thread so the view updates below are allowed; only the fetch moves to
        // the IO dispatcher.
        lifecycleScope.launch(Dispatchers.Main) {
            val bean = withContext(Dispatchers.IO) {
                // If this returns null the coroutine ends here and no view is changed.
                stepViewModel.getStepLog("1")
            } ?: return@launch
            binding.tvTargetStep.text = bean.stepToday.toIntString()
            binding.viewProgress.updateProgressMax(bean.stepTarget.toFloat())
            // A null or empty step string shows zero progress instead of being parsed as a number.
            if (bean.stepToday.isNullOrEmpty()) {
                binding.viewProgress.updateProgressValue(0f)
            } else {
                binding.viewProgress.updateProgressValue(bean.stepToday?.toFloat() ?: 0f)
            }
            // The completion line is the rate text followed by a percent sign, a space, then the
            // target text.
            val content = "${getString(R.string.step_history_completed_target_1, bean.stepRate)}%" +
                    " ${getString(R.string.step_history_completed_target_2, bean.stepTarget)}"
            binding.tvCompletedStep.text = content
            val mileage = getString(R.string.home_today_mileage_value, bean.mileage)
            // Passes the formatted mileage with its unit text and style to the span helper.
            val mileageSpannable = this@StepHistoryActivity.toTextAppearanceSpan(
                mileage,
                span = "公里",
                appearance = R.style.BlackBold12
            )
            val hour = bean.durationHour.toIntString()
            val minute = bean.durationMinute.toIntString()
            val time = getString(R.string.step_history_time_value, hour, minute)
            val timeSpannable = this@StepHistoryActivity.toTextAppearanceSpanForTime(
                time, spanStrHour = "时", spanStrMinute = "分钟"
            )

            val calories = getString(R.string.home_today_calories_value, bean.calorieToday)
            val caloriesSpannable = this@StepHistoryActivity.toTextAppearanceSpan(
                calories,
                span = "千卡",
                appearance = R.style.BlackBold12
            )
            binding.tvMileage.text = mileageSpannable
            binding.tvTime.text = timeSpannable
            binding.tvCalories.text = caloriesSpannable
            val log = bean.log
            // Without logs the chart still gets one zero value per day, so page 1 is loaded either
            // way.
            if (!log.isNullOrEmpty()) {
                binding.chartView.run {
                    page = 1
                    loadValuesForChart(syncDateWithLogs(1, log))
                }
            } else {
                binding.chartView.run {
                    page = 1
                    loadValuesForChart(syncDateWithLogs(1))
                }
            }
        }
    }

    // Builds one step value per day of the page, oldest first; days without a log get 0
    private fun syncDateWithLogs(page: Int, logs: List<StepLogItem>? = null): List<Float> {
        val currentDate = Calendar.getInstance()
        val startDate = currentDate.timeInMillis
        // Page 1 yields seven points: for i from 0 to 6 the offset is 6 − i days, so i=0 is six
        // days ago and i=6 is today.
        val dayNumber = if (page == 1) 6 else 7
        val datas: MutableList<Float> = ArrayList()
        for (i in 0 .. dayNumber) {
            val date = startDate -
                ((page - 1) * 6 * DateUtils.DAY_IN_MILLIS + abs(i - dayNumber) * DateUtils.DAY_IN_MILLIS)
            // Logs are matched by month/day text only, so a log's date must use the same MM/dd
            // form to be found.
            val dateStr = transToString(date, "MM/dd")
            val log = logs?.find { it.date == dateStr }
            val step = log?.step
            // add returns true when a log matched, so hasStep is null only when no log exists. A
            // matched log with no step still adds 0, giving exactly one value per day.
            val hasStep = log?.let { datas.add(step?.toFloat() ?: 0f) }
            if (hasStep == null)
                datas.add(0f)
        }
        return datas
    }


}
