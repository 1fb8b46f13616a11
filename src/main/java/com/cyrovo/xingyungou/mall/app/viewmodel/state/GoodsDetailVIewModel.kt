package com.cyrovo.xingyungou.mall.app.viewmodel.state

import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsDetailResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.ProductVo
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class GoodsDetailVIewModel : BaseViewModel() {
    var goodsId: String? = null

    /**
     * The last loaded detail; the spec dialog opens only once it is set.
     */
    var goodsDetailResponse: GoodsDetailResponse? = null

    /**
     * The SKU and count last chosen in the spec dialog, so reopening it starts from them.
     */
    var selectedProductVo: ProductVo? = null
    var selectedCount: Int = 1
}
