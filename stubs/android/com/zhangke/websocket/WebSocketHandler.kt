// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): holds the app-wide connection.
package com.zhangke.websocket

object WebSocketHandler {
    private val default = WebSocketManager()

    /** The default connection; the app sets up no server for it, so it stays unconnected. */
    @JvmStatic
    fun getDefault(): WebSocketManager = default
}
