/*
 * Holds one product specification key/value pair plus ownership and audit fields, all nullable,
 * without Parcelable support.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

data class Specs(
    val id: String?,
    val channelId: String?,
    val tenantId: String?,
    val productId: String?,
    val createBy: String?,
    val createTime: String?,
    val specsKey: String?,
    val specsVal: String?,
    val updateBy: String?,
    val updateTime: String?
)
