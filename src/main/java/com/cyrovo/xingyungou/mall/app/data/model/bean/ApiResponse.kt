/*
 * Maps the server envelope onto the BaseResponse accessors for shared request handling.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 所有返回的数据外层均包括 code 和 msg 两个字段，所以写个基类，方便统一判断是否执行成功
 */

data class ApiResponse<T>(
    val code:Int,
    val msg:String,
    val data: T
) : BaseResponse<T>() {
    /**
     * Only code 200 counts as success, so 201 or 204 still fail.
     */
    override fun isSucces() = code == 200

    override fun getResponseCode() = code

    override fun getResponseData() = data

    override fun getResponseMsg() = msg
}
