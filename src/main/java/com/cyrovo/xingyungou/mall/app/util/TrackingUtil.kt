/*
 * Wraps the Tracking SDK. It sets the SDK up, passes register, login, order and duration calls
 * through, and sends custom events as string-keyed HashMaps, either under fixed names "event_1" to
 * "event_14" or under a page enum's eventName. The box, mall-goods, crown-level and RenRen
 * purchase events also call setPayment. setPayment reports the payment, may send the paying-user
 * retention event once per day, and records the payment through CacheUtil. Millisecond times are
 * sent as "yyyy-MM-dd HH:mm:ss" strings formatted by TimeUtils.
 */
package com.cyrovo.xingyungou.mall.app.util

import android.app.Application
import com.blankj.utilcode.util.TimeUtils
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.ext.channel
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.isToday
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestCommonViewModel
import com.reyun.tracking.sdk.InitParameters
import com.reyun.tracking.sdk.Tracking
import java.util.HashMap

class TrackingUtil {

    private val mRequestCommonViewModel: RequestCommonViewModel = RequestCommonViewModel()

    fun setDebugMode(model: Boolean) {
        Tracking.setDebugMode(model)
    }

    fun initWithKeyAndChannelId(application: Application) {
        val mInitParameters = InitParameters()
        mInitParameters.appKey = "YOUR_TRACKING_APP_KEY"
        // channelId takes the app-wide channel value; oaid is left null while the OAID library
        // name is still passed.
        mInitParameters.channelId = channel
        mInitParameters.oaid = null
        mInitParameters.assetFileName = "com.cyrovo.xingyungou.mall.cert.pem"
        mInitParameters.oaidLibraryString = "msaoaidsec"
        Tracking.initWithKeyAndChannelId(application, mInitParameters)
    }

    /*
    用户注册
     */
    fun setRegisterWithAccountID(accountId: String) {
        Tracking.setRegisterWithAccountID(accountId)
    }

    /*
    用户登录
     */
    fun setLoginSuccessBusiness(accountId: String) {
        Tracking.setLoginSuccessBusiness(accountId)
    }

    /*
    下单时接口
     */

    fun setOrder(
        transactionId: String, currencyType: String = "CNY",
        currencyAmount: Float
    ) {
        // currencyType defaults to "CNY", and the amount goes to the SDK unchanged.
        Tracking.setOrder(transactionId, currencyType, currencyAmount)
    }

    fun buryDailyActiveUsers(userId: String, event: String) {
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["event"] = event
        Tracking.setEvent("event_1", map)
    }

    fun retentionPayingUsers(userId: String, event: String) {
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["event"] = event
        Tracking.setEvent("event_2", map)

    }

    fun retentionPayingAfterUsers(userId: String, event: String) {
        val map = HashMap<String, Any>()
        map["userId"] = userId
        map["event"] = event
        Tracking.setEvent("event_3", map)
    }

    /**
     * The event map keeps the raw Int amount, while the payment report gets it converted by
     * getMoneyByYuan(false) and then to Float, so the two can carry the amount in different forms.
     */
    fun setBuyBoxSuccessful(num: Int, orderId: String, boxId: String, amount: Int, paymentType: String) {
        val map = HashMap<String, Any>()
        map["num"] = num
        map["orderId"] = orderId
        map["boxId"] = boxId
        map["amount"] = amount
        map["paymentType"] = paymentType
        Tracking.setEvent("event_4", map)

        // The event goes out first, then the payment report and its retention check.
        setPayment(orderId,paymentType,"CNY",amount.getMoneyByYuan(false).toFloat())
    }

    fun setBuyMallGoodsSuccessful(num: Int, orderId: String, goodsId: String, amount: Int, paymentType: String) {
        val map = HashMap<String, Any>()
        map["num"] = num
        map["orderId"] = orderId
        map["goodsId"] = goodsId
        map["amount"] = amount
        map["paymentType"] = paymentType
        Tracking.setEvent("event_5", map)
        setPayment(orderId,paymentType,"CNY",amount.getMoneyByYuan(false).toFloat())
    }


    fun createRenRenBox() {
        // Sent with an empty map: only the event name carries information.
        Tracking.setEvent("event_6", HashMap<String, Any>())
    }
    fun releaseRenRenBox() {
        Tracking.setEvent("event_7", HashMap<String, Any>())
    }
    /**
     * paymentType comes after the defaulted platform, so callers that keep the default must pass
     * paymentType by name.
     */
    fun purchaseCrownLevel(level: Int, orderId: String,amount: Int,  platform: String = "Android",paymentType: String) {
        val map = HashMap<String, Any>()
        map["level"] = level
        map["orderId"] = orderId
        map["platform"] = platform
        map["amount"] = amount
        map["paymentType"] = paymentType
        Tracking.setEvent("event_8", map)

        setPayment(orderId,paymentType,"CNY",amount.getMoneyByYuan(false).toFloat())

    }
    fun setBuyRenRenSuccessful(num: Int, orderId: String, boxId: String, amount: Int, paymentType: String) {
        val map = HashMap<String, Any>()
        map["num"] = num
        map["orderId"] = orderId
        map["boxId"] = boxId
        map["amount"] = amount
        map["paymentType"] = paymentType
        Tracking.setEvent("event_9", map)
        setPayment(orderId,paymentType,"CNY",amount.getMoneyByYuan(false).toFloat())
    }
    /*
    唤起必买宝盒页
     */
    fun newMustBuyActivities(type: String, time: Long) {
        // The millis are formatted as a local-time string, so the event carries text rather than
        // the raw number.
        val date = TimeUtils.millis2String(time,"yyyy-MM-dd HH:mm:ss")
        val map = HashMap<String, Any>()
        map["type"] = type
        map["time"] = date
        Tracking.setEvent("event_10", map)
    }

