/*
 * Holds bindable purchase state: ids, texts defaulting to R.string.none and visibilities
 * defaulting to View.GONE. setCouponInfo is the only method, and it writes the coupon fields and
 * payAmount. Three derived observables compute their value in get() and pass the fields they read
 * as dependencies, so data binding refreshes them whenever those fields change.
 */
package com.cyrovo.xingyungou.mall.app.viewmodel.state

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.LogUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.CouponListItem
import com.cyrovo.xingyungou.mall.app.data.model.bean.ProductListItem
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class OpeningInterestViewModel : BaseViewModel() {

    var brandId: Int? = null

    var selectedProductListItem: ProductListItem? = null


    var vipName = StringObservableField(appContext.getString(R.string.none))
    var buyTips = StringObservableField(appContext.getString(R.string.none))

    var isTypeView = IntObservableField(View.GONE)
    var isMoneyView = IntObservableField(View.GONE)

    var isCouponView = IntObservableField(View.GONE)
    var couponInfo = StringObservableField(appContext.getString(R.string.none))
    var discountAmount = StringObservableField(appContext.getString(R.string.none))
    var userCouponId: Int? = null
    var isAuto = IntObservableField(View.GONE)

    var payAmount = IntObservableField(0)


    /**
     * Inverts isCouponView: VISIBLE only while it is GONE, so VISIBLE or INVISIBLE both yield
     * GONE.
     */
    var isShowMoneyBottomView = object : ObservableInt(isCouponView) {
        override fun get(): Int {
            return if (isCouponView.get() == View.GONE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Formats payAmount through getMoneyByYuan on every read; the field's own stored value is
     * never used.
     */
    var payAmountStr = object : ObservableField<String>(payAmount) {
        override fun get(): String {
            return getMoneyByYuan(payAmount.get(), false)
        }
    }

    /**
     * Mirrors isAuto, except that INVISIBLE maps to GONE.
     */
    var isShowAutoCoupon = object : ObservableInt(isAuto) {
        override fun get(): Int {
            return if (isAuto.get() == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * With a coupon, amount is ignored and payAmount, userCouponId, title and discount come from
     * the coupon. With null, amount becomes payAmount, the id is cleared and the discount text is
     * emptied. isAuto sets the auto-coupon visibility in both cases.
     */
    fun setCouponInfo(
        selectCoupon: CouponListItem? = null,
        isAuto: Boolean = false,
        amount: Int
    ) {

        LogUtils.e("selectCoupon = ${selectCoupon} isAuto = ${isAuto}")

        this.isAuto.set(if (isAuto) View.VISIBLE else View.GONE)

        if (selectCoupon != null) {
            payAmount.set(selectCoupon.payAmount)
            userCouponId = selectCoupon.userCouponId
            couponInfo.set(selectCoupon.title.toString())
            // Missing discount counts as 0.
            discountAmount.set(
                "-${
                    getMoneyByYuan(
                        selectCoupon.discountAmount ?: 0,
                        isFillZero = true
                    )
                }"
            )
        } else {
            payAmount.set(amount)
            // Cleared so that no id from an earlier coupon stays selected.
            userCouponId = null
            couponInfo.set("未使用任何优惠券")
            discountAmount.set("")
        }


    }
}
