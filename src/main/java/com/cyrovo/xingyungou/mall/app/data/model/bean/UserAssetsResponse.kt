/*
 * Carries a user's counts of coupons, lucky coins, point tickets, shop boxes, redraw cards and
 * props, plus the user id, across Android Parcels. writeToParcel writes the six ints and then the
 * id, and the parcel constructor reads them back in that same order.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用户其他资产(优惠券，道具，幸运币等) 返回
 */
data class UserAssetsResponse (
    val couponNum: Int,
    val luckyCoin: Int,
    val pointTicket: Int,
    val shopBoxNum: Int,
    val redrawCardNum: Int,
    val propsNum: Int,
    val userId: String,
):android.os.Parcelable{
    /**
     * userId is non-null, so the !! throws NullPointerException if the parcel yields a null string
     * at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(couponNum)
        parcel.writeInt(luckyCoin)
        parcel.writeInt(pointTicket)
        parcel.writeInt(shopBoxNum)
        parcel.writeInt(redrawCardNum)
        parcel.writeInt(propsNum)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserAssetsResponse> {
        override fun createFromParcel(parcel: Parcel): UserAssetsResponse {
            return UserAssetsResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserAssetsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
