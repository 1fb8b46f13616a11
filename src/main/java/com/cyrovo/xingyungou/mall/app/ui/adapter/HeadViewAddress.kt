/*
 * Pairs an avatar image URL with a mutable selection flag.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

data class HeadViewAddress(
    //头像地址
    val headViewUrl: String,
    //是否被选中
    var isSelected: Boolean,
)
