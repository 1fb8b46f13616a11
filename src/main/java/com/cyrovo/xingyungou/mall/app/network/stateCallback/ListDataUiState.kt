package com.cyrovo.xingyungou.mall.app.network.stateCallback

/**
 * One page of a list: whether it loaded, whether it is the first page (a refresh), whether it is
 * empty, whether more pages follow, and whether the whole list is empty.
 */
data class ListDataUiState<T>(
    val isSuccess: Boolean,
    val errMessage: String = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFirstEmpty: Boolean = false,
    val listData: ArrayList<T> = arrayListOf()
)
