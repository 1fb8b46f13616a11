/*
 * Carries an expense and income amount pair and writes it to a Parcel by hand so that either value
 * can be null.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class InOutStateResponse(
    val outAmount:Int? = null, //支出钱数
    val inAmount:Int? = null  //收入钱数
):Parcelable{
    /**
     * Reads in the same order that writeToParcel writes: a presence flag for each field, then the
     * value only when the flag is nonzero, so reordering either side shifts the other field.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag alone marks null, so no value int follows it.
        if (outAmount==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(outAmount)
        }

        if (inAmount==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(inAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InOutStateResponse> {
        override fun createFromParcel(parcel: Parcel): InOutStateResponse {
            return InOutStateResponse(parcel)
        }

        override fun newArray(size: Int): Array<InOutStateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
