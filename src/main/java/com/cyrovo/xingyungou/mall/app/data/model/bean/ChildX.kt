/*
 * Carries three nullable strings through Parcel. writeToParcel emits code, name and type in the
 * same order the constructor reads them, and Child uses this CREATOR to rebuild each element of
 * its list.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ChildX(
    val code:String?,
    val name:String?,
    val type:String?
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(type)
    }
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildX> {
        override fun createFromParcel(parcel: Parcel): ChildX {
            return ChildX(parcel)
        }

        override fun newArray(size: Int): Array<ChildX?> {
            return arrayOfNulls(size)
        }
    }

}
