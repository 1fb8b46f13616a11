/*
 * Holds four optional money amounts and converts them to and from an Android Parcel. Each amount
 * is written as a serializable value, so a null amount is restored as null, and both methods must
 * keep the same field order.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UserBag(
    var withdrawAmount: Number? = null, //可提现金额
    var entryAmount: Number? = null, //待入账金额
    var receivedAmount: Number? = null, //已入账金额
    var totalAmount: Number? = null //总金额
): Parcelable {
    /**
     * The order is withdraw, entry, received, then total. The CREATOR reads in exactly this order,
     * so changing it on one side only would swap the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(withdrawAmount)
        parcel.writeSerializable(entryAmount)
        parcel.writeSerializable(receivedAmount)
        parcel.writeSerializable(totalAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBag> {
        override fun createFromParcel(parcel: Parcel): UserBag {
            // Each cast to Number? accepts null, which matches a null amount written by
            // writeToParcel.
            val withdrawAmount = parcel.readSerializable() as Number?
            val entryAmount = parcel.readSerializable() as Number?
            val receivedAmount = parcel.readSerializable() as Number?
            val totalAmount = parcel.readSerializable() as Number?
            return UserBag(withdrawAmount, entryAmount, receivedAmount, totalAmount)
        }

        override fun newArray(size: Int): Array<UserBag?> {
            return arrayOfNulls(size)
        }
    }
}
