/*
 * OrderItemListItem holds one line item of an order and implements Parcelable by hand.
 * writeToParcel emits the image, then five nullable ints as flag-plus-value pairs, then two
 * strings, and createFromParcel reads back the same sequence. OrderItemList embeds these fields
 * inline in its own parcel, so any change to this layout also changes the parent's.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderItemListItem(
    val image: String? = null,
    val amount: Int? = null,
    val productId: Int? = null,
    val goodsId: Int? = null,
    val price: Int? = null,
    val num: Int? = null,
    val productName: String? = null,
    val specValues: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        // If amount is 500, this writes 1 and then 500; if it is null, it writes only 0.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        if (goodsId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goodsId)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num)
        }
        // The trailing strings need no flag because writeString accepts null.
        parcel.writeString(productName)
        parcel.writeString(specValues)
    }

    /**
     * Returns 0 because there are no file descriptors in the content.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItemListItem> {
        override fun createFromParcel(parcel: Parcel): OrderItemListItem {
            // Reads follow argument order, which must match writeToParcel field for field, or
            // every later value is misread.
            return OrderItemListItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Allocates a typed array with all slots null for the framework.
         */
        override fun newArray(size: Int): Array<OrderItemListItem?> {
            return arrayOfNulls(size)
        }
    }
}
