// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): the hook between raw socket events and the listeners (e.g. to parse or relabel them).
package com.zhangke.websocket.dispatcher

import com.zhangke.websocket.response.ErrorResponse
import java.nio.ByteBuffer

interface IResponseDispatcher {
    fun onConnected(delivery: ResponseDelivery)
    fun onConnectFailed(cause: Throwable, delivery: ResponseDelivery)
    fun onDisconnect(delivery: ResponseDelivery)
    fun onMessage(message: String, delivery: ResponseDelivery)
    fun onMessage(byteBuffer: ByteBuffer, delivery: ResponseDelivery)
    fun onSendDataError(error: ErrorResponse, delivery: ResponseDelivery)
}
