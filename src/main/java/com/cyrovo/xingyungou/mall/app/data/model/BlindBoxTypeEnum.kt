package com.cyrovo.xingyungou.mall.app.data.model

/** 盲盒类型 枚举 */
enum class BlindBoxTypeEnum (val type: Int, val description: String){

    /** 正常盲盒 */
    NORMAL(1, "正常盲盒"),
    /** 新人必买盲盒 */
    NEW_MUST_BUY(2, "新人必买盲盒"),
    /** 人人盲盒 */
    REN_REN(4, "人人盲盒"),
    /** 每日特价盲盒 */
    DISCOUNT(9, "每日特价盲盒"),

    // 10000 及以上代表特殊活动的盲盒
    /** 活动盲盒 */
    ACTIVITY(10000, "活动盲盒"),
    /** 拼团打BOSS的盲盒 */
    TEAM_BEAT_BOSS(10001, "拼团打BOSS的盲盒"),
    /** 首充活动的盲盒 */
    FIRST_RECHARGE(10002, "首充活动的盲盒"),
    /** 幸运大转盘的盲盒 */
    LUCK_TURNTABLE(10003, "幸运大转盘的盲盒"),
    /** 开盒有礼的盲盒 */
    OPEN_BOX_POLITE(10004, "开盒有礼的盲盒");
}
