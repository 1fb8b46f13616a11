package com.cyrovo.xingyungou.mall.app.ui.adapter

//订单按钮状态
enum class OrderItemClicks{
    CANCEL, //取消
    PAY,    //去支付
    SURE,   //确认收货
    /**
     * Tag for hidden buttons. A click carrying it does nothing.
     */
    NULL    //什么都没有
}
