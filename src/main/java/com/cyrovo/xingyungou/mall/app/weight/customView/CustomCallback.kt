package com.cyrovo.xingyungou.mall.app.weight.customView

import com.cyrovo.xingyungou.mall.R
import com.kingja.loadsir.callback.Callback

/**
 * LoadSir empty state that screens fill themselves (image iv_empty, text tv_tips_title, button
 * iv_gift) through LoadService.setCallBack.
 */
class CustomCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty_order
}
