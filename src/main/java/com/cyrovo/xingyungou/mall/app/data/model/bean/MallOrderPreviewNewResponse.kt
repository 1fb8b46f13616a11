package com.cyrovo.xingyungou.mall.app.data.model.bean

/**
 * 商城订单预览最新接口模型
 */
data class MallOrderPreviewNewResponse(
    /*实付金额（分）*/
    val amount:Int?,
    /*优惠券名称：null为没有可以使用的优惠券*/
    val couponName:String?,
    /*	订单生成时间*/
    val createTime:String?,
    /*	运费（分） */
    val deliveryCost:Int?,
    /*优惠券优惠金额（分）*/
    val discountAmount: Int?,
    /*	订单信息*/
    val orderItemList: List<OrderItem>?,
    /*原价金额（分）*/
    val orignAmount:Int?,
    /*用户优惠券ID*/
    val userCouponId:String?,
    /*是否是特权用户*/
    val isPrivilegeUser: Boolean?,
    /*特权优惠金额*/
    val privilegeAmount: Int?
)
