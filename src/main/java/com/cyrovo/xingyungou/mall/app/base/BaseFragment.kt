/*
 * Gives fragments the same opt-in WebSocket hookup as the activity base, plus loading, keyboard
 * and lazy-load defaults. Registration is tied to the fragment's onCreate/onDestroy rather than to
 * its view, so the listener stays attached across view recreation and the hooks can fire while the
 * fragment has no view. onResume stamps startTime, and lazyLoadTime returns a fixed value to the
 * base class.
 */
package com.cyrovo.xingyungou.mall.app.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.cyrovo.xingyungou.mall.app.ext.hideSoftKeyboard
import com.zhangke.websocket.SimpleListener
import com.zhangke.websocket.SocketListener
import com.zhangke.websocket.WebSocketHandler
import com.zhangke.websocket.response.ErrorResponse
import java.nio.ByteBuffer
import me.hgj.jetpackmvvm.base.fragment.BaseVmVbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.logd
import unnamed.dismissLoadingExt
import unnamed.showWaitingLoadingExt

abstract class BaseFragment<VM : BaseViewModel,VB: ViewBinding> : BaseVmVbFragment<VM,VB>() {

    //记录fragment 显示开始时间
    var startTime:Long = 0

    /**
     *  Web Socket Listener
     */
    var mSocketListener: SocketListener = object : SimpleListener(){
        override fun onConnected() {
            logd("WebSocket --> Connected")
            onWebSocketConnected()
        }

        override fun onConnectFailed(e: Throwable) {
            logd("WebSocket --> ConnectFailed :: $e")
            onWebSocketConnectFailed(e)
        }

        override fun onDisconnect() {
            logd("WebSocket --> Disconnect")
            onWebSocketDisconnect()
        }

        override fun onSendDataError(errorResponse: ErrorResponse) {
            logd("WebSocket --> nSendDataError :: ${errorResponse.description}")
            onWebSocketSendDataError(errorResponse)
            // The response is released after the hook, so an override must not keep errorResponse
            // beyond the call.
            errorResponse.release()
        }

        override fun <T : Any?> onMessage(message: String, data: T) {
            logd("WebSocket --> Message :: $message")
            onWebSocketMessage(message,data)
        }

        override fun onReConnected() {
            logd("WebSocket --> ReConnected")
            onWebSocketReConnected()
        }
    }


    override fun showLoading(message: String)= showWaitingLoadingExt(message)

    override fun dismissLoading()= dismissLoadingExt()


    /**
     * Empty by default; subclasses override it to observe their ViewModel.
     */
    override fun createObserver() {

    }

    abstract override fun initView(savedInstanceState: android.os.Bundle?)

    /**
     * Empty by default; subclasses override it to load data.
     */
    override fun initData() {

    }

    /**
     * Empty by default; subclasses override it to load data lazily.
     */
    override fun lazyLoadData() {
    }

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }


    override fun lazyLoadTime(): Long {
        // A fixed 200 is handed to the base fragment's lazy-load logic.
        return 200
    }

    override fun onPause() {
        super.onPause()
        // The host activity, not the fragment, is passed to hideSoftKeyboard.
        hideSoftKeyboard(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag must return the same value here and in onDestroy, or registration and removal
        // get out of step.
        if(onRegisterWebSocketListener()){
            onWebSocketAddListener()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(onRegisterWebSocketListener()){
            onWebSocketRemoveListener()
        }
    }


    /**
     * 是否注册Web Socket接口
     */
    open fun onRegisterWebSocketListener() = false

    /**
     * 添加Web Socket监听者
     */
    protected open fun onWebSocketAddListener(){
        WebSocketHandler.getDefault().addListener(mSocketListener)
    }

    /**
     * 移除Web Socket监听者
     */
    protected open fun onWebSocketRemoveListener(){
        WebSocketHandler.getDefault().removeListener(mSocketListener)
    }

    /**
     * 关闭Web Socket
     */
    protected open fun onWebSocketDisConnect(){
        // This closes the shared default connection, which affects every page that registered a
        // listener.
        WebSocketHandler.getDefault().disConnect()
    }

    /**
     * the WebSocket Connected!
     */
    protected open fun onWebSocketConnected(): Unit {}

    /**
     * the WebSocket Disconnect!
     */
    protected open fun onWebSocketDisconnect(): Unit {}

    /**
     * the WebSocket ReConnected!
     */
    protected open fun onWebSocketReConnected(): Unit {}

    /**
     * the WebSocket ConnectFailed!
     */
    protected open fun onWebSocketConnectFailed(e: Throwable): Unit {}

    /**
     * the WebSocket onMessage!
     */
    protected open fun <T> onWebSocketMessage(message : String?,data: T): Unit {}

    /**
     * the WebSocket Send Data Error!
     */
    protected open fun onWebSocketSendDataError(errorResponse : ErrorResponse): Unit {}


    /**
     * Send Text Data to Web Socket
     */
    protected open fun onSendWebSocket(text: String) {
        // Failures are reported to onWebSocketSendDataError through mSocketListener, but only
        // while this fragment is registered.
        WebSocketHandler.getDefault().send(text)
    }

    /**
     * Send Byte Buffer Data to Web Socket
     */
    protected open fun onSendWebSocket(byteBuffer: ByteBuffer) {
        WebSocketHandler.getDefault().send(byteBuffer)
    }

    /**
     * Send Byte Data to Web Socket
     */
    protected open fun onSendWebSocket(bytes: ByteArray) {
        WebSocketHandler.getDefault().send(bytes)
    }

}
