/*
 * A LoadSir state callback that shows the layout_empty layout resource.
 */
package com.cyrovo.xingyungou.mall.app.weight.loadCallBack

import com.cyrovo.xingyungou.mall.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
