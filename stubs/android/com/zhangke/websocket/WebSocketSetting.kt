// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): where to connect and how to treat the events.
package com.zhangke.websocket

import com.zhangke.websocket.dispatcher.IResponseDispatcher
import okhttp3.OkHttpClient

class WebSocketSetting {
    /** ws:// or wss:// address; null means no connection is made. */
    var connectUrl: String? = null
    var responseDispatcher: IResponseDispatcher = SimpleDispatcher()
    /** Client used to connect; a plain OkHttpClient when null. */
    var okHttpClient: OkHttpClient? = null
}
