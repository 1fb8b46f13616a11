/*
 * Carries WeChat Pay request fields and exposes them through IPaymentParams, with each on* method
 * returning its matching property unchanged.
 */
package com.cyrovo.xingyungou.mall.app.data.model.bean

import com.kongqw.wechathelper.listener.IPaymentParams

/**
 * Every field defaults to an empty string except orderString, which is nullable and is returned by
 * none of the IPaymentParams methods here.
 */
data class WeChatPaymentBean(
    var appid: String = "",
    var partnerid: String = "",
    var prepayid: String = "",
    var packageValue: String = "",
    var noncestr: String = "",
    var timestamp: String = "",
    var sign: String = "",
    var orderString: String? = null
) : IPaymentParams {

    override fun onAppId(): String {
        return appid
    }

    override fun onPartnerId(): String {
        return partnerid
    }

    override fun onPrepayId(): String {
        return prepayid
    }

    override fun onPackageValue(): String {
        return packageValue
    }

    override fun onNonceStr(): String {
        return noncestr
    }

    override fun onTimeStamp(): String {
        return timestamp
    }

    override fun onSign(): String {
        return sign
    }
}
