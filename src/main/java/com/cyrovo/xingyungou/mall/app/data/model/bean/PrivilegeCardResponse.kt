/*
 * Carries a privilege card's display fields as nullable values and copies them to and from an
 * Android Parcel by hand. writeToParcel writes the fields in declaration order and
 * CREATOR.createFromParcel reads them back in that same order, so both sides must change together.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PrivilegeCardResponse(
    val image: String? = null,
    val openTitle: String? = null,
    val price: Int? = null,
    val name: String? = null,
    val notOpenTitle: String? = null,
    val hintAmountText: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(openTitle)
        // A nullable Int is stored as a presence flag and then the value. A price of 100 writes 1
        // then 100, and null writes only 0, so the reader skips the value read.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeString(name)
        parcel.writeString(notOpenTitle)
        parcel.writeString(hintAmountText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrivilegeCardResponse> {
        override fun createFromParcel(parcel: Parcel): PrivilegeCardResponse {
            // Each read must match a write in writeToParcel, since one extra or missing read
            // shifts every later field.
            return PrivilegeCardResponse(
                image = parcel.readString(),
                openTitle = parcel.readString(),
                price = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                notOpenTitle = parcel.readString(),
                hintAmountText = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PrivilegeCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
