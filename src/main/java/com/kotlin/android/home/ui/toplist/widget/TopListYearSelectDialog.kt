/*
 * Shows a year-only picker dialog whose range runs from the first to the last entry of years,
 * starting at selectYear. newInstance hands the values both to the constructor and to the
 * arguments bundle, and onViewCreated reads the bundle back before setting up the picker. Confirm
 * sends the picked year to callback only when it differs from the starting year; both buttons then
 * dismiss.
 */
package com.kotlin.android.home.ui.toplist.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.kotlin.android.home.R
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import java.util.Calendar

/**
 * @description 榜单年份选择弹框
 *
 */
class TopListYearSelectDialog(
    private var selectYear: Long = 0L,
    private var years: List<Long> = emptyList(),
    private val callback: (year: Long) -> Unit = {}
) : DialogFragment() {

    // Set in onViewCreated so the confirm listener can read the chosen year.
    private var datePicker: DatePicker? = null

    companion object {
        const val TAG = "tag_year_select_dialog_fragment"
        private const val KEY_SELECT_YEAR = "key_select_year"
        private const val KEY_YEARS = "key_years"

        fun newInstance(
            selectYear: Long,
            years: List<Long>,
            callback: (year: Long) -> Unit
        ): TopListYearSelectDialog {
            return TopListYearSelectDialog(selectYear, years, callback).apply {
                // The years go in as a LongArray so the bundle can hold them; onViewCreated turns
                // them back into a list.
                arguments = bundleOf(KEY_SELECT_YEAR to selectYear, KEY_YEARS to years.toLongArray())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_toplist_year_select, container, false)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // A dialog the fragment manager rebuilds takes the year and the years back from its arguments.
        arguments?.let {
            selectYear = it.getLong(KEY_SELECT_YEAR, selectYear)
            years = it.getLongArray(KEY_YEARS)?.toList() ?: years
        }

        datePicker = view.findViewById(R.id.mDialogToplistYearSelectDatePicker)
        // Back press and outside taps cannot close the dialog, so only the two buttons dismiss it.
        isCancelable = false

        // Month and day are fixed placeholders; only the year is read back on confirm.
        datePicker?.init(selectYear.toInt(), 1,1, null)
        // Only the year column stays visible
        ((datePicker?.getChildAt(0) as ViewGroup)
            .getChildAt(0) as ViewGroup)
            .getChildAt(2)?.visibility = View.GONE
        ((datePicker?.getChildAt(0) as ViewGroup)
            .getChildAt(0) as ViewGroup)
            .getChildAt(1)?.visibility = View.GONE

        // The picker range comes from years[0] and the last entry, each on January 1: for [2018,
        // 2023] the range is 2018 through 2023. An empty list throws here.
        val minCalendar = Calendar.getInstance().apply {
            set(years[0].toInt(), 0, 1)
        }
        val maxCalendar = Calendar.getInstance().apply {
            set(years[years.size - 1].toInt(), 0, 1)
        }

        datePicker?.minDate = minCalendar.timeInMillis
        datePicker?.maxDate = maxCalendar.timeInMillis

        view.findViewById<View>(R.id.mDialogToplistYearSelectConfirmBtnTv).setOnThrottleClickListener {
            val newSelectYear = datePicker?.year?.toLong() ?: 0L
            // Picking the starting year again closes the dialog without calling callback.
            if (newSelectYear != selectYear) {
                callback.invoke(newSelectYear)
            }
            dismiss()
        }
        view.findViewById<View>(R.id.mDialogToplistYearSelectCancelBtnTv).setOnThrottleClickListener {
            dismiss()
        }
    }
}
