package com.cyrovo.xingyungou.mall.app.ui.activity.orders

/**
 * class: 订单列表的类型选择
 */

enum class OrderStyle {
    /**
     * Ordinals are compared with the order list's selected page index, so keep the page order.
     */
    ALL,//全部
    WPAY,//待付款
    WFA,//待发货
    WSHOU,//待收货
    DONE,//已完成
    CANCEL,//已取消
    AFTER_SALE//售后
}
