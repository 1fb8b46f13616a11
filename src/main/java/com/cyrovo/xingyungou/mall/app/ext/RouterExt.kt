/*
 * Opens the screen that matches a routing bean's type: 0 opens a goods category, 2 opens a web
 * page using the parameter as its address, 3 opens goods details, 6 opens brand interests and 7
 * opens the VIP area. Any other type does nothing. Types 6 and 7 act only when checkLogin()
 * returns true, and they branch on whether the cached user info marks a privilege user. Brand
 * lookups use a newly created RequestMembersCheckViewModel, which opens the interest page on
 * success or shows the error message in a toast on failure.
 */
package com.cyrovo.xingyungou.mall.app.ext

import android.app.Activity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.IRouterBean
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ui.activity.WebViewActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsCategoryDetailsActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsDetailActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.HotInterestActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.OpeningInterestActivity
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestMembersCheckViewModel
import com.lljjcoder.style.citylist.Toast.ToastUtils
import me.hgj.jetpackmvvm.ext.util.logd

fun Activity.jumpRouterPage(router: IRouterBean) {
    "路由跳转:$router".logd()
    when (router.onRouterType()) {
        //0跳转商品分类详情
        0 -> {
            startActivity(
                GoodsCategoryDetailsActivity.jumpGoodsCategoryDetailsActivity(
                    this, "", router.onRouterParam() ?: "", ""
                )
            )
        }

        //2文章 直接传地址了 直接跳
        2 -> {
            startActivity(WebViewActivity.jumpWebActivity(this, "", router.onRouterParam() ?: ""))
        }

        //3商品 商品详情点击
        3 -> {
            startActivity(GoodsDetailActivity.jumpGoodsDetailActivity(this, router.onRouterParam() ?: ""))
        }

        //6路由品牌 品牌详情点击
        6 -> {
            if (checkLogin()) {
                // When the parameter type is 2, the brand is fetched for every logged-in user.
                // Otherwise, only privilege users get the brand lookup and all others go to the
                // pay page.
                if (router.onRouterParamType() != 2) {
                    //未开通商品权益点击去开通商品看不权益页面
                    if (appViewModel.userInfo.value?.isPrivilegeUser == true) {
                        // The activity started here uses the brand id from the response, not the
                        // router parameter.
                        RequestMembersCheckViewModel().getBrand(router.onRouterParam() ?: "", onSuccess = {
                            startActivity(OpeningInterestActivity.jumpActivity(this, it.brandId.toString()))
                        }, onFailed = {
                            ToastUtils.showShortToast(this, it.errorMsg)
                        })
                    } else {
                        startActivity(HotInterestActivity.jumpActivityOnlyPay(this))
                    }

                } else {
                    RequestMembersCheckViewModel().getBrand(router.onRouterParam() ?: "", onSuccess = {
                        startActivity(OpeningInterestActivity.jumpActivity(this, it.brandId.toString()))
                    }, onFailed = {
                        ToastUtils.showShortToast(this, it.errorMsg)
                    })
                }
            }

        }

        7 -> {
            //7 会员切换到vip页，否则去开通
            if (checkLogin()) {
                if (appViewModel.userInfo.value?.isPrivilegeUser == true) {
                    // Privilege users are not sent to a new activity. Instead a changeTabIndex
                    // event carrying the VIP menu id is posted so that listeners can switch tabs.
                    LiveEventBus.get<Any>(EventKey.changeTabIndex).post(R.id.menu_vip)
                } else {
                    startActivity(HotInterestActivity.jumpActivityOnlyPay(this))
                }
            }

        }

    }
}
