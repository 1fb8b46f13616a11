package com.box.mall.blind_box_mall.app.data.model.bean

/**
 * 提现记录分页 (POST /userWithdraw/withdrawList); the app reads only list.
 */
data class WithdrawalRecordResponse(
    val totalCount: Int? = null,
    val pageSize: Int? = null,
    val total: Int? = null,
    val currPage: Int? = null,
    val list: List<RecordListItem>? = null,
)
