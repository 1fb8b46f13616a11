/*
 * Holds a category's name, sort value and id, and writes them to and reads them from a Parcel in
 * the fixed order name, sort, categoryId.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class PrivilegeCategoryResponse(
    val name: String? = null,
    val sort: Int? = null,
    val categoryId: Int? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Each nullable Int gets its own presence flag. A null sort with categoryId 7 writes 0, 1,
        // 7 and reads back as sort null and categoryId 7.
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<PrivilegeCategoryResponse> {
        override fun createFromParcel(parcel: Parcel): PrivilegeCategoryResponse {
            // The flag read for each Int decides whether a second readInt takes place, which
            // mirrors the branches in writeToParcel.
            return PrivilegeCategoryResponse(
                name = parcel.readString(),
                sort = if (parcel.readInt() == 0) null else parcel.readInt(),
                categoryId = if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<PrivilegeCategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
