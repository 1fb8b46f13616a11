// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): what a screen hears from the shared connection.
package com.zhangke.websocket

import com.zhangke.websocket.response.ErrorResponse
import java.nio.ByteBuffer

interface SocketListener {
    fun onConnected() {}
    fun onConnectFailed(e: Throwable) {}
    fun onDisconnect() {}
    fun onReConnected() {}
    fun onSendDataError(errorResponse: ErrorResponse) {}
    fun <T> onMessage(message: String, data: T) {}
    fun <T> onMessage(bytes: ByteBuffer, data: T) {}
}
