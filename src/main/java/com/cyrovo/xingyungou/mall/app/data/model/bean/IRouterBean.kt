package com.cyrovo.xingyungou.mall.app.data.model.bean

/**
 * 路由接口
 */
interface IRouterBean {
    /**
     * 路由类型
     */
    fun onRouterType(): Int?

    /**
     * 路由参数类型
     */
    fun onRouterParamType(): Int?

    /**
     * 路由参数
     */
    fun onRouterParam(): String?

    /**
     * 路由名称
     */
    fun onRouterName(): String?
}
