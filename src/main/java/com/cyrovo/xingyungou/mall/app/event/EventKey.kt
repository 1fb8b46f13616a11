/*
 * Holds string constants that identify events; each value must stay distinct, because two keys
 * with the same string would name the same event.
 */
package com.cyrovo.xingyungou.mall.app.event

class EventKey {
    companion object{
        const val changeTabIndex = "change_tab_select_index"
        const val refreshTag = "refresh_tag"
        const val accountOverdue = "account_overdue" //账号过期
        const val pullUpOneKey = "pull_up_successfully_one_key" //一键登录拉起成功
        const val inOutList = "in_out_list"
        const val rechargePhoneSuccess = "recharge_phone_success"//话费充值成功
        const val oneKey="one_key_login"
    }
}
