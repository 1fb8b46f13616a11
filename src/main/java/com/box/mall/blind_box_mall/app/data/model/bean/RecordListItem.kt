package com.box.mall.blind_box_mall.app.data.model.bean

/**
 * 提现记录
 */
data class RecordListItem(
    /**
     * 提现方式（1支付宝）
     */
    val withdrawType: Int? = null,
    /**
     * 收款人姓名
     */
    val accountName: String? = null,
    /**
     * 收款账号
     */
    val withdrawAccount: String? = null,
    /**
     * 提现时间 yyyy-MM-dd HH:mm:ss
     */
    val withdrawTime: String? = null,
    /**
     * 提现金额（分）
     */
    val amount: Int? = null,
    val statusText: String? = null,
    /**
     * 状态 1..5
     */
    val status: Int? = null,
)
