// Stand-in for the WebSocket library com.zhangke.websocket (not served by any registry here): a SocketListener whose hooks all do nothing until overridden.
package com.zhangke.websocket

abstract class SimpleListener : SocketListener
