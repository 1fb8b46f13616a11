/*
 * Holds a commission amount with a user and a creation time; it is not Parcelable.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

data class CommissionReport(
    val commission: Int?,
    val createTime: String?,
    val userId: Int?,
    val userName: String?
)
