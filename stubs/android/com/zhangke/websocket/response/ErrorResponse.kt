// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): a send failure handed to dispatchers and listeners.
package com.zhangke.websocket.response

class ErrorResponse(
    var errorCode: Int = ERROR_UNKNOWN,
    var cause: Throwable? = null,
    var requestData: Any? = null,
    var description: String? = null,
) {
    /** Drops what the response holds; listeners must not use it afterwards. */
    fun release() {
        cause = null
        requestData = null
        description = null
    }

    override fun toString() = "ErrorResponse(errorCode=$errorCode, description=$description, cause=$cause)"

    companion object {
        const val ERROR_NO_CONNECT = 0
        const val ERROR_UNKNOWN = 1
        const val ERROR_UN_INIT = 2
    }
}
