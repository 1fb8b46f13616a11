// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): holds the app-wide connection.
package com.zhangke.websocket

object WebSocketHandler {
    @Volatile
    private var default: WebSocketManager = WebSocketManager(null)

    /** Sets up (and starts) the default connection; replaces and closes any earlier one. */
    @JvmStatic
    fun init(setting: WebSocketSetting): WebSocketManager {
        val old = default
        val manager = WebSocketManager(setting)
        old.listeners().forEach { manager.addListener(it) }
        old.destroy()
        default = manager
        manager.start()
        return manager
    }

    /** The default connection; before init() it is not connected and sends do nothing. */
    @JvmStatic
    fun getDefault(): WebSocketManager = default
}
