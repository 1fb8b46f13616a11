/*
 * Builds the app-wide Retrofit service: NetworkApi.INSTANCE supplies OkHttp and Retrofit settings
 * to BaseNetworkApi, and the top-level apiService asks it once for an ApiService bound to a base
 * URL. The client gets a persistent cookie jar, three interceptors and 15-second timeouts, and
 * Retrofit parses bodies with Gson.
 */
package com.cyrovo.xingyungou.mall.app.network

import android.text.TextUtils
import com.cyrovo.xingyungou.mall.app.ext.baseUrlList
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

val apiService: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val baseUrl = CacheUtil.getBaseUrl()
    // Evaluated once by the lazy delegate, so a base URL cached later does not change apiService.
    // ApiService.SERVER_URL is used when nothing is cached or the last baseUrlList entry equals
    // this literal; otherwise the cached URL is used.
    if (TextUtils.isEmpty(baseUrl) || "https://api.shop.example" == baseUrlList.last()) {
        NetworkApi.INSTANCE.getApi(ApiService::class.java, ApiService.SERVER_URL)
    } else {
        NetworkApi.INSTANCE.getApi(ApiService::class.java, baseUrl)
    }
}

/**
 * 网络请求构建类
 */
class NetworkApi : BaseNetworkApi() {

    companion object {
        val INSTANCE: NetworkApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi()
        }
    }

    var retrofit: Retrofit.Builder? = null

    /**
     * 网络请求最新的cookie
     */
    val cookieJar: PersistentCookieJar by lazy {
        // Cookies live in an in-memory cache backed by SharedPreferences, so they survive app
        // restarts.
        PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext))
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        //配置OkHttpClient

        //1、这里读者可以根据自己实际项目添加你自己需要的Cookie ，这里抽出去了
        builder.cookieJar(cookieJar)

        //2、这里读者可以根据自己实际项目添加你自己需要的拦截器 ，这里抽出去了
        builder.addInterceptor(MyHeadInterceptor())
        // Application interceptors run in the order added, so LogInterceptor sits inside
        // TokenOutInterceptor's chain and is skipped when that interceptor answers from its
        // offline store.
        builder.addInterceptor(TokenOutInterceptor())
        builder.addInterceptor(LogInterceptor())
        builder.connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)

        return builder
    }



    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        // 配置retrofit 这里一般默认用Google的Gson去解析，这里自定义如果有需要
        retrofit = builder
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }
}
