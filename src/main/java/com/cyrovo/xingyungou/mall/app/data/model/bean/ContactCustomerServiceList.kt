/*
 * Pairs a mutable bar title with a description; neither may be null.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

data class ContactCustomerServiceList(
    var barTitle: String,
    var desc: String
)
