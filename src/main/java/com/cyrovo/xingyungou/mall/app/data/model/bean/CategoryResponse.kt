/*
 * Holds one node of a category tree and passes it between Android components through Parcel.
 * Nested children are written into the same parcel, so a whole subtree travels in one parcel. The
 * secondary constructor must read fields in exactly the order writeToParcel writes them, so adding
 * or reordering a field means changing both methods.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class CategoryResponse(
    val children: ArrayList<CategoryResponse>? = null,
    val id: String? = null,
    val pic: String? = null,
    val sort: Int? = null,

    val categoryName: String? = null,
    val parentId: Int? = null,
    val isShow: Int? = null,
    var select: Boolean = false
) : Parcelable {
    // 可空字段前先读取 0/1 标记，0 表示 null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // After the presence flag come the child count and then that many full records, each
            // rebuilt through CREATOR, which calls this constructor again. For example, a node
            // with two leaf children reads flag 1, size 2, then two complete records.
            val size = parcel.readInt()
            ArrayList<CategoryResponse>(size).apply {
                for (i in 0 until size) {
                    add(CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            for (item in children) {
                // Children are written inline, in list order, with no per-item null flag. Nesting
                // depth is limited only by the call stack.
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(id)
        parcel.writeString(pic)
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort)
        }
        parcel.writeString(categoryName)
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }
        if (isShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isShow)
        }
        // select has no null case, so a single int is written, and any non-zero value reads back
        // as true.
        parcel.writeInt(if (select) 1 else 0)
    }

    // parcelable 必须要实现的
    override fun describeContents(): Int {
        return 0
    }

    // parcelable 必须要伴生类
    companion object CREATOR : Parcelable.Creator<CategoryResponse> {
        /**
         * Called by the system when unparceling, and by the constructor for each nested child.
         */
        override fun createFromParcel(parcel: Parcel): CategoryResponse {
            return CategoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<CategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
