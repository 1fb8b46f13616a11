@file:JvmName("NetworkApiKt")

package com.cyrovo.xingyungou.mall.app.network

import android.text.TextUtils
import com.cyrovo.xingyungou.mall.app.ext.baseUrlList
import com.cyrovo.xingyungou.mall.app.util.CacheUtil

/**
 * The base URL is read once, on first access, so later changes do not reach this instance.
 */
val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val baseUrl = CacheUtil.getBaseUrl()
    if (TextUtils.isEmpty(baseUrl) || "https://api.shop.example" == baseUrlList.last()) {
        NetworkApi.INSTANCE.getApi(ApiService::class.java, "https://api.mall.example")
    } else {
        NetworkApi.INSTANCE.getApi(ApiService::class.java, baseUrl)
    }
}
