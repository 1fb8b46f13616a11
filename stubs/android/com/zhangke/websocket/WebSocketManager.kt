// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): one connection carried by OkHttp's WebSocket; events reach listeners on the main thread.
package com.zhangke.websocket

import android.os.Handler
import android.os.Looper
import com.zhangke.websocket.dispatcher.ResponseDelivery
import com.zhangke.websocket.response.ErrorResponse
import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

class WebSocketManager internal constructor(private val setting: WebSocketSetting?) {
    private val delivery = Delivery()
    private val main by lazy { Handler(Looper.getMainLooper()) }
    @Volatile private var socket: WebSocket? = null
    @Volatile private var connected = false
    @Volatile private var everConnected = false

    internal fun listeners(): List<SocketListener> = delivery.list.toList()

    fun addListener(listener: SocketListener): WebSocketManager = apply { delivery.addListener(listener) }
    fun removeListener(listener: SocketListener): WebSocketManager = apply { delivery.removeListener(listener) }

    fun isConnect(): Boolean = connected

    /** Opens the connection if a URL is set up and none is open. */
    fun start(): WebSocketManager = apply {
        val url = setting?.connectUrl ?: return@apply
        if (socket != null) return@apply
        val client = setting.okHttpClient ?: OkHttpClient()
        socket = client.newWebSocket(Request.Builder().url(url).build(), OkListener())
    }

    fun reconnect(): WebSocketManager = apply {
        socket?.cancel()
        socket = null
        connected = false
        start()
    }

    fun disConnect(): WebSocketManager = apply {
        socket?.close(1000, "disConnect")
        socket = null
    }

    fun destroy() {
        socket?.cancel()
        socket = null
        connected = false
        delivery.clear()
    }

    fun send(text: String) = sendWith(text) { it.send(text) }
    fun send(bytes: ByteArray) = sendWith(bytes) { it.send(bytes.toByteString()) }
    fun send(byteBuffer: ByteBuffer) = sendWith(byteBuffer) { it.send(byteBuffer.duplicate().toByteString()) }

    private fun sendWith(data: Any, block: (WebSocket) -> Boolean) {
        if (setting?.connectUrl == null) return // no connection set up: nothing to do
        val s = socket
        val error = when {
            s == null || !connected -> ErrorResponse(ErrorResponse.ERROR_UN_INIT, null, data)
            !block(s) -> ErrorResponse(ErrorResponse.ERROR_NO_CONNECT, null, data)
            else -> return
        }
        onMain { setting.responseDispatcher.onSendDataError(error, delivery) }
    }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else main.post(block)
    }

    private inner class OkListener : WebSocketListener() {
        private val dispatcher get() = setting!!.responseDispatcher
        private fun current(ws: WebSocket) = ws === socket

        override fun onOpen(webSocket: WebSocket, response: Response) {
            if (!current(webSocket)) return
            connected = true
            val again = everConnected
            everConnected = true
            onMain { if (again) delivery.onReConnected() else dispatcher.onConnected(delivery) }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            if (current(webSocket)) onMain { dispatcher.onMessage(text, delivery) }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            if (current(webSocket)) onMain { dispatcher.onMessage(ByteBuffer.wrap(bytes.toByteArray()), delivery) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connected = false
            onMain { dispatcher.onDisconnect(delivery) }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            if (current(webSocket)) { connected = false; socket = null }
            onMain { dispatcher.onConnectFailed(t, delivery) }
        }
    }

    private class Delivery : ResponseDelivery {
        val list = CopyOnWriteArrayList<SocketListener>()
        override fun addListener(listener: SocketListener) { list.addIfAbsent(listener) }
        override fun removeListener(listener: SocketListener) { list.remove(listener) }
        override fun clear() = list.clear()
        override fun isEmpty() = list.isEmpty()
        override fun onConnected() = list.forEach { it.onConnected() }
        override fun onConnectFailed(e: Throwable) = list.forEach { it.onConnectFailed(e) }
        override fun onDisconnect() = list.forEach { it.onDisconnect() }
        override fun onReConnected() = list.forEach { it.onReConnected() }
        override fun onSendDataError(errorResponse: ErrorResponse) = list.forEach { it.onSendDataError(errorResponse) }
        override fun <T> onMessage(message: String, data: T) = list.forEach { it.onMessage(message, data) }
        override fun <T> onMessage(bytes: ByteBuffer, data: T) = list.forEach { it.onMessage(bytes, data) }
    }
}
