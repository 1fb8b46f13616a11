/*
 * Holds a wallet's income and expense totals beside a PageObj, each nullable and defaulting to
 * null.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyWalletResponse(

        /**
         * 支出
         */
         val outAmount: Int? = null,

        val pageObj: PageObj? = null,

        /**
         * 收入
         */
         val inAmount: Int? = null
) : Parcelable