    fun firstRushGiftBagActivity(type: String, time: Long) {
        val date = TimeUtils.millis2String(time,"yyyy-MM-dd HH:mm:ss")
        val map = HashMap<String, Any>()
        map["type"] = type
        map["time"] = date
        Tracking.setEvent("event_11", map)
    }

    /*
    唤起每日比拼
     */
    fun everyDayPolite(gear: Int, userId: String, time: Long) {
        val date = TimeUtils.millis2String(time,"yyyy-MM-dd HH:mm:ss")
        val map = HashMap<String, Any>()
        map["gear"] = gear
        map["userId"] = userId
        map["time"] = date
        Tracking.setEvent("event_12", map)
    }

    /*
     唤起每周比拼
     */
    fun weekWeekPolite(gear: Int, userId: String, time: Long) {
        val date = TimeUtils.millis2String(time,"yyyy-MM-dd HH:mm:ss")
        val map = HashMap<String, Any>()
        map["gear"] = gear
        map["userId"] = userId
        map["time"] = date
        Tracking.setEvent("event_13", map)
    }

    /*** 页面进入和退出埋点
     * @param pageType 页面类型
     * @param id 标识语，非必填
     */
    fun pageEventLog(pageType:PageTypeEnum, startTime: Long, endTime: Long, id:String = "") {
        // Both ends are formatted the same way; id defaults to "" so the "id" field is present in
        // every event.
        val date = TimeUtils.millis2String(startTime,"yyyy-MM-dd HH:mm:ss")
        val date2 = TimeUtils.millis2String(endTime,"yyyy-MM-dd HH:mm:ss")
        val map = HashMap<String, Any>()
        map["pageType"] = pageType.pageType
        map["startTime"] = date
        map["endTime"] = date2
        map["id"] = id
        map["eventName"] = pageType.eventName
        map["subEventName"] = pageType.subEventName
        // The page's eventName is both the SDK event name and a field in the map.
        Tracking.setEvent(pageType.eventName, map)
    }

    /*** 按钮事件埋点
     * @param pageType 页面类型
     * @param buttonType 按钮类型
     * @param id 标识语，非必填
     */
    fun buttonEventLog(pageType:PageTypeEnum, buttonType:ButtonTypeEnum, id :String = "") {
        val map = HashMap<String, Any>()
        map["pageType"] = pageType.pageType
        map["buttonType"] = buttonType.buttonType
        map["id"] = id
        map["eventName"] = buttonType.eventName
        map["subEventName"] = buttonType.subEventName
        // Button events go out under the page's eventName. The button's eventName and subEventName
        // travel as fields.
        Tracking.setEvent(pageType.eventName, map)
    }

    fun dailyCheck(userId: String) {
        val map = HashMap<String, Any>()
        map["userId"] = userId
        Tracking.setEvent("event_14", map)
    }

    /*
   支付时接口
    */

    private fun setPayment(
        transactionId: String, paymentType: String, currencyType: String = "CNY",
        currencyAmount: Float
    ) {
        Tracking.setPayment(transactionId, paymentType, currencyType, currencyAmount)
        // Three checks must all hold: the user is logged in, the stored pay-user time is not
        // today, and the current user is a paying user. For example, with a stored stamp from
        // yesterday the first payment today sends the event and stamps now, and a second payment
        // today sees isToday true and sends nothing.
        if (CacheUtil.isLogin() && !isToday(CacheUtil.getPayUserTime()) && CacheUtil.getCurrentUserIsPay()) {
            CacheUtil.setPayUserTime(System.currentTimeMillis())
            // A new TrackingUtil instance is used; with no user info loaded, userId is sent as "".
            TrackingUtil().retentionPayingAfterUsers(appViewModel.userInfo.value?.userId ?: "", "付费用户付费留存")
        }
        // Runs on every payment, after the retention check, with "" when no user info is loaded.
        CacheUtil.setUserPayment(appViewModel.userInfo.value?.userId ?: "")
    }

    fun setAppDuration(duration: Long, extra: Map<String, Any>) {
        Tracking.setAppDuration(duration, extra)
    }
    fun exitSdk() {
        Tracking.exitSdk()
    }
}
