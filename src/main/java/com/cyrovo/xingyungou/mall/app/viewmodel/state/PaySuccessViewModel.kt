/*
 * Holds orderSn, a nullable string that starts as null.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PaySuccessViewModel : BaseViewModel() {
    var orderSn: String? = null
}
