/*
 * Carries one page of order results and copies it through an Android Parcel. writeToParcel writes
 * the fields in a fixed order, putting a 0/1 presence flag before each nullable Int and before the
 * list. createFromParcel reads them back in exactly that order, so the two methods must change
 * together. Each list item is written by OrderItemList's own writeToParcel and rebuilt with its
 * CREATOR.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

/**
 * @description:订单列表
 */
data class OrderListResponse(
    val total: String? = null,
    val currPage: String? = null,
    val pageSize: Int? = null,
    val list: ArrayList<OrderItemList>? = null,
    val totalCount: Int? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total)
        parcel.writeString(currPage)
        // A null pageSize becomes a single 0, while a pageSize of 30 becomes the pair 1, 30.
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The item count goes before the items so the reader knows how many nested records to
            // consume.
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderListResponse> {
        override fun createFromParcel(parcel: Parcel): OrderListResponse {
            val total = parcel.readString()
            val currPage = parcel.readString()
            val pageSize = if (parcel.readInt() == 0) null else parcel.readInt()
            // When the flag is 0, size stays null and so does the list. A flag of 1 followed by a
            // count of 0 gives an empty list, not null.
            val size = if (parcel.readInt() == 0) null else parcel.readInt()
            val list = if (size == null) null else {
                val list = ArrayList<OrderItemList>(size)
                for (i in 0 until size) {
                    list.add(OrderItemList.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val totalCount = if (parcel.readInt() == 0) null else parcel.readInt()
            return OrderListResponse(total, currPage, pageSize, list, totalCount)
        }

        override fun newArray(size: Int): Array<OrderListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
