/*
 * Holds the same nullable goods fields as GoodsListResponse, but has no goodsId field and no sales
 * label helper.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

data class GoodsVo(
    val cashReturn: Int?,
    val categoryId: String?,
    val description: String?,
    val id: String?,
    val image: String?,
    val imageList: List<String?>?,
    val isActivityPrice: Int?,
    val name: String?,
    val price: Int?,
    val pricePlatform: Int?,
    val stock: Int?,
    val totalSales: Int?,
)
