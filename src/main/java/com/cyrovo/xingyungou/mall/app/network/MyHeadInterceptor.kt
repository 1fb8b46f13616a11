/*
 * OkHttp interceptor that rebuilds every outgoing request with tenant, channel, device, version
 * and client headers. It also adds an Authorization header when the user is logged in and has a
 * token. The original method and body are carried over unchanged.
 */
package com.cyrovo.xingyungou.mall.app.network

import com.cyrovo.xingyungou.mall.app.ext.channel
import com.cyrovo.xingyungou.mall.app.ext.tenantId
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.vector.update_app.utils.AppUpdateUtils

import java.io.IOException

import me.hgj.jetpackmvvm.base.appContext

import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val newBuild = chain.request().newBuilder()



        if (CacheUtil.isLogin()) {
            val userInfo = appViewModel.userInfo.value
            val bearerToken: String? = userInfo?.token
            // 没有可用的 token 时不添加 Authorization 头
            if (bearerToken != null) {
                // The token is sent exactly as stored, with no prefix added here.
                newBuild.addHeader("Authorization", bearerToken).build()
            }
        }


        newBuild.header("tenantId", tenantId)
        newBuild.header("channelId", channel)
        newBuild.header("Accept", "application/json").build()
        // Copying the original method and body keeps POST payloads intact on the rebuilt request.
        newBuild.method(request.method, request.body).build()
        // addHeader appends rather than replaces, unlike header.
        newBuild.addHeader("Content-Type", "application/json").build()
        newBuild.addHeader("device", "Android").build()
        newBuild.header("versionCode", AppUpdateUtils.getVersionCode(appContext).toString())
        newBuild.header("clientType", "1")

        return chain.proceed(newBuild.build())
    }
}
