/*
 * Pairs one spec key with its raw values and a replaceable list of tag beans.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

data class GoodsSpecs(
    val specsKey: String?,
    val specsValList: List<String?>?,
    var specsValBean: List<GoodsDetailsTagBean>?,
)
