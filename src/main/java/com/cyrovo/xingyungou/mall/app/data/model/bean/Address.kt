/*
 * A region entry whose fields may all be null; @Parcelize generates its Parcelable code.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val childList: List<Child>?,
    val code: String?,
    val name: String?,
    val type: String?
) : Parcelable
