// Stand-in for the JetpackMvvm library (not served by any registry here): a failed request, with
// the server's code and message or the cause of a network failure.
package me.hgj.jetpackmvvm.network

class AppException(var errCode: Int, error: String?, val throwable: Throwable? = null) :
    Exception(error, throwable) {

    var errorMsg: String = error ?: "请求失败，请稍后再试"

    companion object {
        /** The AppException itself, or one that tells what kind of failure [e] was. */
        fun of(e: Throwable): AppException = when (e) {
            is AppException -> e
            is retrofit2.HttpException -> AppException(e.code(), "网络连接错误，请稍后重试", e)
            is java.net.SocketTimeoutException -> AppException(1006, "网络连接超时，请稍后重试", e)
            is java.io.IOException -> AppException(1002, "网络连接错误，请稍后重试", e)
            is com.google.gson.JsonParseException, is IllegalStateException ->
                AppException(1001, "解析错误，请稍后再试", e)
            else -> AppException(1000, "请求失败，请稍后再试", e)
        }
    }
}
