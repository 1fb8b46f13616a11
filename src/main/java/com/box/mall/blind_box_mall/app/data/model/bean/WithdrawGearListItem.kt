/*
 * Holds one withdrawal tier (fee, ids, amounts and a UI-only selection flag) and makes it
 * Parcelable by hand. writeToParcel writes the fields in constructor order, and createFromParcel
 * reads them back in that same order, so a field added to one must be added at the same position
 * in the other. Nullable Ints go through the private Parcel extensions below, which write a
 * presence marker before the value.
 */
package com.box.mall.blind_box_mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 提现档位
 */
data class WithdrawGearListItem(
    /**
     * 手续费
     */
    val handlingFee : Int? = null,
    val id : String? = null,
    val withdrawId : Int? = null,
    /**
     * 档位金额 key
     */
    var grearAmount : Int? = null,
    /**
     * 提现金额
     */
    val withdrawAmount : Int? = null,

    /**
     * 自定义 是否选中
     */
    var isSelect : Boolean = false,
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableInt(handlingFee)
        parcel.writeString(id)
        parcel.writeNullableInt(withdrawId)
        parcel.writeNullableInt(grearAmount)
        parcel.writeNullableInt(withdrawAmount)
        // The Boolean is stored as an Int (1 or 0) and read back with `!= 0`, so any nonzero value
        // restores true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawGearListItem> {
        override fun createFromParcel(parcel: Parcel): WithdrawGearListItem {
            // The positional arguments must match the write order: handlingFee, id, withdrawId,
            // grearAmount, withdrawAmount, isSelect.
            return WithdrawGearListItem(
                parcel.readNullableInt(),
                parcel.readString(),
                parcel.readNullableInt(),
                parcel.readNullableInt(),
                parcel.readNullableInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WithdrawGearListItem?> {
            return arrayOfNulls(size)
        }

        /**
         * 可空 Int：先写存在标记(0/1)，存在时再写值
         */
        private fun Parcel.writeNullableInt(value: Int?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(value)
            }
        }

        private fun Parcel.readNullableInt(): Int? {
            // The marker is always consumed first, and the value is read only for a nonzero
            // marker. For example, 5 is written as 1,5 and read back as 5, while null is written
            // as a single 0 and read back as null without touching the next field.
            return if (readInt() == 0) null else readInt()
        }
    }
}
