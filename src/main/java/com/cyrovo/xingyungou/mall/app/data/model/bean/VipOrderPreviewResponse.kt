/*
 * Holds recharge-order preview data: the recharge type options, plus the brand, category, icon and
 * text that describe them, parcelable between Android components.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VipOrderPreviewResponse(
    val rechargeTypeList: ArrayList<RechargeTypeListItem>? = null,
    val hint: String? = null,
    val brandId: Int? = null,
    val brandName: String? = null,
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val icon: String? = null,
    val description: String? = null
) : Parcelable
