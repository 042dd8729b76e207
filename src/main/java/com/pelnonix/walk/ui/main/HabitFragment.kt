/*
 * Shows the user's habits for one chosen day, above a seven-day strip that runs Sunday to Saturday
 * around that day. A date comes from today's date at startup, from a tap in the strip, or from the
 * date picker. Each of these paths ends in loadMyHabitsByDate, which stores selectedDateInMillis,
 * rebuilds the strip and asks HabitViewModel for that day's habits. The view model's state stream
 * fills or empties the habit list, and a shared callback reloads the day after a habit is posted.
 * Buttons open habit creation, a check-in screen for the selected date, and the system alarm app.
 */
package com.pelnonix.walk.ui.main

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.provider.AlarmClock
import android.text.format.DateUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jpush.android.service.AlarmReceiver
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.transToTimeStamp
import com.pelnonix.walk.core.extension.viewBinding
import com.pelnonix.walk.core.view.chart.transToString
import com.pelnonix.walk.data.HabitDateItem
import com.pelnonix.walk.databinding.FragmentHabitBinding
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.base.BaseFeatureFragment
import com.pelnonix.walk.ui.habit.HabitAddActivity
import com.pelnonix.walk.ui.habit.HabitCheckInPopupActivity
import com.pelnonix.walk.ui.habit.adapter.HabitDateAdapter
import com.pelnonix.walk.ui.habit.adapter.MyHabitsAdapter
import com.pelnonix.walk.ui.pickers.DatePickerFragment
import com.pelnonix.walk.viewmodel.HabitViewModel
import java.util.Calendar

class HabitFragment : BaseFeatureFragment(R.layout.fragment_habit) {

    private val binding by viewBinding(FragmentHabitBinding::bind)

    private val habitViewModel: HabitViewModel by viewModels()
    private val habitDateAdapter by lazy { HabitDateAdapter() }
    private val habitsAdapter by lazy { MyHabitsAdapter() }

    /**
     * Null until a date has been loaded, and selectedDate falls back to today while it is null.
     */
    private var selectedDateInMillis: Long? = null

    private val alarmManager: AlarmManager? by lazy {
        context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }
    private val alarmIntent: PendingIntent by lazy {
        Intent(context, AlarmReceiver::class.java).let { intent ->
            PendingIntent.getBroadcast(context, 0, intent, 0)
        }
    }

    /**
     * This yyyy-MM-dd string is both the request key for getMyHabits and the "date" extra sent to
     * check-in, so the two always refer to the same day.
     */
    private val selectedDate: String
        get() {
            return selectedDateInMillis?.transToString("yyyy-MM-dd")
                ?: Calendar.getInstance().timeInMillis.transToString("yyyy-MM-dd")
        }

    override fun observeDataState() {
        super.observeDataState()
        habitViewModel.dataState.observe(viewLifecycleOwner) { appState ->
            when (appState) {
                is HabitViewModel.HabitState.MyHabitDataState -> {
                    (activity as? MainActivity)?.stopProgressBar()
                    val result = appState.result
                    // 先重置数据
                    habitsAdapter.setData(mutableListOf())
                    // On a non-success code only the message is toasted, and viewNoHabits keeps
                    // whatever visibility it already had.
                    if (result.code.toCodeTrue()) {
                        val habits = result.data?.habits
                        // 检查数据是否为空
                        if (habits.isNullOrEmpty()) binding.viewNoHabits.show() else {
                            binding.viewNoHabits.hide()
                            habitsAdapter.setData(habits.toMutableList())
                        }
                    } else result.msg?.let { context?.makeShortToast(it) }
                }
                is LoginState -> (activity as? MainActivity)?.gotoLoginAuth()
                is LoadingState -> (activity as? MainActivity)?.startProgressBar()
            }
        }

        shareViewModel.postHabitCallback.observe(viewLifecycleOwner) { switch ->
            if (switch) {
                // The flag is reset before reloading, so a true value that is delivered again does
                // not trigger a second fetch for the same post.
                shareViewModel.initPostHabitCallback()
                // 刷新数据
                habitViewModel.getMyHabits(selectedDate)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.rvDate.apply {
            // Seven columns match the seven items built on each load, so the whole week sits in a
            // single row.
            layoutManager = GridLayoutManager(context, 7)
            adapter = habitDateAdapter
            // The item's yyyy-MM-dd string is turned back into milliseconds and reloaded, so the
            // tapped day becomes the new selected day and the strip is rebuilt around its own
            // week.
            habitDateAdapter.onItemClick = { _, habitDate ->
                onDateSelected(transToTimeStamp(habitDate.date))
            }
        }
        binding.rvHabit.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = habitsAdapter
            habitsAdapter.onItemClick = { _, habit ->
                startActivity(
                    Intent(context, HabitCheckInPopupActivity::class.java).apply {
                        putExtra("date", selectedDate)
                        putExtra("habit", habit)
                    }
                )
            }
        }
        // 加载数据
        with(Calendar.getInstance()) {
            // Calendar.MONTH is zero-based, which is exactly the form Calendar.set expects inside
            // loadMyHabitsByDate.
            loadMyHabitsByDate(
                get(Calendar.YEAR), get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH)
            )
        }

        binding.habitDate.setOnClickListener { showDatePickerDialog() }
        binding.btnHabitAdd.setOnClickListener {
            startActivity(Intent(context, HabitAddActivity::class.java))
        }
        binding.habitCLock.setOnClickListener {
            // The alarm is fixed at 20:30, and the label uses a literal fallback when there is no
            // context.
            createAlarmClock((context?.getString(R.string.app_name) ?: "走路赚钱") + "-习惯打卡", 20, 30)
        }
    }

