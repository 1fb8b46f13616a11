package com.box.mall.blind_box_mall.app.data.model.bean

/**
 * 提现配置 (GET /userWithdraw/withdrawGearList)
 */
data class WithdrawConfigResponse(
    /**
     * 可提现金额（分）
     */
    val commission: Int? = null,
    /**
     * 提现档位
     */
    val withdrawGearList: ArrayList<WithdrawGearListItem>? = null,
    /**
     * 手续费百分比，如 "5"
     */
    val withdrawPercent: String? = null,
    /**
     * 每日可提现次数
     */
    val withdrawDayTimes: Int? = null,
    /**
     * 每月可提现次数
     */
    val withdrawMonthTimes: Int? = null,
)
