/*
 * Holds one product record as nullable fields, with the equality, copy and toString that a Kotlin
 * data class provides.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

/**
 * Every price and count field is a nullable Int, so callers must handle null before doing
 * arithmetic.
 */
data class ProductVo(val cashReturn: Int?, val description: String?, val goodsId: String?, val id: String?, val image: String?, val isActivityPrice: Int?, val price: Int?, val priceActivity: Int?, val priceCost: Int?, val priceMarket: Int?, val pricePlatform: Int?, val productCodeSupplier: String?, val productName: String?, val sales: Int?, val specsValList: List<String>?, val statusShop: Int?, val stock: Int?) {
}
