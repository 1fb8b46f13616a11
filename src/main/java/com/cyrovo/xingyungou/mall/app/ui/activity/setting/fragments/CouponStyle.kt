/*
 * The three coupon states a coupon list tab can show.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting.fragments

enum class CouponStyle {
    /**未使用*/
    UNUSED,
    /**已使用*/
    USED,
    /**已过期*/
    EXPIRED

}
