/*
 * Turns chart x positions into MM/dd date labels counted back from the current time. On page 1,
 * slot 7 is left blank and slot 6 may read 今天. Each later page starts six days further back.
 */
package com.pelnonix.walk.core.view.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 *
 *  图表X轴日期内容格式化类
 */
class DateXAxisFormatter(
    var page: Int = 1,
    private var isShowToday: Boolean = true,
) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        return syncDate(value)
    }

    private fun syncDate(value: Float): String {
        val v = value.roundToInt()
        // Slot 0 always gets an empty label.
        if (v == 0) return ""
        val calendar = Calendar.getInstance()
        var limit: Int
        if (page == 1) {
            limit = 6
            if (v == 7) {
                return ""
            }
            if (v == 6 && isShowToday) {
                return "今天"
            }
        } else {
            limit = 7
        }
        // 每页向前偏移6天
        val s = ONE_DAY * 6 * (page - 1) + ONE_DAY * abs(v - limit)
        return calendar.timeInMillis.minus(s).transToString("MM/dd")
    }

    companion object {
        const val WEEK = 7L
        const val ONE_DAY = 1000 * 60 * 60 * 24L
    }
}
