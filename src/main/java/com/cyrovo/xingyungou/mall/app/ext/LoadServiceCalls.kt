@file:JvmName("LoadServiceCalls")

package com.cyrovo.xingyungou.mall.app.ext

import android.view.View
import com.kingja.loadsir.core.LoadService

// The same helpers as in LoadServiceExt.kt, in the form that takes the receiver as first argument.

fun loadServiceInit(view: View, onRetry: () -> Unit) = view.loadServiceInit(onRetry)

fun showLoading(loadsir: LoadService<*>) = loadsir.showLoading()

fun showError(loadsir: LoadService<*>, message: String?) = loadsir.showError(message)
