/*
 * Fetches the home summary for the given step count on the IO dispatcher, then updates the screen.
 * The work after withContext resumes on the caller's dispatcher, so it must be called from a
 * coroutine. When a result arrives, it posts gold, balance, steps and the next red-packet time to
 * the view models. It then fills in the day's mileage, time and calories, picks the unauthorised
 * popup or the popup list, and fills or hides the ranking. It may also open the sign-in red-packet
 * screen.
 */
package com.pelnonix.walk.ui.main

import android.content.Intent
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.getTextSizeSpan
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toHourString
import com.pelnonix.walk.core.extension.toIntValue
import com.pelnonix.walk.core.extension.toMinuteString
import com.pelnonix.walk.ui.popup.RedPopupSignActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeActivity.applyHomeData(step: Int) {
    val bean = withContext(Dispatchers.IO) {
        homeViewModel.getHome(step.toString())
    }
    // A null result skips every update, so views and LiveData keep their previous values.
    bean?.let {
        shareViewModel.userGold.postValue(it.gold)
        shareViewModel.userBalance.postValue(it.balance)
        // Unparseable step text becomes 0. A missing or unparseable next time becomes
        // Int.MAX_VALUE, e.g. "abc" posts 2147483647.
        homeViewModel.stepNumber.postValue(it.stepToday.toIntOrNull() ?: 0)
        homeViewModel.nextRedPacketTime.postValue(it.nextRedPacket?.toIntOrNull() ?: Int.MAX_VALUE)

        // 数据展示
        val walkStr = getTextSizeSpan(
            getString(R.string.home_today_mileage_value, it.mileageToday),
            "公里"
        )
        // Both the hour and minute unit words are passed, since the duration text can contain
        // either.
        val timeStr = getTextSizeSpan(
            getString(
                R.string.home_today_time_value,
                it.durationToday.toMinuteString()
            ),
            "时", "分"
        )
        val caloriesStr = getTextSizeSpan(
            getString(
                R.string.home_today_calories_value,
                it.calorieToday
            ),
            "千卡"
        )

        findViewById<TextView>(R.id.walk_value).text = walkStr
        findViewById<TextView>(R.id.time_value).text = timeStr
        findViewById<TextView>(R.id.calories_value).text = caloriesStr

        if (it.pops.isNullOrEmpty()) {
            // 启动未授权弹窗
            startUnAuthPop(step)
        } else {
            // 展示弹窗列表
            displayPops(it.pops)
        }

        // 排行榜（无数据时隐藏）
        if (it.top.isNullOrEmpty()) {
            findViewById<androidx.constraintlayout.widget.Group>(R.id.group_rank).hide()
        } else {
            findViewById<androidx.constraintlayout.widget.Group>(R.id.group_rank).show()
            // Sorting uses the parsed no value, so server order does not matter: entries "3", "1",
            // "2" display as 1, 2, 3.
            val top = it.top.sortedBy { nt -> nt.no.toIntValue() }
            // The look-more link appears only at ten or more entries; nine hides it.
            if (top.size >= 10) {
                findViewById<TextView>(R.id.look_more_top).show()
            } else {
                findViewById<TextView>(R.id.look_more_top).hide()
            }
            homeTopAdapter.setData(top)
        }
        // 签到弹窗是否呈现
        if (!sp.isReview_2) {
            // signed is compared as text, so only the exact string "0" qualifies.
            if (sp.isLoginAuth && it.signed == "0") {
                if (shareViewModel.signedPopAble) {
                    it.signToday?.let {
                        // The flag is cleared only when signToday is present, so later refreshes
                        // sharing this view model do not reopen the popup.
                        shareViewModel.signedPopAble = false
                        startActivity(Intent(this@applyHomeData, RedPopupSignActivity::class.java).apply {
                            putExtra("uuid", it.uuid)
                            putExtra("type", it.type.id)
                        })
                    }
                }
            }
        }
    }
}
