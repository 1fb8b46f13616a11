/*
 * Carries one goods entry with every field nullable, plus a helper that shortens the sales total
 * into a display label.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import java.text.DecimalFormat

data class GoodsListResponse(
    val cashReturn: Int?,
    val categoryId: String?,
    val description: String?,
    val id: String?,
    val image: String?,
    val imageList: List<String?>?,
    val isActivityPrice: Int?,
    val name: String?,
    val price: Int?,
    val pricePlatform: Int?,
    val stock: Int?,
    val totalSales: Int?,
    val goodsId: String?=null

) {
    // Shortens the sales count: "w" for units of ten thousand, "k" for thousands
    fun getTotalSalesString(): String {
        // A null total yields an empty string; the thresholds are strict, so exactly 10000 falls
        // to the k branch as "10k".
        totalSales?.let {
            if (it > 10000) {
                val df = DecimalFormat("0.##")
                // Example: 12345 becomes 1.2345, which is formatted to at most two decimals as
                // "1.23w".
                return df.format(it / 10000.0) + "w"
            } else if (it > 1000) {
                val df = DecimalFormat("0.##")
                return df.format(it / 1000.0) + "k"
            } else {
                return it.toString()
            }
        } ?: return ""
    }
}