    private fun loadMyHabitsByDate(year: Int, month: Int, day: Int) {
        // set(year, month, day) keeps the current time of day, so timeInMillis carries today's
        // clock time, but the formatted day strings are not affected by it.
        Calendar.getInstance().apply {
            // 设置日历时间
            set(year, month, day)
            // This is stored before getMyHabits runs, so selectedDate already reads the new day
            // when the request is made.
            selectedDateInMillis = timeInMillis
            val date = timeInMillis.transToString("yyyy年MM月")
            // 设置头部日期
            binding.habitDate.text = date
            // 拉取数据
            habitViewModel.getMyHabits(selectedDate)
            // 获取当前第几天
            val curDay = get(Calendar.DAY_OF_WEEK)
            val dataList = mutableListOf<HabitDateItem>()
            (1..7).forEach {
                // Shifts back or forward from the chosen day to fill Sunday..Saturday, since
                // DAY_OF_WEEK runs 1 (Sunday) to 7. For a Wednesday (curDay 4), it = 1 gives 3
                // days earlier and it = 7 gives 3 days later.
                val dayInMillis = timeInMillis - (DateUtils.DAY_IN_MILLIS * (curDay - it))
                val item = HabitDateItem(
                    it,
                    dayInMillis.transToString("dd"),
                    dayInMillis.transToString("yyyy-MM-dd")
                )
                // Only the chosen day is marked, for example the item with it = 4 when the day is
                // a Wednesday.
                item.isSelected = curDay == it
                dataList.add(item)
            }
            // 填充数据
            habitDateAdapter.setData(dataList)
        }
    }

    fun showDatePickerDialog() {
        DatePickerFragment().apply {
            // The picker's month is passed through unchanged, so it has to be zero-based like
            // Calendar's.
            setOnDateSelected { year, month, day ->
                // 刷新数据
                loadMyHabitsByDate(year, month, day)
            }
        }.show(parentFragmentManager, "datePicker")
    }

    fun createAlarmClock(message: String?, hour: Int, minutes: Int) {
        Intent(AlarmClock.ACTION_SET_ALARM).apply {
            putExtra(AlarmClock.EXTRA_MESSAGE, message)
            putExtra(AlarmClock.EXTRA_HOUR, hour)
            putExtra(AlarmClock.EXTRA_MINUTES, minutes)
        }.let { intent ->
            // 看看是否可以处理意图
            if (intent.resolveActivity(requireContext().packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    private fun setAlarmClock() {
        // ELAPSED_REALTIME counts time since boot and does not wake the device, so alarmIntent is
        // broadcast to AlarmReceiver about 60 seconds after this call.
        alarmManager?.set(
            AlarmManager.ELAPSED_REALTIME,
            SystemClock.elapsedRealtime() + 60 * 1000, alarmIntent
        )
    }

    private fun onDateSelected(dateTimeStampInMillis: Long) {
        // This value is set again inside loadMyHabitsByDate, which rebuilds it from the year,
        // month and day while keeping the current time of day.
        selectedDateInMillis = dateTimeStampInMillis
        with(Calendar.getInstance()) {
            timeInMillis = dateTimeStampInMillis
            loadMyHabitsByDate(
                get(Calendar.YEAR), get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH)
            )
        }
    }
}
