/*
 * Parcelable notice record whose fields are all nullable and default to null; only imnage is
 * read-only.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForceDisplayNoticeResponse(
    var id: Int? = null,
    var title: String? = null,
    var content: String? = null,
    var sort: Int? = null,
    var forceDisplay: Int? = null,
    val imnage: String? = null,
) : Parcelable
