// Stand-in for the mobile carrier's number sign-in (one-key login) service (not served by any registry here): it signs in this device's own number and gives a token for it, "onekey:<mobile>", which the backend's /login type 1 takes.
package com.carrier.onekey

object CarrierNumberLogin {
    /** The number of this device's SIM as the carrier knows it; null when there is none (no SIM, no mobile data). */
    @JvmField
    var deviceNumber: String? = null

    /** Signs in the device's number: [onToken] gets the token, or [onFail] tells why there is none. */
    @JvmStatic
    fun getToken(onToken: (String) -> Unit, onFail: (String) -> Unit) {
        val number = deviceNumber
        if (number.isNullOrEmpty()) onFail("本机号码获取失败，请使用其他方式登录") else onToken("onekey:$number")
    }
}
