/*
 * Sits between the websocket library and the app: each incoming message is logged in full and
 * passed on unchanged, while a send failure gets a readable description chosen by its error code
 * before it is delivered.
 */
package com.cyrovo.xingyungou.mall.app.data.model.websocket

import com.zhangke.websocket.SimpleDispatcher
import com.zhangke.websocket.dispatcher.ResponseDelivery
import com.zhangke.websocket.response.ErrorResponse
import me.hgj.jetpackmvvm.ext.util.logd

class AppResponseDispatcher : SimpleDispatcher() {

    override fun onMessage(message: String, delivery: ResponseDelivery) {
        _LogUtil.e("JetpackMvvm", "websocket推送的数据是:$message")
        delivery.onMessage(message, null)
    }

    override fun onSendDataError(error: ErrorResponse, delivery: ResponseDelivery) {
        // Codes 0, 1, 2, JSON_ERROR (11) and CODE_ERROR (12) get Chinese descriptions and a debug
        // log; for example, code 11 gets the data-format text, and any other code keeps its
        // existing description.
        when (error.errorCode) {
            0 -> {
                error.description = "网络错误"
                "AppResponseDispatcher --> 网络错误".logd()
            }

            1 -> {
                error.description = "未知错误"
                "AppResponseDispatcher --> 未知错误".logd()
            }

            2 -> {
                error.description = "连接未初始化"
                "AppResponseDispatcher --> 连接未初始化".logd()
            }

            JSON_ERROR -> {
                error.description = "数据格式异常"
                "AppResponseDispatcher --> 数据格式异常".logd()
            }

            CODE_ERROR -> {
                error.description = "响应码错误"
                "AppResponseDispatcher --> 响应码错误".logd()
            }
        }
        // This runs for every code, so unmatched errors are still delivered.
        delivery.onSendDataError(error)
    }

    companion object {
        //数据格式异常
        const val JSON_ERROR = 11

        //响应码错误
        const val CODE_ERROR = 12
    }

}
