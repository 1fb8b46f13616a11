/*
 * Describes one product entry with its optional coupon list and two mutable Boolean flags,
 * isSelect and isShowDefaultCoupon, and flattens it into a Parcel. writeToParcel and
 * createFromParcel walk the fields in the same order. Nullable Ints are stored as a flag and a
 * value, the coupon list as a flag, a count and each coupon's own parcel data, and the string and
 * the Booleans come last.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ProductListItem(
    val productId: Int? = null,
    val price: Int? = null,
    val couponList: List<CouponListItem>? = null,
    val originPrice: Int? = null,
    val productType: Int? = null,
    val denomination: String? = null,
    var isSelect: Boolean = false,
    var isShowDefaultCoupon: Boolean = true,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (productId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productId)
        }
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(price)
        }
        // The coupon list is written as a flag, its size, then each coupon through
        // CouponListItem.writeToParcel. Two coupons give 1, 2 and then both coupons' data, and an
        // empty list writes 1, 0 and is read back as empty rather than null.
        if (couponList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(couponList.size)
            for (tmp in couponList) {
                tmp.writeToParcel(dest, flags)
            }
        }
        if (originPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(originPrice)
        }
        if (productType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productType)
        }
        dest.writeString(denomination)
        // Booleans are stored as ints, and the reader treats any nonzero value as true.
        dest.writeInt(if (isSelect) 1 else 0)
        dest.writeInt(if (isShowDefaultCoupon) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ProductListItem> {
        override fun createFromParcel(parcel: Parcel): ProductListItem {
            return ProductListItem(
                productId = if (parcel.readInt() == 0) null else parcel.readInt(),
                price = if (parcel.readInt() == 0) null else parcel.readInt(),
                couponList = if (parcel.readInt() == 0) null else {
                    // The size read here sets both the ArrayList capacity and the loop count.
                    // CouponListItem.CREATOR must consume exactly the data each coupon wrote, or
                    // the fields after it are read out of place.
                    parcel.readInt().let { size ->
                        ArrayList<CouponListItem>(size).apply {
                            for (i in 0 until size) {
                                add(CouponListItem.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                },
                originPrice = if (parcel.readInt() == 0) null else parcel.readInt(),
                productType = if (parcel.readInt() == 0) null else parcel.readInt(),
                denomination = parcel.readString(),
                isSelect = parcel.readInt() != 0,
                isShowDefaultCoupon = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ProductListItem?> {
            return arrayOfNulls(size)
        }
    }
}
