package com.cyrovo.xingyungou.mall.app.network

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.app.data.model.bean.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.util.loge
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenOutInterceptor : Interceptor {

    val gson by lazy {
        Gson()
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        // This goes through the cache helper, so responses served from CacheDao while offline are
        // also checked for 401.
        val proceed = chain.checkCaChe()

        proceed.body?.let {
            // A body without a content type passes through unread.
            if (it.contentType() != null) {
                //获取content的配置
                val mediaType = it.contentType()
                // string() consumes the body, so the caller gets a copy rebuilt from the text.
                val string = it.string()
                val body = ResponseBody.create(mediaType, string)
                try {
                    val apiResponse = gson.fromJson(string, ApiResponse::class.java)
                    if (apiResponse.code == 401) {
                        // The event is posted on the main thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            LiveEventBus.get<Any>("account_overdue").post(true)
                        }
                    }
                    return proceed.newBuilder().body(body).build()
                } catch (e: Exception) {
                    e.printStackTrace()
                    "这里后端会返回非json格式的数据，会导致app崩溃:$e".loge()
                    // 原始body已被读取，需换成重新构建的body
                    return proceed.newBuilder().body(body).build()
                }
            }
        }
        return proceed
    }
}
