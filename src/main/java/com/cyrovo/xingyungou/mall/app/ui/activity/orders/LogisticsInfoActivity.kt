/*
 * Shows the shipment tracking for one order, along with a summary of one purchased item. The order
 * number and item arrive as intent extras, and the number is written into LogisticsInfoViewModel.
 * The logistics request is sent on start, on swipe refresh and on load-state retry, and every
 * response reaches the single logResult observer. That observer fills the carrier and
 * tracking-number fields and pushes the trace list into the adapter. Tapping a phone number in a
 * trace leads to a confirm dialog and then a CALL_PHONE permission check, with the number kept in
 * the view model so the permission callback can dial it.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.orders

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.OrderItemListItem
import com.cyrovo.xingyungou.mall.app.data.model.bean.TracesItem
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.loadListDataRecyclerView
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.network.stateCallback.ListDataUiState
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestLogisticsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.LogisticsInfoViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityLogisticsInfoBinding
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import unnamed.LogisticsAdapter
import unnamed.showTheSingletonLoginDialog

/**
 * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
 */
const val CALL_PHONE = 3

/**
 * 描述　:物流信息页面
 */
class LogisticsInfoActivity : BaseActivity<LogisticsInfoViewModel, ActivityLogisticsInfoBinding>() {
    lateinit var loadsir: LoadService<Any>
    /**
     * Starts with an empty list; traces are only supplied later through loadListDataRecyclerView.
     */
    private val mAdapter: LogisticsAdapter by lazy { LogisticsAdapter(arrayListOf()) }
    private val mRequestViewModel:RequestLogisticsViewModel by viewModels()
    companion object {
        /**
         * @param oderSn 订单编号
         * @param goodsInfo 商品信息
         */
        fun jumpActivity(packageContext: Context, oderSn: String, goodsInfo: OrderItemListItem): Intent {
            // The extra keys written here must match the ones read back in initActivityData, and
            // the item extra is read with getParcelableExtra.
            val intent = Intent(packageContext, LogisticsInfoActivity::class.java)
            intent.putExtra("oderSn", oderSn)
            intent.putExtra("goodsInfo", goodsInfo)
            return intent
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //标题
        mViewBind.toolBar.toolbar.init(this, "物流信息")
        mViewBind.vm = mViewModel
        //状态页配置
        loadsir = mViewBind.recyclerView.loadServiceInit {
            loadsir.showLoading()
            mRequestViewModel.logisticsReq(mViewModel.orderSn)

        }
        // The number is only dialled after the user confirms in the dialog; confirming goes
        // through the permission check below.
        mAdapter.setOnClickPhone {
            showTheSingletonLoginDialog({
                checkSelfPermissionFun(it)
            },"温馨提示","确定拨打电话${it}吗？","取消","立即拨打")
        }
        //初始化recyclerview
        mViewBind.recyclerView.init(object : LinearLayoutManager(this) {
            //滑动开关
            override fun canScrollVertically() = true
                }.apply {
            //设置布局管理器
            orientation=LinearLayoutManager.VERTICAL
        }, mAdapter)

        //下拉刷新
        mViewBind.swSwipeRefresh.init {
            // A refresh sends the same request, and its result goes through createObserver like
            // the first load.
            mRequestViewModel.logisticsReq(mViewModel.orderSn)
        }

        //复制按钮点击事件
        mViewBind.tvCopy.clickNoRepeat {
            // The placeholder string compared here is the same one createObserver stores when the
            // response has no logisticCode, so the placeholder text is never copied as if it were
            // a tracking number.
            mViewModel.orderNum.get()?.let { orderNum ->
                if (orderNum != appContext.getString(R.string.none)) {
                    ClipboardUtils.copyText(orderNum)
                    showShortToast("复制成功！")
                } else {
                    showShortToast("订单号错误！")
                }
            }
        }
    }

    override fun initActivityData() {
        super.initActivityData()
        // If there is no oderSn extra, orderSn is not set and no request is sent from here.
        intent?.run {
            //取出订单编号
            getStringExtra("oderSn")?.let {
                mViewModel.orderSn = it
                //请求后台
                mRequestViewModel.logisticsReq(mViewModel.orderSn)
            }
            //取出商品信息
            getParcelableExtra<OrderItemListItem>("goodsInfo")?.let {
                mViewModel.goodsInfo = it
                //将商品信息加载到页面
                initGoodsInfo()
            }
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty grantResults is treated the same as a denial, so the toast is shown.
            CALL_PHONE -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // The permission callback does not carry the number, so it is read back from the
                // view model, where checkSelfPermissionFun stored it before asking.
                val phone = mViewModel.phone
                phone?.let {
                    val intent = Intent(Intent.ACTION_CALL)
                    val url = "tel:$phone"
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }


            } else {
                Toast.makeText(this, "您拒绝了拨打电话的权限申请", Toast.LENGTH_LONG).show()
            }
        }
    }
    fun checkSelfPermissionFun(phone: String) {
        // Stored before the check, because the dial may happen later in onRequestPermissionsResult
        // rather than in this call.
        mViewModel.phone=phone
        //判断权限如果没有给过,调用申请的方法
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            //调用系统打电话(不需要自己写dialog和选择),权限申请有一个回调,用户点击拒绝,授权,都会在回调中接受参数
            ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.CALL_PHONE), CALL_PHONE)
        } else {
            // With the permission already granted, the call starts at once and no callback is
            // involved.
            val intent = Intent(Intent.ACTION_CALL)
            val url = "tel://$phone"
            intent.data = Uri.parse(url)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * 将商品信息加载到页面
     */
    private fun initGoodsInfo() {
        // Does nothing if no item extra was parsed.
        val goodsInfo = mViewModel.goodsInfo ?: return
        mViewBind.tvNum.text = "x${goodsInfo.num}"
        mViewBind.tvGoodName.text=goodsInfo.productName
        //商品规格默认为无
        mViewBind.tvSubName.text = goodsInfo.specValues ?: appContext.getText(R.string.none)
        Glide.with(appContext).load(goodsInfo.image).error(R.drawable.logo).into(mViewBind.ivImage)
        // The currency sign and the amount are appended as two spans, sized 10 sp and 16 sp.
        SpanUtils.with(mViewBind.tvPrice)
                .append("￥").setFontSize(10, true)
                .append("${(goodsInfo.price ?: 0).getMoneyByYuan(false)}").setFontSize(16, true)
                .create()
    }

    /**
     * 请求结果回调
     */
    override fun createObserver() {
        super.createObserver()
        mRequestViewModel.logResult.observe(this, Observer {
            parseState(it, { data ->
                //配送商
                mViewModel.company.set(data.shipperName ?: appContext.getString(R.string.none))
                //订单编号
                mViewModel.orderNum.set(data.logisticCode ?: appContext.getString(R.string.none))

                // The response is always treated as a complete first page, with isRefresh true and
                // hasMore false. For example, if traces is null, isEmpty and isFirstEmpty are both
                // true and listData is a new empty list.
                val state: ListDataUiState<ArrayList<TracesItem>> = ListDataUiState(isSuccess = true,
                        isRefresh = true,
                        isEmpty = data.traces?.isEmpty() ?: true,
                        hasMore = false,
                        isFirstEmpty = data.traces?.isEmpty() ?: true,
                        listData = data.traces ?: arrayListOf())



                // The helper receives the adapter, the load-state service and the refresh view, so
                // it can update all three from this one state.
                loadListDataRecyclerView(state, mAdapter, loadsir,mViewBind.recyclerView,mViewBind.swSwipeRefresh)

            }, {
                // On failure the error message is carried in the state and the list data is empty,
                // and it is routed through the same helper.
                val state: ListDataUiState<ArrayList<TracesItem>> = ListDataUiState(isSuccess = false,
                        errMessage = it.errorMsg,
                        isRefresh = true,
                        listData = arrayListOf())
                loadListDataRecyclerView(state, mAdapter, loadsir,mViewBind.recyclerView,mViewBind.swSwipeRefresh)

            })
        })
    }
}
