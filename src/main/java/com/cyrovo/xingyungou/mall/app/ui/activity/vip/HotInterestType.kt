/*
 * Launch modes choosing what happens after a successful VIP payment.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.vip

enum class HotInterestType {
    RAW,
    ONLY_PAY // 仅支付
}
