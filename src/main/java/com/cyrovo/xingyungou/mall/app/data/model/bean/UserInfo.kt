/*
 * Carries a user's token, identity and flags, plus an optional UserBag, and converts them to and
 * from a Parcel. writeToParcel writes six strings, three booleans as ints, the privilege remark,
 * then a presence flag followed by the nested bag's own fields. createFromParcel reads the same
 * sequence back, so the two methods must change together.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var token: String = "",
    var userId: String = "",
    var userName: String = "",
    var avatar: String = "",
    var tenantId: String = "",
    var channelId: String = "",

    val isTodayRegister: Boolean = false,

    var hasPassword: Boolean = false, // 是否设置了密码
    var isPrivilegeUser: Boolean = false, // 是否是特权

    var privilegeRemark: String? = null,
    var userBag: UserBag? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(avatar)
        parcel.writeString(tenantId)
        parcel.writeString(channelId)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isTodayRegister) 1 else 0)
        parcel.writeInt(if (hasPassword) 1 else 0)
        parcel.writeInt(if (isPrivilegeUser) 1 else 0)
        parcel.writeString(privilegeRemark)
        // A leading 0 or 1 tells the reader whether bag fields follow. Without it, a null bag
        // could not be told apart from the next data.
        if (userBag == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userBag!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // The six strings are declared non-null with "" defaults, so writeToParcel never
            // writes null for them and the !! below succeeds on its output.
            val token = parcel.readString()
            val userId = parcel.readString()
            val userName = parcel.readString()
            val avatar = parcel.readString()
            val tenantId = parcel.readString()
            val channelId = parcel.readString()
            val isTodayRegister = parcel.readInt() != 0
            val hasPassword = parcel.readInt() != 0
            val isPrivilegeUser = parcel.readInt() != 0
            val privilegeRemark = parcel.readString()
            val userBagNotNull = parcel.readInt() != 0 // 如果是0则为空

            return UserInfo(token!!, userId!!, userName!!, avatar!!, tenantId!!, channelId!!, isTodayRegister, hasPassword, isPrivilegeUser, privilegeRemark,
                if (userBagNotNull) {
                    // Reads the bag's four amounts right after the flag, because the bag is the
                    // last data this class writes.
                    UserBag.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
