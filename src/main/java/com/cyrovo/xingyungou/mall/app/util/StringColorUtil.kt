package com.cyrovo.xingyungou.mall.app.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

/**
 * Colours parts of a text: StringColorUtil(context).fillColorByStr(text, map).result, where map
 * holds substring → colour resource. Every occurrence of each substring is coloured; substrings
 * absent from the text colour nothing.
 */
class StringColorUtil(private val context: Context) {

    var result: SpannableStringBuilder = SpannableStringBuilder()
        private set

    fun fillColorByStr(text: String, colorMap: Map<String, Int>): StringColorUtil {
        result = SpannableStringBuilder(text)
        colorMap.forEach { (key, colorRes) ->
            if (key.isEmpty()) return@forEach
            val color = ContextCompat.getColor(context, colorRes)
            var start = text.indexOf(key)
            while (start >= 0) {
                result.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + key.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                start = text.indexOf(key, start + key.length)
            }
        }
        return this
    }
}
