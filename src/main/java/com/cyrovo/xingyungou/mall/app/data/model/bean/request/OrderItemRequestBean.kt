/*
 * Holds an order line's item id and optional quantity as a Parcelable; CREATOR rebuilds it through
 * the Parcel constructor, which must read the fields in the same order writeToParcel writes them.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean.request

import android.os.Parcel
import android.os.Parcelable

data class OrderItemRequestBean(
    var itemId: String?,
    var num: Int?
) : Parcelable {
    // A leading 0/1 flag marks whether num is present
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        // The local copy lets the null check smart-cast the mutable property; a null quantity
        // writes only flag 0, so no number follows.
        val num = num
        if (num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItemRequestBean> {
        override fun createFromParcel(parcel: Parcel): OrderItemRequestBean {
            return OrderItemRequestBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderItemRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}
