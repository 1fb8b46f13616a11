/*
 * Wraps a nullable list of Address and writes it to a Parcel as a presence flag, a count and then
 * each element in order, and the private constructor reads back the same layout.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class InitAddressListResponse(
    val list:List<Address>?
):Parcelable{
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else mutableListOf<Address>().apply {
            val listSize = parcel.readInt()
            for (i in 0 until listSize){
                // Each element is rebuilt by the creator found for Address, which must read
                // exactly what Address.writeToParcel wrote, or the later elements misalign.
                add(parcelableCreator<Address>().createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitAddressListResponse> {
        override fun createFromParcel(parcel: Parcel): InitAddressListResponse {
            return InitAddressListResponse(parcel)
        }

        override fun newArray(size: Int): Array<InitAddressListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
