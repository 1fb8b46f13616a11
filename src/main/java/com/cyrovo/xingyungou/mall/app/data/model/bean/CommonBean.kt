/*
 * Holds a selectable option with a title, an amount, an original amount and a type, and carries it
 * through Parcel. The constructor and writeToParcel share a fixed order: title, select flag,
 * flagged amount, flagged oriAmount, then type.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CommonBean(
    var title: String? = null,
    var isSelect: Boolean = false,
    var amount: Int? = null,
    var oriAmount: Int? = null,
    var type: Int = 0
) : Parcelable {
    // 可空字段前先读取 0/1 标记，0 表示 null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    ) {
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // isSelect cannot be null, so one int is written, and any non-zero value reads back as
        // true.
        parcel.writeInt(if (isSelect) 1 else 0)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // amount is a mutable property, so Kotlin does not smart-cast it after the null check.
            // The !! asserts the value checked just above.
            parcel.writeInt(amount!!)
        }
        if (oriAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(oriAmount!!)
        }
        // type is non-null with a default of 0, so it is written without a presence flag.
        parcel.writeInt(type)
    }

    // parcelable 必须要伴生类
    companion object CREATOR : Parcelable.Creator<CommonBean> {
        override fun createFromParcel(parcel: Parcel): CommonBean {
            return CommonBean(parcel)
        }

        override fun newArray(size: Int): Array<CommonBean?> {
            return arrayOfNulls(size)
        }
    }
}
