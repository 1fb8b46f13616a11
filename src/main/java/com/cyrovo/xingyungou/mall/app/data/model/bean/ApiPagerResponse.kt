/*
 * Holds one page of results plus paging counters; isEmpty needs list to be a List, or its cast
 * throws.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import java.io.Serializable

data class ApiPagerResponse<T>(
    var totalCount: Int,
    var pageSize: Int,
    var total: Int,
    var currPage: Int,
    var list: T
) : Serializable {
    /**
     * 是否为空
     */
    fun isEmpty() = (list as List<*>).size == 0
}
