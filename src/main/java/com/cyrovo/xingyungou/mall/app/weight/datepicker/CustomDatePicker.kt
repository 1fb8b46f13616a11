package com.cyrovo.xingyungou.mall.app.weight.datepicker

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.databinding.DialogDatePickerBinding
import java.util.Calendar

/**
 * Bottom dialog (dialog_date_picker) picking a date between beginDateStr and endDateStr, given as
 * "yyyy-MM-dd HH:mm" or "yyyy-MM-dd". Confirm hands the picked date to callback as a millisecond
 * timestamp and leaves the dialog open: the caller dismisses pickerDialog once it accepts the date.
 * The returned time is the start of the picked day, or with setCanShowPreciseTime(true) the hour
 * and minute of the date passed to show().
 */
class CustomDatePicker(
    context: Context,
    private val callback: (timestamp: Long) -> Unit,
    beginDateStr: String,
    endDateStr: String
) {

    /**
     * Free for the caller, e.g. to tell which field the picked date is for.
     */
    var tag: Int? = null

    /**
     * Null when the begin/end texts are not valid dates or begin is after end; then nothing shows.
     */
    var pickerDialog: Dialog? = null
        private set

    private val binding = DialogDatePickerBinding.inflate(LayoutInflater.from(context))
    private val begin = Calendar.getInstance()
    private val end = Calendar.getInstance()
    private val selected = Calendar.getInstance()

    // The wheels' current values (month 1..12), always inside the range.
    private var year = 0
    private var month = 1
    private var day = 1

    private var canShowPreciseTime = false

    init {
        val beginTime = parse(beginDateStr)
        val endTime = parse(endDateStr)
        if (beginTime > 0 && endTime > 0 && beginTime <= endTime) {
            begin.timeInMillis = beginTime
            end.timeInMillis = endTime
            selected.timeInMillis = endTime
            pickerDialog = Dialog(context, R.style.BottomDialogStyle).apply {
                setContentView(binding.root)
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                window?.let { window ->
                    window.setGravity(Gravity.BOTTOM)
                    window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
            initListeners()
        }
    }

    private fun initListeners() {
        binding.tvCancel.setOnClickListener { pickerDialog?.dismiss() }
        binding.tvConfirm.setOnClickListener { callback.invoke(selectedTimestamp()) }
        binding.dpvYear.setOnSelectListener { _, text ->
            toNumber(text)?.let {
                year = it
                fillMonths(animate = true)
            }
        }
        binding.dpvMonth.setOnSelectListener { _, text ->
            toNumber(text)?.let {
                month = it
                fillDays(animate = true)
            }
        }
        binding.dpvDay.setOnSelectListener { _, text ->
            toNumber(text)?.let { day = it }
        }
    }

    /**
     * Opens the dialog at dateStr ("yyyy-MM-dd HH:mm" or "yyyy-MM-dd"), moved into the allowed
     * range; an unreadable text opens at the end of the range.
     */
    fun show(dateStr: String) {
        val dialog = pickerDialog ?: return
        val time = parse(dateStr)
        selected.timeInMillis = when {
            time <= 0 -> end.timeInMillis
            time < begin.timeInMillis -> begin.timeInMillis
            time > end.timeInMillis -> end.timeInMillis
            else -> time
        }
        year = selected.get(Calendar.YEAR)
        month = selected.get(Calendar.MONTH) + 1
        day = selected.get(Calendar.DAY_OF_MONTH)
        fillYears()
        dialog.show()
    }

    /**
     * Whether a tap outside the dialog or the back key closes it.
     */
    fun setCancelable(cancelable: Boolean) {
        pickerDialog?.setCancelable(cancelable)
        pickerDialog?.setCanceledOnTouchOutside(cancelable)
    }

    /**
     * true keeps the hour and minute of the date given to show(); false returns the start of day.
     */
    fun setCanShowPreciseTime(canShowPreciseTime: Boolean) {
        this.canShowPreciseTime = canShowPreciseTime
    }

    /**
     * Whether the wheels wrap around (after the last value comes the first).
     */
    fun setScrollLoop(canLoop: Boolean) {
        binding.dpvYear.setCanScrollLoop(canLoop)
        binding.dpvMonth.setCanScrollLoop(canLoop)
        binding.dpvDay.setCanScrollLoop(canLoop)
    }

    /**
     * Whether a column animates when its values change after another column moved.
     */
    fun setCanShowAnim(canShowAnim: Boolean) {
        binding.dpvYear.setCanShowAnim(canShowAnim)
        binding.dpvMonth.setCanShowAnim(canShowAnim)
        binding.dpvDay.setCanShowAnim(canShowAnim)
    }

    private fun fillYears() {
        val years = (begin.get(Calendar.YEAR)..end.get(Calendar.YEAR)).map { it.toString() }
        binding.dpvYear.setDataList(years)
        binding.dpvYear.setSelected(year.toString())
        binding.dpvYear.setCanScroll(years.size > 1)
        fillMonths(animate = false)
    }

    /**
     * Months of the chosen year inside the range; the chosen month is moved into them.
     */
    private fun fillMonths(animate: Boolean) {
        val first = if (year == begin.get(Calendar.YEAR)) begin.get(Calendar.MONTH) + 1 else 1
        val last = if (year == end.get(Calendar.YEAR)) end.get(Calendar.MONTH) + 1 else 12
        month = month.coerceIn(first, last)
        binding.dpvMonth.setDataList((first..last).map { twoDigits(it) })
        binding.dpvMonth.setSelected(twoDigits(month))
        binding.dpvMonth.setCanScroll(last > first)
        if (animate) binding.dpvMonth.startAnim()
        fillDays(animate)
    }

    /**
     * Days of the chosen month inside the range; the chosen day is moved into them.
     */
    private fun fillDays(animate: Boolean) {
        val atBegin = year == begin.get(Calendar.YEAR) && month == begin.get(Calendar.MONTH) + 1
        val atEnd = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1
        val first = if (atBegin) begin.get(Calendar.DAY_OF_MONTH) else 1
        val last = if (atEnd) end.get(Calendar.DAY_OF_MONTH) else daysInMonth(year, month)
        day = day.coerceIn(first, last)
        binding.dpvDay.setDataList((first..last).map { twoDigits(it) })
        binding.dpvDay.setSelected(twoDigits(day))
        binding.dpvDay.setCanScroll(last > first)
        if (animate) binding.dpvDay.startAnim()
    }

    /**
     * The picked date, at the start of the day unless precise time is on; never outside the range.
     */
    private fun selectedTimestamp(): Long {
        val result = selected.clone() as Calendar
        result.set(Calendar.DAY_OF_MONTH, 1)
        result.set(Calendar.YEAR, year)
        result.set(Calendar.MONTH, month - 1)
        result.set(Calendar.DAY_OF_MONTH, day)
        if (!canShowPreciseTime) {
            result.set(Calendar.HOUR_OF_DAY, 0)
            result.set(Calendar.MINUTE, 0)
        }
        result.set(Calendar.SECOND, 0)
        result.set(Calendar.MILLISECOND, 0)
        return result.timeInMillis.coerceIn(dayStart(begin), end.timeInMillis)
    }

    private fun daysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun dayStart(calendar: Calendar): Long {
        val result = calendar.clone() as Calendar
        result.set(Calendar.HOUR_OF_DAY, 0)
        result.set(Calendar.MINUTE, 0)
        result.set(Calendar.SECOND, 0)
        result.set(Calendar.MILLISECOND, 0)
        return result.timeInMillis
    }

    private fun parse(dateStr: String): Long {
        val withTime = DateFormatUtils.str2Long(dateStr, true)
        return if (withTime > 0) withTime else DateFormatUtils.str2Long(dateStr, false)
    }

    private fun toNumber(text: String?): Int? = text?.filter { it.isDigit() }?.toIntOrNull()

    private fun twoDigits(value: Int): String = if (value < 10) "0$value" else value.toString()
}
