/*
 * Holds a user profile with mobile number, privilege status and an optional UserBag, and converts
 * it to and from a Parcel. Unlike UserInfo, this class writes the bag flag and bag fields before
 * privilegeRemark, so the two parcel layouts cannot be swapped. Each CREATOR matches only its own
 * class's writer.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfoResponse(
    val avatar: String? = null, // 头像
    val userId: String, // 用户id
    val userName: String, // 用户昵称
    val mobilePrefix: String, // 手机号前缀
    val mobile: String, // 用户手机号
    val isPrivilegeUser: Boolean = false, // 是否是特权用户
    val userBag: UserBag? = null,
    val privilegeRemark: String? = null // 特权备注
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(mobilePrefix)
        parcel.writeString(mobile)
        parcel.writeInt(if (isPrivilegeUser) 1 else 0)
        // Writes 0 for no bag, or 1 followed by the bag's four serialized amounts; the reader
        // checks this flag before calling UserBag's creator.
        if (userBag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // userBag is a val, so after the null check it is smart-cast to non-null and needs no
            // !!.
            userBag.writeToParcel(parcel, flags)
        }
        parcel.writeString(privilegeRemark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoResponse> {
        override fun createFromParcel(parcel: Parcel): UserInfoResponse {
            val avatar = parcel.readString()
            val userId = parcel.readString()
            val userName = parcel.readString()
            val mobilePrefix = parcel.readString()
            val mobile = parcel.readString()
            val isPrivilegeUser = parcel.readInt() != 0
            val userBagNotNull = parcel.readInt() != 0 // 如果是0则为空
            // The bag must be read here, before privilegeRemark, because that is where
            // writeToParcel placed it; reading it later would take the remark's data as amounts.
            val userBag = if (userBagNotNull) {
                UserBag.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val privilegeRemark = parcel.readString()

            return UserInfoResponse(
                avatar,
                userId!!,
                userName!!,
                mobilePrefix!!,
                mobile!!,
                isPrivilegeUser,
                userBag,
                privilegeRemark
            )
        }

        override fun newArray(size: Int): Array<UserInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
