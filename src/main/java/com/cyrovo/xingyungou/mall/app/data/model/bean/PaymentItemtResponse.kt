/*
 * Describes one selectable payment option and copies it through an Android Parcel field by field,
 * in constructor order. createFromParcel reads the fields in that same order and turns the stored
 * select int back into a Boolean.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PaymentItemtResponse(
    var id: Number = 0,
    var name: String = "",
    var icon: String = "",
    var iconRes: Int = 0,
    var isSelect: Boolean = false,
    var payMethod: Int = 0,
    var sourceDataType: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is written as a Serializable object, and the reader casts it back to Number.
        parcel.writeSerializable(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeInt(iconRes)
        // isSelect travels as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isSelect) 1 else 0)
        parcel.writeInt(payMethod)
        parcel.writeInt(sourceDataType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentItemtResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentItemtResponse {
            // name and icon are non-null fields, so the !! assertions expect a string back for
            // each of them.
            return PaymentItemtResponse(
                parcel.readSerializable() as Number,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PaymentItemtResponse?> {
            return arrayOfNulls(size)
        }
    }
}
