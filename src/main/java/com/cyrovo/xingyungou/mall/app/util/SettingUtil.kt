/*
 * Reads the colorPrimary resource as the theme colour, either as a colour int or wrapped in a
 * single-colour ColorStateList for tinting.
 */
package com.cyrovo.xingyungou.mall.app.util

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.cyrovo.xingyungou.mall.R

/**
 * The app's theme colour.
 */
object SettingUtil {

    fun getColor(context: Context): Int = ContextCompat.getColor(context, R.color.colorPrimary)

    fun getOneColorStateList(context: Context): ColorStateList = ColorStateList.valueOf(getColor(context))
}
