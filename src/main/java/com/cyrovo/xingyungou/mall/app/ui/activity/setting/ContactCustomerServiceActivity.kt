/*
 * Shows a fixed list of customer-service questions with their answers, plus a button that opens
 * customer service. The five question/answer pairs are built inline in initView and handed to the
 * adapter once, and nothing is loaded through the view model. Callers get an Intent from the
 * companion factory and start it themselves.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.ContactCustomerServiceList
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.openCustomerService
import com.cyrovo.xingyungou.mall.app.ui.adapter.ContactCustomerServiceAdapter
import com.cyrovo.xingyungou.mall.app.viewmodel.state.CommonViewModel
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.SpaceItemDecoration
import com.cyrovo.xingyungou.mall.databinding.ActivityContactCustomerServiceBinding

class ContactCustomerServiceActivity : BaseActivity<CommonViewModel, ActivityContactCustomerServiceBinding>() {

    /**
     * The adapter starts empty and is created on first access in initView, and setList fills it
     * later.
     */
    private val mAdapter by lazy { ContactCustomerServiceAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "联系客服")
        // Each entry pairs a question title with its answer text, and the order here is the order
        // shown on screen.
        val list = arrayListOf(
            ContactCustomerServiceList(
                "关于发货",
                "我们将在您下单后3-5个工作日发货\n发货时间若延长包含但不限于以下情况： \n部分商品因提货订单数量增加需调配时间，发货周期可能会延长"
            ),
            ContactCustomerServiceList("能否指定快递", "暂不接受指定快递发货"),
            ContactCustomerServiceList(
                "商品是否正品",
                "所有商品都是正规渠道供应，在确认收货后前可以查验一下，如果商品有异常请及时联系售后人员为您处理。"
            ),
            ContactCustomerServiceList(
                "关于修改改件信息",
                "请务必填入准确收件信息，否则将影响到您收件若发现收件信息填错，请于下单当天联系在线客服帮忙处理"
            ),
            ContactCustomerServiceList(
                "是否包邮",
                "除了偏远地区（内蒙古，宁夏，海南）需要补运费差，新疆，西藏，青海，甘肃，港澳台等地区不支持配送"
            )
        )
        mViewBind.warpItemList.layoutManager = LinearLayoutManager(this)
        // The spacing values are given in dp and converted to pixels at runtime, so the gaps scale
        // with screen density.
        mViewBind.warpItemList.addItemDecoration(
            SpaceItemDecoration(ConvertUtils.dp2px(14F), ConvertUtils.dp2px(12F), true)
        )
        mViewBind.warpItemList.adapter = mAdapter
        // The list is filled only after the layout manager, decoration and adapter are attached.
        mAdapter.setList(list)

        mViewBind.tvCustomerService.setOnClickListener {
            // Hands off to the openCustomerService extension; this screen keeps no state for it.
            openCustomerService()
        }
    }

    companion object {
        /**
         * Only builds the Intent; the caller decides how to launch it.
         */
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, ContactCustomerServiceActivity::class.java)
        }
    }
}
