// Stand-in for the JetpackMvvm library (not served by any registry here): logging a message.
package me.hgj.jetpackmvvm.ext.util

import android.util.Log

fun logd(message: String, tag: String = TAG) = Log.d(tag, message)

fun loge(message: String, tag: String = TAG) = Log.e(tag, message)
