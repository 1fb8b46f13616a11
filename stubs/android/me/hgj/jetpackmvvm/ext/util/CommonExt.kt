// Stand-in for the JetpackMvvm library (not served by any registry here): small Context and View
// helpers.
package me.hgj.jetpackmvvm.ext.util

import android.content.ClipboardManager
import android.content.Context
import android.view.View

fun Context.dp2px(dpValue: Int): Int = (dpValue * resources.displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dpValue: Int): Int = context.dp2px(dpValue)

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

val Context.clipboardManager: ClipboardManager?
    get() = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
