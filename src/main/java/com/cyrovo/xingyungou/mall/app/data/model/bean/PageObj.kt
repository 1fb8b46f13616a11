/*
 * Holds one page of wallet entries with its paging counters and moves them across an Android
 * Parcel. Each counter is nullable and is written as a presence flag, followed by the value when
 * it is present. The list is written as a flag, a count, and then each ListWalletItem's own parcel
 * data. createFromParcel reads the same sequence back, relying on Kotlin evaluating constructor
 * arguments left to right. Field order in writeToParcel must therefore match the constructor's
 * parameter order.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * @description 分页数据
 */
data class PageObj(
    val total: Int? = null,
    val currPage: Int? = null,
    val pageSize: Int? = null,
    val totalCount: Int? = null,
    val list: ArrayList<ListWalletItem> ? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null total takes one slot, a single 0, while a total of 5 takes two slots: 1, then 5.
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (currPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currPage)
        }
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
        // The list comes last both here and in the constructor, so its flag is read only after all
        // four counters.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PageObj> {
        override fun createFromParcel(parcel: Parcel): PageObj {
            return PageObj(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // This is reached only after a nonzero flag, and the count read here sizes the
                    // list and bounds the loop.
                    val size = parcel.readInt()
                    val list = ArrayList<ListWalletItem>(size)
                    for (i in 0 until size) {
                        list.add(ListWalletItem.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<PageObj?> {
            return arrayOfNulls(size)
        }
    }
}
