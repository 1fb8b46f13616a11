package com.cyrovo.xingyungou.mall.app.network.stateCallback

/**
 * The outcome of a request that changes or loads one thing: its data, or why it failed.
 */
data class UpdateUiState<T>(
    val isSuccess: Boolean = true,
    val data: T? = null,
    val errorMsg: String = ""
)
