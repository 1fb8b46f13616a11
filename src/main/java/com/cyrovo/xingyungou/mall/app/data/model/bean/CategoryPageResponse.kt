/*
 * Describes a brand category page: brand and subcategory IDs, search hint, name, icon address and
 * description, all optional. It is Parcelable for passing between Android components.
 * writeToParcel and the Parcel constructor must keep the same field order, with each nullable Int
 * stored as a presence flag followed by its value.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CategoryPageResponse(
    /*品牌ID*/
    val brandId: Int? = null,
    /*搜索框编辑提示*/
    val hint: String? = null,
    /*标题名称*/
    val name: String? = null,
    /*icon图标地址*/
    val icon: String? = null,
    /*品牌详情描述*/
    val description: String? = null,
    /*品牌二级分类ID*/
    val categoryId: Int? = null
) : Parcelable {
    /**
     * A flag of 0 means the value was null and nothing else was written for it. The Int itself is
     * read only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (brandId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(brandId)
        }
        parcel.writeString(hint)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(description)
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
    }

    companion object CREATOR : Parcelable.Creator<CategoryPageResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryPageResponse {
            return CategoryPageResponse(parcel)
        }

        override fun newArray(size: Int): Array<CategoryPageResponse?> {
            return arrayOfNulls(size)
        }
    }

}
