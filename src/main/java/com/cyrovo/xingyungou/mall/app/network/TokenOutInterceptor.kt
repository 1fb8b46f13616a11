/*
 * Serves responses from a local store when the device is offline, records each network response in
 * it, then checks each JSON body for an expired-account code. checkCaChe keys the store by request
 * URL plus request body text; TokenOutInterceptor calls it first and then reads the body, so each
 * step rebuilds the consumed body before passing the response on.
 */
package com.cyrovo.xingyungou.mall.app.network

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.app.data.model.bean.ApiResponse
import com.cyrovo.xingyungou.mall.app.event.EventKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.loge
import me.hgj.jetpackmvvm.network.NetworkUtil
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.nio.charset.Charset

//缓存时间
private const val CACHE_TIME = 60 * 60 * 24 * 30

internal fun Interceptor.Chain.checkCaChe(): Response {


        val request = request()
        val requestUrl = request.url.toString()
        // Only presence matters: any value of the isCaChe header turns off the offline lookup,
        // though online responses are still stored.
        val isCaChe = request.header("isCaChe")
        LogUtils.e("isCaChe = $isCaChe")
        val buffer = Buffer()
        val responseString: String
        //得到请求里面的参数
        val body: RequestBody? = request.body
        body?.writeTo(buffer)
        // A request without a body leaves the buffer empty, so its key is effectively the URL
        // alone.
        val param = buffer.readString(Charset.forName("UTF-8"))
        val response: Response
        //判断网络是否连接，没有连接去缓存获取
        if (!NetworkUtil.isNetworkAvailable(appContext) && isCaChe == null) {
            responseString = CacheDao.getInstance(appContext).queryResponse(requestUrl, param)
            Log.d("OkHttp", "request:$requestUrl")
            Log.d("OkHttp", "request method:" + request.method)
            Log.d("OkHttp", "response body:$responseString")
            // Synthesized 200 reply carrying the stored text as JSON, with max-stale of CACHE_TIME
            // = 60*60*24*30 = 2,592,000 seconds (30 days).
            response = Response.Builder().removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=$CACHE_TIME")
                    .body(responseString.toResponseBody("application/json".toMediaTypeOrNull()))
                    .request(request)
                    .protocol(Protocol.HTTP_1_1)
                    .code(200).message("成功").build()
        } else {
            //重新请求网络获取数据
            val originalResponse = proceed(request)
            val responseBody = originalResponse.body
            //设置缓存的内容
            val mediaType = responseBody!!.contentType()
            // bytes() consumes the original body, so a new body is made from the same bytes; the
            // max-age below is 60*60*30 = 108,000 seconds, i.e. 30 hours.
            val result = responseBody.bytes()
            val resultBody = result.toResponseBody(mediaType)

            //设置各自网络请求不同的缓存设置
            response = originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=" + 60 * 60 * 30)
                    .body(resultBody)
                    .build()

            // Stores the body decoded as UTF-8 whatever the response charset or status code.
            CacheDao.getInstance(appContext).insertResponse(requestUrl, param, String(result, Charset.forName("UTF-8")))
        }
        return response
    }

class TokenOutInterceptor : Interceptor {

    val gson by lazy {
        Gson()
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val proceed = chain.checkCaChe()

        proceed.body?.let {
            // Bodies without a content type skip the 401 check and are returned as they came.
            if (it.contentType() != null) {
                //获取content的配置
                val mediaType = it.contentType()
                // string() consumes the body, so the response returned below carries this rebuilt
                // copy.
                val string = it.string()
                val body = ResponseBody.create(mediaType, string)
                try {
                    val apiResponse = gson.fromJson(string, ApiResponse::class.java)
                    // The 401 comes from the JSON code field, not the HTTP status, and is also
                    // checked on offline cached replies.
                    if (apiResponse.code == 401) {
                        // The event is posted on the main thread while the response still goes
                        // back to the caller.
                        GlobalScope.launch(Dispatchers.Main) {
                            LiveEventBus.get<Any>(EventKey.accountOverdue).post(true)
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
