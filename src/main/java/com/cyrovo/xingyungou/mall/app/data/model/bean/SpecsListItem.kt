/*
 * Carries one specification key/value pair and its id between Android components as a Parcelable.
 * The parcel constructor reads the three strings back by position, so it must follow the order
 * that writeToParcel writes them.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/** 规格 */
data class SpecsListItem(
    val specsKey: String? = null,
    val specsVal: String? = null,
    val id: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order is specsKey, specsVal, then id, and null fields come back as null; reordering here
     * without matching the constructor would silently swap fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(specsKey)
        parcel.writeString(specsVal)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpecsListItem> {
        override fun createFromParcel(parcel: Parcel): SpecsListItem {
            return SpecsListItem(parcel)
        }

        override fun newArray(size: Int): Array<SpecsListItem?> {
            return arrayOfNulls(size)
        }
    }
}
