/*
 * Names the click actions of the order detail screen, plus a NULL value.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.orders

/**
 * class: 订单详情页面跳转的点击事件
 */

enum class OrderDetailClickStyle {
    CANCEL,//取消订单
    PAY,
    SURE,
    SERVICE,
    AGAIN,
    CHECK,
    NULL
}
