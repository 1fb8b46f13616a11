// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): the fan-out a dispatcher hands processed events to; it is itself a SocketListener.
package com.zhangke.websocket.dispatcher

import com.zhangke.websocket.SocketListener

interface ResponseDelivery : SocketListener
