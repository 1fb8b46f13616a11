package com.cyrovo.xingyungou.mall.app.weight.loadCallBack

import android.content.Context
import android.view.View
import com.cyrovo.xingyungou.mall.R
import com.kingja.loadsir.callback.Callback

/**
 * LoadSir state shown while a page loads.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_loading

    /**
     * A tap on the loading page does not start another reload.
     */
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
