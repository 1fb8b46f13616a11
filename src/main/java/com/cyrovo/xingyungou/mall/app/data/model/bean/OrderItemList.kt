/*
 * OrderItemList holds one order's fields and its line items, and implements Parcelable by hand so
 * an order can be packed into an Android Parcel and rebuilt from it. writeToParcel writes the
 * fields in declaration order, and CREATOR.createFromParcel reads them back in that same order.
 * Each nullable Int goes out as a presence flag followed by its value, and strings go out
 * directly. The nested items are handed to OrderItemListItem's own writer and creator, so the two
 * methods and that class must stay in step.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderItemList(
    val orderType: Int? = null,
    val payMethodText: String? = null,
    val orderId: Int? = null,
    val orderSn: String? = null,
    val payTime: String? = null,
    val orderItemList: MutableList<OrderItemListItem>? = null,
    val orderStatus: Int? = null,
    val orderTypeText: String? = null,
    val orderStatusText: String? = null,
    val privilegeAmount: Int? = null,
    val createTime: String? = null,
    val payMethod: Int? = null,
    val endPayTime: String? = null,
    val amount: Int? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 means null and no value follows, while 1 means the int comes next, so a null
        // orderType takes one int slot and a set one takes two.
        if (orderType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderType)
        }
        // Strings get no presence flag because writeString and readString carry null themselves.
        parcel.writeString(payMethodText)
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        }
        parcel.writeString(orderSn)
        parcel.writeString(payTime)
        // The list is laid out as a flag, then a count, then each item's fields inline; for
        // example, two items write 1, 2, then item one's fields, then item two's fields.
        if (orderItemList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderItemList.size)
            orderItemList.forEach {
                // Items carry no separator or per-item marker, so the reader relies on the count
                // to know where the list ends.
                it.writeToParcel(parcel, flags)
            }
        }
        if (orderStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderStatus)
        }
        parcel.writeString(orderTypeText)
        parcel.writeString(orderStatusText)
        if (privilegeAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(privilegeAmount)
        }
        parcel.writeString(createTime)
        if (payMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payMethod)
        }
        parcel.writeString(endPayTime)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
    }

    /**
     * No file descriptors are written, so no special content bits are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR because Android looks up the Parcelable creator under
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<OrderItemList> {
        override fun createFromParcel(parcel: Parcel): OrderItemList {
            // Arguments are evaluated left to right, so each read lines up with the matching write
            // above, and reordering a field in only one of the two methods shifts every later
            // read.
            return OrderItemList(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<OrderItemListItem>().apply {
                    // This count is the one written right after the list flag, and each item read
                    // consumes exactly what its own writeToParcel emitted.
                    repeat(parcel.readInt()) {
                        add(OrderItemListItem.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        /**
         * The framework calls this to allocate typed arrays, and every slot starts null.
         */
        override fun newArray(size: Int): Array<OrderItemList?> {
            return arrayOfNulls(size)
        }
    }
}
