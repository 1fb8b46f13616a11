/*
 * Shows a vertical list of payment methods, tracks which one the user picked, and runs a WeChat or
 * Alipay payment for an order with that method. setPaymentScenario fills the list from the view
 * model, or from a built-in WeChat and Alipay pair when the reply is null or empty, and preselects
 * the first entry; item clicks then move the selection. startPayment asks the view model for
 * signed payment data for the selected method and hands it to the matching SDK. SDK outcomes reach
 * the caller through paymentResults, which startPayment sets before each attempt.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.payment

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.alipaylibrary.AliPayAPI
import com.cyrovo.alipaylibrary.AliPayReq
import com.cyrovo.alipaylibrary.OnAliPayListener
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.PaymentItemtResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.WeChatPaymentBean
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ui.adapter.PayMentAdapter
import com.cyrovo.xingyungou.mall.app.util.AppManager
import com.cyrovo.xingyungou.mall.app.weight.base.BaseView
import com.cyrovo.xingyungou.mall.databinding.PayMentViewLayoutBinding
import com.kongqw.wechathelper.WeChatClient
import com.kongqw.wechathelper.listener.OnWeChatPaymentListener
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PayMentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseView<PayMentViewLayoutBinding>(context, attrs) {
    /**
     * Created empty in onInitBaseView, so that must have run before a list reply arrives or
     * setList fails on an uninitialized property.
     */
    private lateinit var adapter: PayMentAdapter
    private val paymentViewModel = RequestPaymentViewModel()
    /**
     * The selected method; startPayment refuses to pay while this is null, and its payMethod picks
     * the SDK branch.
     */
    private var currItem: PaymentItemtResponse? = null
    /**
     * Passed to getPaymentInfo when building the signed order.
     */
    private var orderType: PaymentScenario = PaymentScenario.MALL_ORDER
    var paymentResults: PaymentResults? = null

    /**
     * Stores the scenario for later payments, then loads the list. On a non-empty reply the first
     * entry becomes the only selected one and the current item, so a user who never taps still has
     * a method.
     */
    fun setPaymentScenario(payType: PaymentScenario) {
        orderType = payType
        paymentViewModel.requestPaymentList(PaymentScenario.MALL_ORDER) { response ->
            if (null != response && response.isNotEmpty()) {
                adapter.setList(response)
                adapter.data.forEach {
                    it.isSelect = adapter.data.indexOf(it) == 0
                }
                currItem = adapter.data.first()
                adapter.notifyDataSetChanged()
            } else {
                setDefaultData()
            }
        }
    }

    /**
     * Stores the result listener first, so it is replaced even when the call returns early on a
     * missing method. The activity and num parameters are not read here.
     */
    fun startPayment(
        activity: Activity,
        orderSn: String,
        amount: String,
        num: String = "1",
        paymentResults: PaymentResults
    ) {
        this.paymentResults = paymentResults
        if (currItem == null) {
            showShortToast("支付方式错误！")
            return
        }
        // payMethod 1 goes to WeChat and 2 to Alipay; any other value sends no request and reports
        // nothing.
        when (currItem!!.payMethod) {
            1 -> paymentViewModel.getPaymentInfo(orderSn, orderType, currItem!!.payMethod) { response, s ->
                if (null != response && response.sign.isNotEmpty()) {
                    onWeChatPay(response)
                } else {
                    if (null != s) {
                        ToastUtils.make().show(s)
                    } else {
                        ToastUtils.make().show("微信签名信息错误")
                    }
                }
            }


            2 -> paymentViewModel.getPaymentInfo(orderSn, orderType, currItem!!.payMethod) { response, s ->
                if (null != response && !response.orderString.isNullOrEmpty()) {
                    onAliPay(response.orderString!!)
                } else {
                    if (null != s) {
                        ToastUtils.make().show(s)
                    } else {
                        ToastUtils.make().show("支付包签名信息错误")
                    }
                }
            }
        }
    }

    /**
     * 加载默认支付方式
     */
    private fun setDefaultData() {
        // getDefaultPaymentMethods also sets currItem, so the default list has a selection without
        // a tap.
        adapter.setList(getDefaultPaymentMethods())
        adapter.notifyDataSetChanged()
    }

    override fun onBindView(): PayMentViewLayoutBinding {
        // Inflates into this view and attaches at once.
        return PayMentViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onInitBaseView() {
        adapter = PayMentAdapter(ArrayList());
        val manner = LinearLayoutManager(context)
        manner.orientation = LinearLayoutManager.VERTICAL
        // Marks only the tapped item as selected, by equality, and redraws the whole list.
        mViewBind.recyclerView.setOnItemClickListener { _, position ->
            val item = adapter.data[position]
            currItem = item
            adapter.data.forEach {
                it.isSelect = item == it
            }
            adapter.notifyDataSetChanged()
        }
        mViewBind.recyclerView.init(manner, adapter, false)
    }

    private fun getDefaultPaymentMethods(): ArrayList<PaymentItemtResponse> {
        val data = ArrayList<PaymentItemtResponse>()
        // The first default entry is WeChat and is the one made current below; the second is
        // Alipay.
        data.add(
            PaymentItemtResponse(
                -1, "微信支付", "", R.drawable.icon_wechatpay, true, 1, 1
            )
        )
        data.add(
            PaymentItemtResponse(
                -2, "支付宝支付", "", R.drawable.icon_alipay, false, 2, 1
            )
        )
        currItem = data.first()
        return data
    }

    /**
     * 支付宝签名+支付
     */
    private fun onAliPay(orderString: String) {
        // Launched from the activity AppManager reports as current, not from an activity passed in
        // by the caller.
        val aliPayReq = AliPayReq.Builder()
            .with(AppManager.getAppManager().currentActivity())
            .setSignOrderInfo(orderString) //签名的订单信息
            .create()
            .setOnAliPayListener(object : OnAliPayListener {
                override fun onPaySuccess(result: String) {
                    // Waits 200 ms on a Timer thread, then switches to the main thread so the
                    // listener can update the UI.
                    Timer().schedule(200) {
                        GlobalScope.launch(Dispatchers.Main) {
                            paymentResults?.onSuccess()
                        }
                    }
                }

                override fun onPayFailure(errorCode: String, errorInfo: String) {
                    Timer().schedule(200) {
                        GlobalScope.launch(Dispatchers.Main) {
                            paymentResults?.onFailure("支付失败")
                        }
                    }
                }

                // An in-progress result is ignored, so the caller hears nothing until success or
                // failure.
                override fun onPayCommitting(resultInfo: String) {

                }
            })
        AliPayAPI.getInstance().sendPayReq(aliPayReq)
    }

    /**
     * 调用微信支付
     */
    private fun onWeChatPay(params: WeChatPaymentBean) {
        WeChatClient.payment(params, object : OnWeChatPaymentListener {
            override fun onWeChatPaymentSuccess() {
                Timer().schedule(200) {
                    GlobalScope.launch(Dispatchers.Main) {
                        paymentResults?.onSuccess()
                    }
                }
            }

            // Unlike success and cancel, this and the next two failures are reported at once on
            // the thread that calls the listener, with no delay or main-thread switch.
            override fun onWeChatPaymentError(errorCode: Int?, errorMessage: String?) {
                paymentResults?.onFailure("支付失败")
            }

            override fun onWeChatPaymentCancel() {
                Timer().schedule(200) {
                    GlobalScope.launch(Dispatchers.Main) {
                        paymentResults?.onFailure("取消支付")
                    }
                }
            }

            override fun onNotInstall() {
                paymentResults?.onFailure("请安装微信")
            }

            override fun onWeChatPaymentAuthDenied() {
                paymentResults?.onFailure("微信支付SDK密钥认证失败")
            }

            // The start of a payment needs no handling here.
            override fun onWeChatPaymentStart() {

            }
        })
    }


    override fun onLayoutId(): Int {
        return R.layout.pay_ment_view_layout
    }
}
