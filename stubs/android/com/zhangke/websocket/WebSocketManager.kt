// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): the listeners of a connection that is not set up; sends go nowhere.
package com.zhangke.websocket

import java.nio.ByteBuffer
import java.util.concurrent.CopyOnWriteArrayList

class WebSocketManager internal constructor() {
    private val listeners = CopyOnWriteArrayList<SocketListener>()

    fun addListener(listener: SocketListener): WebSocketManager = apply { listeners.addIfAbsent(listener) }

    fun removeListener(listener: SocketListener): WebSocketManager = apply { listeners.remove(listener) }

    /** Tells every listener the connection is down. */
    fun disConnect(): WebSocketManager = apply { listeners.forEach { it.onDisconnect() } }

    fun send(text: String) {}

    fun send(bytes: ByteArray) {}

    fun send(byteBuffer: ByteBuffer) {}
}
