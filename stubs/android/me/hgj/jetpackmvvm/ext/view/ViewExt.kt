// Stand-in for the JetpackMvvm library (not served by any registry here): a click listener that
// drops repeated taps.
package me.hgj.jetpackmvvm.ext.view

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click unless this view's previous accepted click was less than [interval] ms ago. */
fun <T : View> T.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = SystemClock.uptimeMillis()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            action(it)
        }
    }
}
