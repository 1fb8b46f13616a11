/*
 * Describes one wallet ledger entry and flattens it into a Parcel by hand, with amount and
 * sourceOrderType behind presence flags and the five strings written directly, because
 * Parcel.writeString also accepts null.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ListWalletItem(
    val amount:Int? = null, //金额
    val createTime:String? = null, //时间
    val remark:String? = null, //详情内容
    val orderSn:String? = null, // 订单号
    val enterStatus:String? = null, //进账状态
    val category:String? = null, //标签（ 收益类型、变动类型 上级返利、1级返利、2级返利、直推返利、奖-店主领货返现，奖-提成收益、补贴-店主拓展客户代理折扣、补贴-代理客户购物折扣、补贴-代理拓展客户分销奖、补贴-系级服务费、扶持-分销中心收益、扶持-商城收益、扶持-运营基金、分销收益-自购用户、分销收益-分销商）
    val sourceOrderType: Int? = null//收益类型 1-自购收益,2-分销商提成收益

):Parcelable{
    /**
     * Field order must match writeToParcel exactly: the amount flag and value, then the five
     * strings from createTime to category, then the sourceOrderType flag and value.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0)null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0)null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null amount writes only the 0 flag, while an amount of 500 writes 1 and then 500,
        // which takes two ints.
        if (amount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(amount)
        }
        parcel.writeString(createTime)
        parcel.writeString(remark)
        parcel.writeString(orderSn)
        parcel.writeString(enterStatus)
        parcel.writeString(category)
        // Written last, so adding a field before it also means changing the read order in the
        // private constructor.
        if (sourceOrderType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sourceOrderType)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ListWalletItem> {
        override fun createFromParcel(parcel: Parcel): ListWalletItem {
            return ListWalletItem(parcel)
        }

        override fun newArray(size: Int): Array<ListWalletItem?> {
            return arrayOfNulls(size)
        }
    }
}
