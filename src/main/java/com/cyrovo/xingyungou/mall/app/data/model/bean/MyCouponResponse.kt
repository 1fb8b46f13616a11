package com.cyrovo.xingyungou.mall.app.data.model.bean

/**
 * Every field is nullable and has no default, so each must be passed when built and read with a
 * null check. Category is a single String, though the scope it describes may hold several choices.
 */
data class MyCouponResponse (
    /**
     * 优惠券金额
     */
     val amount: Int?,

    /**
     * 优惠券使用范围，1活动，2品类，3商品（多选）
     */
     val category: String?,

    /**
     * 优惠券类型1.满减券 2.折扣券 3.免邮券 (单选)
     */
     val couponType: Int?,

    /**
     * 优惠
     */
     val discount: String?,

    //ID
     val id: String?,

    /**
     * 使用规则
     */
     val remark: String?,

    /**
     * 使用门槛，满多少金额可用
     */
     val thresholdAmount: Int?,

    /**
     *  使用门槛类型 1无门槛 2满金额
     */
     val thresholdType: Int?,

     val title: String?,

    /**
     * 失效时间
     */
     val validityEndTime: String?,

    /**
     * 生效时间
     */
     val validityStartTime: String?,

    /**
     * 有效期类型：1指定时间 2指定天数
     */
     val validityType: Int?
)
