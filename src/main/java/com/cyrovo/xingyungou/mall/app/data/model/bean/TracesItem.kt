/*
 * Holds one trace entry's action text, accept time, action, location and station as nullable
 * strings, and moves it through Android Parcels.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class TracesItem(
    val actionText: String? = null,
    val acceptTime: String? = null,
    val action: String? = null,
    val location: String? = null,
    val acceptStation: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes the five strings in declaration order, and the parcel constructor reads them back by
     * position, so both lists must stay aligned. For example, swapping action and location here
     * would give each the other's value after a round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionText)
        parcel.writeString(acceptTime)
        parcel.writeString(action)
        parcel.writeString(location)
        parcel.writeString(acceptStation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TracesItem> {
        override fun createFromParcel(parcel: Parcel): TracesItem {
            return TracesItem(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, for the platform to fill.
         */
        override fun newArray(size: Int): Array<TracesItem?> {
            return arrayOfNulls(size)
        }
    }
}
