/*
 * Carries a code entry with an optional list of ChildX items through Parcel. The constructor reads
 * a null flag, a count and then each ChildX, in the order writeToParcel emits them, so the two
 * methods must change together.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class Child(
    val childList:List<ChildX>?,
    val code:String?,
    val name:String?,
    val type:String?
):Parcelable {
    // 列表前先读取 0/1 标记，0 表示 null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // The written size rebuilds the list, so an empty list round-trips as flag 1, size 0
            // rather than as null. A list read back is always an ArrayList.
            val size = parcel.readInt()
            ArrayList<ChildX>(size).apply {
                for (i in 0 until size) {
                    add(ChildX.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
        ) {
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (childList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childList.size)
            for (item in childList) {
                // Each ChildX is written inline, which is why the constructor calls ChildX.CREATOR
                // directly instead of reading a parcelable.
                item.writeToParcel(parcel, flags)
            }
        }
        // The three strings come after the list, matching the order in which the constructor reads
        // them.
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeString(type)
    }
    // parcelable 必须要实现的
    override fun describeContents(): Int {
        return 0
    }

    // parcelable 必须要伴生类
    companion object CREATOR : Parcelable.Creator<Child> {
        override fun createFromParcel(parcel: Parcel): Child {
            return Child(parcel)
        }

        override fun newArray(size: Int): Array<Child?> {
            return arrayOfNulls(size)
        }
    }

}
