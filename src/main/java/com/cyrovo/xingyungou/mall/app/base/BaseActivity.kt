/*
 * Gives activities an opt-in WebSocket hookup, a themed status bar and shared loading and keyboard
 * behaviour. A subclass returns true from onRegisterWebSocketListener; onCreate then adds
 * mSocketListener to the default WebSocketHandler, and onDestroy removes it. The listener logs
 * each event and forwards it to the matching empty onWebSocket* hook, so subclasses override only
 * the hooks they need. The onSendWebSocket overloads send text, a ByteBuffer or raw bytes through
 * that same default handler.
 */
package com.cyrovo.xingyungou.mall.app.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.ext.hideSoftKeyboard
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.zhangke.websocket.SimpleListener
import com.zhangke.websocket.SocketListener
import com.zhangke.websocket.WebSocketHandler
import com.zhangke.websocket.response.ErrorResponse
import java.nio.ByteBuffer
import me.hgj.jetpackmvvm.base.activity.BaseVmVbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.logd
import unnamed.dismissLoadingExt
import unnamed.showWaitingLoadingExt

abstract class BaseActivity<VM : BaseViewModel,VB: ViewBinding> : BaseVmVbActivity<VM,VB>() {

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
            // The response is released only after the hook returns, so an override must not keep
            // errorResponse or use it later.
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


    /**
     * Left empty so subclasses can set up their LiveData observers here.
     */
    override fun createObserver() {

    }

    override fun initActivityData() {
        super.initActivityData()
    }

    override fun onPause() {
        super.onPause()
        // The soft keyboard is hidden every time the activity leaves the foreground.
        hideSoftKeyboard(this)
    }

    override fun showLoading(message: String)= showWaitingLoadingExt(message)

    override fun dismissLoading()= dismissLoadingExt()

    abstract override fun initView(savedInstanceState: android.os.Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //按需注册 Web Socket 监听
        if(onRegisterWebSocketListener()){
            onWebSocketAddListener()
        }

        //有全局主题色时应用到状态栏和标题栏
        appViewModel.appColor.value?.let {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // mViewBind.root is already available here because super.onCreate ran first.
            StatusBarUtil.setLightMode(this, mViewBind.root)
            supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
            StatusBarUtil.setColor(this, it, 0)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        //按需移除 Web Socket 监听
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
        // This closes the shared default connection, not just this page's listener, so every other
        // registered listener also sees the disconnect.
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
        // Each overload hands its payload straight to the default handler, and send failures come
        // back through onWebSocketSendDataError.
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
