// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): a dispatcher that passes every event on unchanged.
package com.zhangke.websocket

import com.zhangke.websocket.dispatcher.IResponseDispatcher
import com.zhangke.websocket.dispatcher.ResponseDelivery
import com.zhangke.websocket.response.ErrorResponse
import java.nio.ByteBuffer

open class SimpleDispatcher : IResponseDispatcher {
    override fun onConnected(delivery: ResponseDelivery) = delivery.onConnected()
    override fun onConnectFailed(cause: Throwable, delivery: ResponseDelivery) = delivery.onConnectFailed(cause)
    override fun onDisconnect(delivery: ResponseDelivery) = delivery.onDisconnect()
    override fun onMessage(message: String, delivery: ResponseDelivery) = delivery.onMessage(message, null)
    override fun onMessage(byteBuffer: ByteBuffer, delivery: ResponseDelivery) = delivery.onMessage(byteBuffer, null)
    override fun onSendDataError(error: ErrorResponse, delivery: ResponseDelivery) = delivery.onSendDataError(error)
}
