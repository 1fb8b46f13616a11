/*
 * Shows an order's shipping address and its latest logistics status, hiding each block when its
 * data is absent. The two setters are independent: setAddressDataInfo toggles llRoot, and
 * setLogisticsDataInfo toggles llLog together with the vLine divider. Callers can therefore update
 * either block on its own, in any order.
 */
package com.cyrovo.xingyungou.mall.app.weight.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.LogisticsResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderDetailsResponse
import com.cyrovo.xingyungou.mall.app.weight.base.BaseView
import com.cyrovo.xingyungou.mall.databinding.LayoutMyOrderDetailsAddressViewBinding

class MyOrderDetailsAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseView<LayoutMyOrderDetailsAddressViewBinding>(context, attrs) {

    /**
     * Nothing to wire up here; all content arrives through the two setters.
     */
    override fun onInitBaseView() {
    }

    override fun onBindView(): LayoutMyOrderDetailsAddressViewBinding {
        return LayoutMyOrderDetailsAddressViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * 设置收货地址信息
     */
    fun setAddressDataInfo(response: OrderDetailsResponse) {
        mViewBind.run {
            // A null shippingAddressDTO hides the whole block, and a null consignee or phone keeps
            // the previous text.
            if (response.shippingAddressDTO != null) {
                llRoot.visibility = View.VISIBLE
                response.shippingAddressDTO?.consignee?.let {
                    tvName.text = it
                }
                response.shippingAddressDTO?.recivingPhone?.let {
                    tvPhone.text = it
                }
                // Province, city, region and address are joined straight together with no
                // separator between them.
                tvDetailAddress.text = response.shippingAddressDTO?.province +
                        response.shippingAddressDTO?.city +
                        response.shippingAddressDTO?.region +
                        response.shippingAddressDTO?.address
            } else {
                llRoot.visibility = View.GONE
            }
        }
    }

    /**
     * 设置物流信息
     */
    fun setLogisticsDataInfo(info: LogisticsResponse?) {
        mViewBind.run {
            // The block is shown only for a non-empty logisticCode; a null info, a null code or an
            // empty code hides both llLog and vLine.
            if (info != null && info.logisticCode != null && info.logisticCode.isNotEmpty()) {
                llLog.visibility = View.VISIBLE
                vLine.visibility = View.VISIBLE
                // A null or empty stateText falls back to the R.string.none text instead of
                // leaving the field blank.
                tvSignState.text = if (info.stateText != null && info.stateText.isNotEmpty()) {
                    info.stateText
                } else {
                    context.getString(R.string.none)
                }

                // traces is a list of lists, and only the very first entry's acceptStation is
                // shown. For example, [[a, b], [c]] shows a's text, while an empty outer or first
                // inner list falls back to the none string.
                tvLogState.text = info.traces
                    ?.firstOrNull()
                    ?.firstOrNull()
                    ?.acceptStation ?: context.getString(R.string.none)
            } else {
                llLog.visibility = View.GONE
                vLine.visibility = View.GONE
            }
        }
    }

    override fun onLayoutId(): Int {
        return R.layout.layout_my_order_details_address_view
    }

}
