/*
 * Holds the name and ID number from an identity check, plus an error message that defaults to a
 * fixed prompt. It is Parcelable, so it can be passed between Android components as three strings
 * in a fixed order.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 身份认证信息
 */
data class AuthenticationResponse(
    /*姓名*/
    val idCardName: String? = null,
    /*身份证号码*/
    val idCardNo: String? = null,
    /*错误描述*/
    val errorMsg: String? = "请输入正确的姓名与身份证号"
): Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them. A null message stays null
     * here, because passing an explicit argument overrides the default prompt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idCardName)
        parcel.writeString(idCardNo)
        parcel.writeString(errorMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthenticationResponse> {
        override fun createFromParcel(parcel: Parcel): AuthenticationResponse {
            return AuthenticationResponse(parcel)
        }

        override fun newArray(size: Int): Array<AuthenticationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
