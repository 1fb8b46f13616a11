/*
 * Because of @file:JvmName, Java calls these as static CommonCalls methods, with the receiver
 * passed as the first argument.
 */
@file:JvmName("CommonCalls")

package com.cyrovo.xingyungou.mall.app.ext

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorRes

// The same helpers as in CommonExt.kt, in the form that takes the receiver as first argument.

fun toReqestBoby(map: Map<String, Any?>) = map.toReqestBoby()

fun getCompatColor(context: Context, @ColorRes id: Int) = context.getCompatColor(id)

fun String.showShortToast() = showShortToast(this)

/**
 * A null activity gives null and does nothing.
 */
fun hideSoftKeyboard(activity: Activity?) = activity?.hideSoftKeyboard()

fun popActivity(activity: Activity) = activity.popActivity()

fun checkPhoneNum(phone: String) = phone.checkPhoneNum()

fun checkPassWord(password: String) = password.checkPassWord()

/**
 * toInt() truncates first, so 199.9 fen becomes 199 and shows as "1.99".
 */
fun getMoneyByYuan(amount: Number, isFillZero: Boolean = false) = amount.toInt().getMoneyByYuan(isFillZero)

fun formatMoneyByYuan(amount: Int, isShowSign: Boolean = true) = amount.formatMoneyByYuan(isShowSign)
