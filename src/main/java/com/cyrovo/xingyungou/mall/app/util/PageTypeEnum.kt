/*
 * Lists app pages, each with a numeric type, a Chinese display name and two event name strings;
 * several pages leave eventName empty, while every page has a subEventName beginning with pv_.
 */
package com.cyrovo.xingyungou.mall.app.util

enum class PageTypeEnum (
    val pageType: Int,
    val pageName: String,

    val eventName: String,
    val subEventName: String
) {

     REGISTER(1, "注册", "event_15","pv_registerPage"),
      LOGIN(2, "登录", "event_16","pv_logonPage"),
      INDEX(3, "首页", "event_17","pv_homePage"),
      RECOMMEND(4, "推荐", "event_18","pv_recommendPage"),
      SHOP(5, "商城", "event_21","pv_storePage"),
      EVERYONE_BOX(6, "会员购", "","pv_memberBoxPage"),
      USER_CENTER(7, "个人中心", "","pv_personalPage"),
      BOX_DETAIL(8, "盲盒详情页", "event_20","pv_boxDetailsPage"),
      GOODS_DETAIL(9, "商城商品详情页", "","pv_goodsDetailsPage"),
      MY_CROWN(10, "我的皇冠", "","pv_memberBoxCrownPage"),
      WITHDRAW(11, "提现", "","pv_memberBoxWithdrawPage"),
      /**
       * This entry reuses event_16 from LOGIN, so eventName alone cannot tell the two pages apart.
       */
      LOGIN_ONE_KEY(12, "本机号码登录页", "event_16","pv_myNumberPage")
}
