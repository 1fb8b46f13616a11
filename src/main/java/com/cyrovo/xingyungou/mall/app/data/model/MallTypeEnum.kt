/*
 * Pairs each goods type code with a label; codes start at 10000.
 */
package com.cyrovo.xingyungou.mall.app.data.model

/** 商品类型 枚举 */
enum class MallTypeEnum(val type: Int, val description: String){

    NORMAL(10000, "正常商品"),
    DAILY_SIGN_HOLIDAY(10001, "节日签到");
}
