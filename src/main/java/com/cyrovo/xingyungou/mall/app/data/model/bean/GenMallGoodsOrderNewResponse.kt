/*
 * Read-only result carrying endPayTime, orderId and orderSn, any of which may be null.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

data class GenMallGoodsOrderNewResponse(
    val endPayTime: String?,
    val orderId: String?,
    val orderSn: String?
)
