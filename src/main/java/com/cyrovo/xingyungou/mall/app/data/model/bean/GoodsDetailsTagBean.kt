/*
 * Holds a spec value and a mutable select flag that starts false unless given.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

data class GoodsDetailsTagBean(
    var specsVal:String?,
    var select:Boolean = false
)
