package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A coupon the user may apply to a privilege product (element of ProductListItem.couponList).
 * Money fields are in fen.
 */
data class CouponListItem(
    /**
     * 用户优惠券id，下单时提交
     */
    val userCouponId: Int? = null,
    val title: String? = null,
    /**
     * 优惠券类型：1代金券，其它为折扣券
     */
    val couponType: Int? = null,
    /**
     * 代金券金额
     */
    val amount: Int? = null,
    /**
     * 折扣，显示为 "x折"
     */
    val discount: String? = null,
    /**
     * 使用门槛类型：1无门槛，2满金额
     */
    val thresholdType: Int? = null,
    /**
     * 满多少金额可用
     */
    val thresholdAmount: Int? = null,
    val validityStartTime: String? = null,
    val validityEndTime: String? = null,
    /**
     * 使用此券优惠的金额
     */
    val discountAmount: Int? = null,
    /**
     * 使用此券后的支付金额
     */
    val payAmount: Int = 0,
    /**
     * 自定义 是否选中
     */
    var isSelect: Boolean = false,
) : Parcelable {

    /**
     * Fields go out in declaration order. Each nullable Int is a 0/1 flag followed by its value
     * only when the flag is 1; ProductListItem writes and reads its coupons through this pair.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableInt(userCouponId)
        parcel.writeString(title)
        parcel.writeNullableInt(couponType)
        parcel.writeNullableInt(amount)
        parcel.writeString(discount)
        parcel.writeNullableInt(thresholdType)
        parcel.writeNullableInt(thresholdAmount)
        parcel.writeString(validityStartTime)
        parcel.writeString(validityEndTime)
        parcel.writeNullableInt(discountAmount)
        parcel.writeInt(payAmount)
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponListItem> {
        override fun createFromParcel(parcel: Parcel): CouponListItem {
            // Arguments are read in the order writeToParcel wrote them.
            return CouponListItem(
                userCouponId = parcel.readNullableInt(),
                title = parcel.readString(),
                couponType = parcel.readNullableInt(),
                amount = parcel.readNullableInt(),
                discount = parcel.readString(),
                thresholdType = parcel.readNullableInt(),
                thresholdAmount = parcel.readNullableInt(),
                validityStartTime = parcel.readString(),
                validityEndTime = parcel.readString(),
                discountAmount = parcel.readNullableInt(),
                payAmount = parcel.readInt(),
                isSelect = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<CouponListItem?> {
            return arrayOfNulls(size)
        }

        private fun Parcel.writeNullableInt(value: Int?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
        }

        private fun Parcel.readNullableInt(): Int? {
            return if (readInt() == 0) null else readInt()
        }
    }
}
