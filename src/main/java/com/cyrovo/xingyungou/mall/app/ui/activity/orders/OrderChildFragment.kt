/*
 * Shows one tab of the order list, filtered by the OrderStyle passed in through the arguments,
 * with pull-to-refresh, load-more paging and an empty-state layout. newInstance stores the style
 * in a Bundle, and initView reads it back, so initView must run before requestData, which maps
 * each style to a status code for getMallOrderList. Results arrive through orderResult and are fed
 * into the adapter by loadListData, while successful cancel and confirm-receipt results trigger a
 * reload from the first page. Item buttons open either a confirmation dialog or the payment
 * dialog.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.orders

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseFragment
import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderItemList
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.loadListData
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.initFooter
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PayMentDialog
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PaymentResults
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PaymentScenario
import com.cyrovo.xingyungou.mall.app.ui.adapter.OrderChildAdapter
import com.cyrovo.xingyungou.mall.app.ui.adapter.OrderItemClicks
import com.cyrovo.xingyungou.mall.app.util.ActivityManager
import com.cyrovo.xingyungou.mall.app.util.AppManager
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestOrderViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.OrderChildViewModel
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.DefineLoadMoreView
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.SpaceItemDecoration
import com.cyrovo.xingyungou.mall.databinding.FragmentOrderChildBinding
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import unnamed.showTheSingletonLoginDialog

/**
 * class: 订单列表的子Fragment，按订单类型展示
 */
class OrderChildFragment : BaseFragment<OrderChildViewModel, FragmentOrderChildBinding>() {
    /** 订单请求ViewModel */
    private val requestOrderViewModel: RequestOrderViewModel by viewModels()

    lateinit var adapter: OrderChildAdapter
    private var footView: DefineLoadMoreView? = null

    /**
     * Created in initView. Its retry lambda refers to loadsir itself, which works because the
     * lambda only runs after the assignment has finished.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Set only from the arguments in initView, so the fragment has to be built through
     * newInstance. Without a "style" argument the property stays uninitialized, and reading it at
     * the adapter line throws.
     */
    lateinit var style: OrderStyle

