/*
 * Goods detail payload: one goodsVo plus lists of specs and products, each nullable.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

data class GoodsDetailResponse(
    val goodsVo: GoodsVo?,
    val goodsSpecsList: List<GoodsSpecs>?, // 规格列表
    val productVoList: List<ProductVo>?
)
