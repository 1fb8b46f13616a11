/*
 * A mutable, Parcelable shipping address record in which every field may be null, including the
 * default flag.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressResponse(
    var id: String?,
    var address: String?,
    var city: String?,
    var cityCode: String?,
    var consignee: String?,
    var isDefault: Int?,
    var province: String?,
    var provinceCode: String?,
    var recivingPhone: String?,
    var region: String?,
    var regionCode: String?,
    var orderSn: String?
) : Parcelable {

    /**
     * Only the exact value 1 counts as default, so null, 0 or any other number give false.
     */
    val defaultBoolean: Boolean get() = isDefault == 1
}
