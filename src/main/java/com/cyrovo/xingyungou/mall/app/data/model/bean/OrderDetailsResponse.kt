/*
 * Holds one order's detail fields and lets them cross Android components inside a Parcel.
 * writeToParcel writes the fields in declaration order, and createFromParcel reads them back in
 * that same order. Nullable numbers and nested objects get a 0/1 presence flag before their value,
 * while strings go straight through writeString/readString. Because the format carries no field
 * names, changing the order or adding a field on one side only shifts every later read.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null except isPrivilegeUser, which defaults to false, so a partly filled
 * response can still be built with named arguments.
 */
data class OrderDetailsResponse(
    val couponName: String? = null,
    val orderTimeOutSecond: Int? = null,
    val orderSn: String? = null,
    val orderItemList: List<OrderItemListItem>? = null,
    val orderStatus: Int? = null,
    val discountAmount: Int? = null,
    val postSaleWarnText: String? = null,
    val couponId: Int? = null,
    val endPayTime: Long? = null,
    val refundAddress: String? = null,
    val limitBuyNumber: Int? = null,
    val isCouponUsable: Int? = null,
    val payMethod: Int? = null,
    val cancelRemark: String? = null,
    val amount: Int? = null,
    val originAmount: Int? = null,
    val oriOrderStatus: String? = null,
    val refundReciver: String? = null,
    val postSaleRemark: String? = null,
    val orderStatusText: String? = null,
    val goodsOrderId: Int? = null,
    val createTime: String? = null,
    val warnText: String? = null,
    val shippingAddressDTO: ShippingAddressDTO? = null,
    val deliveryCost: Int? = null,
    val refundPhone: String? = null,
    val payAmount: Int? = null,
    val privilegeAmount: Int? = null,
    val isPrivilegeUser: Boolean = false,
    val orderType : Int? = null,
    val rechargeAccount : String? = null


):Parcelable
{
    // The companion is named CREATOR so that the class exposes the static CREATOR field through
    // which Parcel recreates Parcelable objects.
    companion object CREATOR : Parcelable.Creator<OrderDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsResponse {
            val couponName: String? = parcel.readString()
            //订单失效时间
            val orderTimeOutSecond: Int? = if(parcel.readInt()==0) null else parcel.readInt()
            val orderSn: String? = parcel.readString()
            // A zero flag means the list was written as null; otherwise the size and the items follow
            val orderItemList: List<OrderItemListItem>? = if(parcel.readInt()==0) null else {
                // The list was written with a 1 flag, then its size, then each item, so the size
                // must be read before any item.
                val orderItemListSize: Int = parcel.readInt()
                val list = ArrayList<OrderItemListItem>(orderItemListSize)
                repeat(orderItemListSize) {
                    // Each item consumes exactly the bytes that its own writeToParcel produced,
                    // which leaves the parcel positioned at the next field.
                    list.add(OrderItemListItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Kotlin evaluates arguments left to right, so each inline read takes the next value
            // in field order. For example, orderStatus = 3 is stored as 1 then 3: the flag read
            // gets 1 and the next read gets 3. These positional arguments must stay in declaration
            // order.
            return OrderDetailsResponse(
                couponName,
                orderTimeOutSecond,
                orderSn,
                orderItemList,
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0) null else ShippingAddressDTO.CREATOR.createFromParcel(parcel),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readInt()!=0,
                if(parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Allocates the array for Parcel when it reads arrays of this type; every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<OrderDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here must match the read order in createFromParcel field for field,
    // including which fields carry a presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.couponName)
        // A null orderTimeOutSecond writes a single 0, so the reader consumes only that flag and
        // does not read a value.
        if(this.orderTimeOutSecond==null)
            parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(this.orderTimeOutSecond)
        }
        parcel.writeString(this.orderSn)
        // A null list writes only 0. An empty list writes 1 and then size 0, so it reads back as
        // an empty list rather than null.
        if(this.orderItemList==null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(this.orderItemList.size)
            orderItemList.forEach { item -> item.writeToParcel(parcel, flags) }
        }
        if(this.orderStatus==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.orderStatus)
        }
        if(this.discountAmount==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.discountAmount)
        }
        parcel.writeString(this.postSaleWarnText)
        if(this.couponId==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.couponId)
        }
        // endPayTime is a Long, so it is written with writeLong and must be read with readLong, or
        // every later field would misalign.
        if(this.endPayTime==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeLong(this.endPayTime)
        }
        parcel.writeString(this.refundAddress)
        if(this.limitBuyNumber==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.limitBuyNumber)
        }
        if(this.isCouponUsable==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.isCouponUsable)
        }
        if(this.payMethod==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.payMethod)
        }
        parcel.writeString(this.cancelRemark)
        if(this.amount==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.amount)
        }
        if(this.originAmount==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.originAmount)
        }
        // These four strings need no flag, because writeString records null itself and readString
        // returns it as null.
        parcel.writeString(this.oriOrderStatus)
        parcel.writeString(this.refundReciver)
        parcel.writeString(this.postSaleRemark)
        parcel.writeString(this.orderStatusText)
        if(this.goodsOrderId==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.goodsOrderId)
        }
        parcel.writeString(this.createTime)
        parcel.writeString(this.warnText)
        // The address is written inline after its flag, and the reader hands the parcel to
        // ShippingAddressDTO.CREATOR at the same position.
        if(this.shippingAddressDTO==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            this.shippingAddressDTO.writeToParcel(parcel, flags)
        }
        if(this.deliveryCost==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.deliveryCost)
        }
        parcel.writeString(this.refundPhone)
        if(this.payAmount==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.payAmount)
        }
        if(this.privilegeAmount==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.privilegeAmount)
        }
        // This boolean is non-nullable, so it has no presence flag: false is written as 0 and true
        // as 1. The reader treats any nonzero value as true.
        parcel.writeInt(if(this.isPrivilegeUser) 1 else 0)
        if(this.orderType==null) parcel.writeInt(0)else{
            parcel.writeInt(1)
            parcel.writeInt(this.orderType)
        }
        // This string is the final value written, matching the last readString in
        // createFromParcel.
        parcel.writeString(this.rechargeAccount)

    }
}
