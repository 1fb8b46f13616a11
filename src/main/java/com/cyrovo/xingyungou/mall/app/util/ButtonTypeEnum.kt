/*
 * Lists the tracked buttons of the login page (event_16) and the register page (event_15). Each
 * button pairs its own number with its page's event name and a sub-event name of its own.
 */
package com.cyrovo.xingyungou.mall.app.util

/**
 * Buttons whose taps are tracked; buttonType is the button's own number.
 */
enum class ButtonTypeEnum(
    val buttonType: Int,
    val eventName: String,
    val subEventName: String
) {
    LOGIN_LOGIN(1, "event_16", "click_logonPage_logon"),
    LOGIN_REGISTER(2, "event_16", "click_logonPage_register"),
    LOGIN_SMS_CODE(3, "event_16", "click_logonPage_smsCode"),
    LOGIN_ONE_CLICK_LOGIN(4, "event_16", "click_logonPage_oneClickLogon"),
    REGISTER_REGISTER(5, "event_15", "click_registerPage_register"),
    REGISTER_LOGIN(6, "event_15", "click_registerPage_logon"),
    REGISTER_SMS_CODE(7, "event_15", "click_registerPage_smsCode")
}
