/*
 * Holds one home banner entry and exposes its routing data through IRouterBean, so the banner can
 * drive navigation: routerType, routerParam, routerParamType and title back the onRouter methods.
 * It is Parcelable. Each nullable Int is written as a 0/1 presence flag followed by the value, and
 * the Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 首页Banner item
 */
data class BannerResponse(
    /*Banner id*/
    val id: String?,
    /*名称*/
    var title: String?,
    /*图片*/
    var image: String?,
    /*路由类型*/
    var routerType: Int?,
    /*路由ID参数*/
    var routerParam: String?,
    /*其它type*/
    var positionId: String?,
    /*图片不知道和其它的区别*/
    val img: String?,
    /*路由参数 0:id 1:参数*/
    var routerParamType: Int?,
    /*产品名称/优惠券名称*/
    val rewardName: String?
) : Parcelable, IRouterBean {
    /**
     * Each nullable Int reads a flag first. For a null routerType the flag is 0 and no second Int
     * follows, so the next read is routerParam.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(image)
        if (routerType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Flag 1 means a value follows. The !! is needed because routerType is a var, so it
            // cannot be smart-cast after the null check.
            parcel.writeInt(routerType!!)
        }
        parcel.writeString(routerParam)
        parcel.writeString(positionId)
        parcel.writeString(img)
        if (routerParamType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(routerParamType!!)
        }
        parcel.writeString(rewardName)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun onRouterType(): Int? = routerType
    /*路由参数的类型 0为id，1为参数名*/
    override fun onRouterParamType(): Int? = routerParamType
    override fun onRouterParam(): String? = routerParam
    /*跳转页面的标题*/
    override fun onRouterName(): String? = title

    companion object CREATOR : Parcelable.Creator<BannerResponse> {
        override fun createFromParcel(parcel: Parcel): BannerResponse {
            return BannerResponse(parcel)
        }

        override fun newArray(size: Int): Array<BannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
