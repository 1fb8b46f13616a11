// Stand-in for the JetpackMvvm library (not served by any registry here): logs each request and
// the start of its answer.
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("LogInterceptor", "${request.method} ${request.url} -> ${response.code} ${response.peekBody(2048).string()}")
        return response
    }
}
