/*
 * Holds one product entry of the high-commission list with every field nullable as received, and
 * derives a short sales label from the total sales count.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import java.text.DecimalFormat

data class HighCommissionZoneResponse(

    /**阅读返利标志[0为无，1为有]
     */
    val cashReturn: Int?,

    /**商品id
     */
    val goodsId: String?,

    /**商品图片地址
     */
    val image: String?,

    /**活动价格 - 0为活动未开始，1为活动进行中，2活动已结束
     */
    val isActivityPrice: Int?,

    /**商品名称
     */
    val name: String?,

    /**价格，单位为分
     */
    val price: Int?,

    /**活动价格，单位为分
     */
    val priceActivity: Int?,

    /**市场价
     */
    val pricePlatform: Int?,

    /**商品总销量
     */
    val totalSales: Int?
){
    val totalSalesString: String
        get() =  when {
            // Counts above 10000 are shown in ten-thousands with up to two decimals, so 12345
            // becomes 1.23w, while exactly 10000 falls to the next branch as 10k.
            totalSales != null && totalSales > 10000.0 -> DecimalFormat("0.##").format(totalSales / 10000.0) + "w"
            totalSales != null && totalSales > 1000.0 -> DecimalFormat("0.##").format(totalSales / 1000.0) + "k"
            else -> totalSales?.toString() ?: ""
        }
}
