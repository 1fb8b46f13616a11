/*
 * Payment kinds, each paired with its own integer order type code.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.payment

enum class PaymentScenario(val orderType: Int) {
    /**
     * 商城订单
     */
    MALL_ORDER(1),
    /**
     * Vip购买
     */
    VIP_ORDER(2),
    /**
     * Vip会员卡
     */
    VIP_CARD_ORDER(3)
}