    companion object {
        /**
         * The key "style" must match the key that initView reads back.
         */
        fun newInstance(style: OrderStyle): OrderChildFragment {
            val args = Bundle()
            args.putSerializable("style", style)
            val fragment = OrderChildFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            style = it.getSerializable("style") as OrderStyle
        }
        // The second argument is true only for the ALL and WPAY tabs.
        adapter = OrderChildAdapter(arrayListOf(), style == OrderStyle.ALL || style == OrderStyle.WPAY)
        // A retry from the error layout shows the loading layout and reloads from the first page.
        loadsir = loadServiceInit(mViewBind.swipeRefresh) {
            loadsir.showLoading()
            requestData(true)
        }
        // CustomCallback is the empty-data layout. The same class is passed to loadListData, so an
        // empty result shows this text and button.
        loadsir.setCallBack(CustomCallback::class.java) { _, v ->
            // 配置空数据布局
            v.findViewById<TextView>(R.id.tv_tips_title).text = "还没有订单哦，去逛逛吧~"
            v.findViewById<TextView>(R.id.iv_gift).apply {
                text = "去逛逛"
                // Posts the home menu id so the listener on "change_tab_select_index" switches to
                // the home tab, and closes the screens above it.
                clickNoRepeat {
                    //去逛逛
                    LiveEventBus.get<Int>(EventKey.changeTabIndex) //使用LiveEventBus切换到首页
                        .post(R.id.menu_home)
                    AppManager.getAppManager().backActivity(MainActivity::class.java)
                }
            }
        }

        val layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        //点击条目进入订单详情
        mViewBind.recyclerView.setOnItemClickListener { _, position ->
            startActivity(MyOrderDetailsActivity.jumpActivity(requireContext(), adapter.data[position].orderSn ?: ""))
        }

        adapter.setButtonsClick { item, position, type ->
            allItemButtonClicks(item, position, type)
        }
        // The footer callback asks for the next page (isRefresh false). The returned footer view
        // is kept in footView.
        footView = mViewBind.recyclerView.init(layoutManager, adapter, false).initFooter {
            //上拉加载
            requestData(false)
        }
        //设置分割线
        mViewBind.recyclerView.addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(15f), ConvertUtils.dp2px(12f)))
        //初始化下拉刷新控件
        mViewBind.swipeRefresh.init {
            // Pull-to-refresh always restarts from the first page.
            requestData(true)
        }
    }
    override fun onResume() {
        super.onResume()
        // The class names are compared as strings. When there is no current activity, the
        // null-safe chain yields the string "null", so nothing is loaded.
        if (ActivityManager.currentActivity?.javaClass.toString() == MyOrderListActivity::class.java.toString()){
            val currentActivity = ActivityManager.currentActivity as MyOrderListActivity
            // The pager's current index is compared with the enum ordinal, so the OrderStyle
            // constants must stay in the same order as the pager pages. For example, WSHOU has
            // ordinal 3 and matches the fourth page.
            if (currentActivity.mViewModel.currentItem == style.ordinal) {
                // The flag lives in the view model, so the full loading layout appears only on the
                // first visible resume. Later resumes refresh without it.
                if (mViewModel.isFirstShow) {
                    loadsir.showLoading()
                    mViewModel.isFirstShow = false
                }
                requestData(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's per-item countdown timers so they don't keep running after the
        // fragment is gone.
        adapter.cancelAllTimers()
    }

    private fun requestData(isRefresh: Boolean) {
        // Each tab sends its own status filter. ALL sends an empty string, WPAY sends "1" and
        // AFTER_SALE sends "101".
        when(style) {
            OrderStyle.ALL -> requestOrderViewModel.getMallOrderList("", isRefresh)
            OrderStyle.WPAY -> requestOrderViewModel.getMallOrderList("1", isRefresh)
            OrderStyle.WFA -> requestOrderViewModel.getMallOrderList("2", isRefresh)
            OrderStyle.DONE -> requestOrderViewModel.getMallOrderList("5", isRefresh)
            OrderStyle.CANCEL -> requestOrderViewModel.getMallOrderList("0", isRefresh)
            OrderStyle.WSHOU -> requestOrderViewModel.getMallOrderList("3", isRefresh)
            OrderStyle.AFTER_SALE -> requestOrderViewModel.getMallOrderList("101", isRefresh)
        }
    }

    override fun createObserver() {
        super.createObserver()
        //请求结果监听
        requestOrderViewModel.orderResult.observe(viewLifecycleOwner) {
            // loadListData decides between the list, the empty layout and the error layout, and it
            // also handles paging and the refresh state.
            loadListData(it,adapter,loadsir,mViewBind.recyclerView,mViewBind.swipeRefresh,CustomCallback::class.java)
        }
        requestOrderViewModel.cancelOrderResult.observe(viewLifecycleOwner) {
            // On success the list is reloaded from page one so that the changed order moves out of
            // its tab. On failure the server message is shown.
            if (it.isSuccess) requestData(true)
            else showShortToast(it.errorMsg)
        }
        requestOrderViewModel.confirmGoodsOrderResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) requestData(true)
            else showShortToast(it.errorMsg)
        }

    }


    /** 订单条目按钮点击事件 */
    private fun allItemButtonClicks(item: OrderItemList, position: Int, type: OrderItemClicks) {
        when (type) {
            OrderItemClicks.CANCEL -> {
                // The lambda runs only when the user confirms. A null orderSn is sent as an empty
                // string.
                requireContext().showTheSingletonLoginDialog({
                    requestOrderViewModel.userCancelOrder(item.orderSn?:"")
                },"温馨提示","确定要取消订单吗？","取消","确定")

            }
            OrderItemClicks.PAY -> {
                // orderType 1 opens mall payment and 2 opens VIP payment. Any other value silently
                // does nothing.
                when(item.orderType){
                    1 -> showPaymentDialog(item,PaymentScenario.MALL_ORDER)
                    2 -> showPaymentDialog(item,PaymentScenario.VIP_ORDER)
                    else ->{}
                }
            }
            OrderItemClicks.SURE ->{
                requireContext().showTheSingletonLoginDialog({
                    requestOrderViewModel.userConfirmGoodsOrder(item.orderSn?:"")
                },"温馨提示","确定收到货了吗？","取消","已收到")
            }
            else -> {}
        }

    }
    private fun showPaymentDialog(item: OrderItemList, type: PaymentScenario) {
        // A null orderItemList passes this check. Only an empty list is rejected. The quantity
        // comes from the first line item, and is 1 when there is none.
        if (item.orderSn != null&& item.amount != null && item.orderItemList?.isEmpty() != true ){
            val order = item.orderItemList?.firstOrNull()
            // The amount goes in as a string, and a null endPayTime becomes 0. The final flag is
            // true when orderType equals VIP_ORDER's orderType.
            PayMentDialog(requireActivity(),type,item.orderSn!!,item.amount.toString(),
                order?.num?.toString() ?: "1",item.endPayTime?.toLong() ?: 0,object : PaymentResults{
                    override fun onSuccess() {
                        // A successful payment reloads the list from page one so the order leaves
                        // the unpaid state.
                        requestData(true)
                    }

                    override fun onFailure(msg: String) {
                        showShortToast(msg)
                    }

                    // The end of the payment countdown is ignored here.
                    override fun onEndCountdown() {
                    }

                },item.orderType == PaymentScenario.VIP_ORDER.orderType).show()
        }else{
            // Shown when orderSn or amount is null, or when orderItemList is present but empty.
            showShortToast("订单信息有误～")
        }
    }

}
