/*
 * Holds one shipping address as nullable strings and makes it Parcelable, so it can be put in an
 * Intent or Bundle. writeToParcel and the CREATOR must handle the eleven fields in the same order,
 * because a Parcel stores no field names.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ShippingAddressDTO(
    val isDefault: String? = null,
    val regionCode: String? = null,
    val consignee: String? = null,
    val address: String? = null,
    val province: String? = null,
    val city: String? = null,
    val recivingPhone: String? = null,
    val provinceCode: String? = null,
    val cityCode: String? = null,
    val id: String? = null,
    val region: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShippingAddressDTO> = object : Parcelable.Creator<ShippingAddressDTO> {
            // Values are read by position: the first string goes to isDefault, the second to
            // regionCode, and so on. Reordering either side swaps values without any error.
            override fun createFromParcel(source: Parcel): ShippingAddressDTO = ShippingAddressDTO(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<ShippingAddressDTO?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Parcel.writeString accepts null, so missing fields come back as null with no separate
     * presence flag, unlike the Int fields in RechargeTypeListItem.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(isDefault)
        writeString(regionCode)
        writeString(consignee)
        writeString(address)
        writeString(province)
        writeString(city)
        writeString(recivingPhone)
        writeString(provinceCode)
        writeString(cityCode)
        writeString(id)
        writeString(region)
        Unit
    }
}
