/*
 * Ten click-type constants. Their ordinals follow declaration order, from SET at 0 to BOTTOM at 9.
 */
package com.cyrovo.xingyungou.mall.app.weight.components

enum class MyHeadClickType {
    SET,LOGIN,OPEN_VIP,MY_ORDER,MY_WALLET,COUPONS,SERVICE,ADDRESS,CERTIFICATION,BOTTOM
}
