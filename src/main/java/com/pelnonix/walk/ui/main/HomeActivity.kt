package com.pelnonix.walk.ui.main

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.getTextSizeSpan
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toHourString
import com.pelnonix.walk.core.extension.toMinuteString
import com.pelnonix.walk.data.StepRewardBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HomeActivity.postStep() {
    // Only the load runs on IO. The view updates below run on the caller's context, which must be
    // the main thread.
    val stepRewardBean: StepRewardBean? = withContext(Dispatchers.IO) {
        loadStepReward()
    }
    // A null result leaves the views and LiveData values untouched.
    if (stepRewardBean != null) {
        homeViewModel.stepNumber.postValue(stepRewardBean.stepToday?.toIntOrNull() ?: 0)
        // A missing or unparsable value becomes Int.MAX_VALUE, while steps fall back to 0.
        homeViewModel.nextRedPacketTime.postValue(
            stepRewardBean.nextRedPacket?.toIntOrNull() ?: Int.MAX_VALUE
        )
        val walkValue = getTextSizeSpan(
            getString(R.string.home_today_mileage_value, stepRewardBean.mileageToday),
            "公里"
        )

        val hour = stepRewardBean.durationToday?.toHourString()
        val minute = stepRewardBean.durationToday?.toMinuteString()

        val timeValue = getTextSizeSpan(
            getString(R.string.home_today_time_value, hour, minute),
            "时", "分"
        )

        val caloriesValue = getTextSizeSpan(
            getString(R.string.home_today_calories_value, stepRewardBean.calorieToday),
            "千卡"
        )

        findViewById<TextView>(R.id.walk_value).text = walkValue
        findViewById<TextView>(R.id.time_value).text = timeValue
        findViewById<TextView>(R.id.calories_value).text = caloriesValue

        val items = stepRewardBean.pops
        if (!items.isNullOrEmpty()) {
            displayPops(items)
        } else {
            // With no pops to show, the unauthorised prompt starts instead.
            startUnAuthPop(stepCounter)
        }

        val top = stepRewardBean.top
        if (top.isNullOrEmpty()) {
            findViewById<Group>(R.id.group_rank).hide()
        } else {
            findViewById<Group>(R.id.group_rank).show()
            val sorted = top.sortedBy { it.stepToday }
            // "Look more" appears only when the list holds at least 10 entries.
            if (sorted.size >= 10) {
                findViewById<TextView>(R.id.look_more_top).show()
            } else {
                findViewById<TextView>(R.id.look_more_top).hide()
            }
            homeTopAdapter.setData(sorted)
        }
    }
}
