/*
 * A dialog fragment that opens a DatePickerDialog at today's date and passes the date the user
 * sets to the listener given through setOnDateSelected.
 */
package com.pelnonix.walk.ui.pickers

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * 日期选择弹框，选中后回调 (year, month, day)，month 与 Calendar.MONTH 一致从 0 开始
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Held only by this instance, so a fragment re-created by the system has no listener, and a
     * picked date goes nowhere until one is set again.
     */
    private var onDateSelected: ((year: Int, month: Int, day: Int) -> Unit)? = null

    fun setOnDateSelected(listener: (year: Int, month: Int, day: Int) -> Unit) {
        onDateSelected = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Today's date in the device's default time zone and locale.
        val c = Calendar.getInstance()
        return DatePickerDialog(
            requireContext(), this,
            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
        )
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        onDateSelected?.invoke(year, month, dayOfMonth)
    }
}
