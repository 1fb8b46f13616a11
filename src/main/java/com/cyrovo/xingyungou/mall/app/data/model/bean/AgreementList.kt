/*
 * Pairs a title with a URL, and neither may be null.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

data class AgreementList(
    var title: String,
    var url: String
)
