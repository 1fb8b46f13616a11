/*
 * Carries a named, numbered group with a selection flag and an optional product list, and makes it
 * Parcelable by writing and reading the fields through a Parcel in one fixed order.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class RechargeTypeListItem(
    val name: String? = null,
    val id: Int? = null,
    var isSelect: Boolean = false,
    val productList: ArrayList<ProductListItem>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RechargeTypeListItem> = object : Parcelable.Creator<RechargeTypeListItem> {
            override fun createFromParcel(source: Parcel): RechargeTypeListItem = RechargeTypeListItem(
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readInt() != 0,
                if (source.readInt() == 0) null else ArrayList<ProductListItem>().apply { repeat(source.readInt()) { add(ProductListItem.CREATOR.createFromParcel(source)) } })

            override fun newArray(size: Int): Array<RechargeTypeListItem?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(name)
        if (id == null) writeInt(0) else {
            writeInt(1)
            writeInt(id)
        }
        writeInt((if (isSelect) 1 else 0))
        if (productList == null) writeInt(0) else {
            writeInt(1)
            writeInt(productList.size)
            productList.forEach { it.writeToParcel(this, flags) }
        }
        Unit
    }
}
