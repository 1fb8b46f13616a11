package com.cyrovo.xingyungou.mall.app.weight.datepicker

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date texts of the date picker: "yyyy-MM-dd HH:mm" with time, "yyyy-MM-dd" without.
 */
object DateFormatUtils {

    private const val DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd"
    private const val DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm"

    /**
     * Millisecond timestamp to text, e.g. 1514736000000 → "2018-01-01 00:00" (China time).
     */
    @JvmStatic
    fun long2Str(timestamp: Long, isPreciseTime: Boolean): String {
        return formatter(isPreciseTime).format(Date(timestamp))
    }

    /**
     * Text to millisecond timestamp; 0 when the text does not match the pattern.
     */
    @JvmStatic
    fun str2Long(dateStr: String, isPreciseTime: Boolean): Long {
        return try {
            formatter(isPreciseTime).parse(dateStr)?.time ?: 0
        } catch (e: ParseException) {
            0
        }
    }

    private fun formatter(isPreciseTime: Boolean): SimpleDateFormat {
        val pattern = if (isPreciseTime) DATE_FORMAT_PATTERN_YMD_HM else DATE_FORMAT_PATTERN_YMD
        return SimpleDateFormat(pattern, Locale.CHINA).apply { isLenient = false }
    }
}
