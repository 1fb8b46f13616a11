// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): a send failure handed to dispatchers and listeners.
package com.zhangke.websocket.response

class ErrorResponse(var errorCode: Int = 0, var description: String? = null) {
    /** Drops what the response holds; listeners must not use it afterwards. */
    fun release() {
        description = null
    }
}
