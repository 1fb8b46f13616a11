/*
 * Holds a created order's id, serial string and pay end time as nullable, parcelable fields.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

@kotlinx.parcelize.Parcelize
data class VipOrderResponse(
    val orderId: Int? = null,
    val orderSn: String? = null,
    val endPayTime: Number? = null
) : android.os.Parcelable
