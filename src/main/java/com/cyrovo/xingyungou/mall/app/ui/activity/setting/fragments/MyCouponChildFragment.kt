/*
 * Shows the coupon list for one CouponStyle, which newInstance stores in the arguments and
 * initView copies into the state view model. initView builds the adapter and the LoadSir wrapper,
 * then wires retry, pull-to-refresh and load-more to getMyCouponList on the request view model,
 * passing the style as an integer from getCouponType. Retry, refresh and the first load pass true,
 * while load-more passes false. Each couponResult emission goes through loadListData, which
 * updates the adapter, LoadSir, list and refresh layout together. lazyLoadData and the observer
 * use the lateinit adapter and loadsir, so initView must run first.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseFragment
import com.cyrovo.xingyungou.mall.app.ext.initFooter
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.loadListData
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ui.adapter.MyCouponChildAdapter
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestCouponViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MyCouponChildViewModel
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.SpaceItemDecoration
import com.cyrovo.xingyungou.mall.databinding.FragmentMyCouponChildBinding
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.util.dp2px
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyCouponChildFragment : BaseFragment<MyCouponChildViewModel, FragmentMyCouponChildBinding>() {
    /**
     * Scoped to this fragment, so each tab instance has its own couponResult and does not receive
     * another tab's list.
     */
    private val mRequestCouponViewModel: RequestCouponViewModel by viewModels()


    private lateinit var adapter: MyCouponChildAdapter
    private lateinit var loadsir: LoadService<Any>

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // The bundle needs the "coupon_style" key that newInstance writes. Without it the
            // value is null and this non-null cast throws.
            mViewModel.couponStyle = it.getSerializable("coupon_style") as CouponStyle
        }

        // The !! requires the style to be set by now, either from the arguments above or already
        // held by the view model.
        adapter = MyCouponChildAdapter(mViewModel.couponStyle!!, arrayListOf())
        loadsir = mViewBind.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            showLoading(loadsir)
            mRequestCouponViewModel.getMyCouponList(getCouponType(),true)
        }
        //设置空布局
        loadsir.setCallBack(CustomCallback::class.java) { _, view ->
            val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
            val tvTipsTitle = view.findViewById<TextView>(R.id.tv_tips_title)
            // Looked up as a TextView despite its iv_ prefix, and hidden so the empty page shows
            // only the image and title.
            val ivGift = view.findViewById<TextView>(R.id.iv_gift)
            ivEmpty.setBackgroundResource(R.drawable.empty_address)
            tvTipsTitle.text = "暂无优惠券"
            ivGift.visibility=View.GONE

            ivGift.clickNoRepeat {
            }
        }
        //初始化 SwipeRefreshLayout
        mViewBind.swipeRefresh.init {
            //触发刷新监听时请求数据
            mRequestCouponViewModel.getMyCouponList(getCouponType(),true)
        }
        //初始化 recyclerView
        mViewBind.recyclerView.init(LinearLayoutManager(requireContext()), adapter).apply {
            // Sets 10dp spacing between coupon items.
            addItemDecoration(
                SpaceItemDecoration(dp2px(10), dp2px(10), true)
            )
            //初始化底部加载更多
            initFooter {
                //触发加载更多时请求数据
                mRequestCouponViewModel.getMyCouponList(getCouponType(),false)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Starts the first fetch with the loading page shown and true, as refresh and retry do.
        showLoading(loadsir)
        mRequestCouponViewModel.getMyCouponList(getCouponType(),true)
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with the fragment as owner stops updates once the fragment is destroyed.
        mRequestCouponViewModel.couponResult.observe(this) { state ->
            loadListData(state,adapter,loadsir,mViewBind.recyclerView,mViewBind.swipeRefresh,
                CustomCallback::class.java)
        }
    }
    /**
     * 将枚举类转换成接口能识别的类型
     * 0. 未使用 1. 已使用  2.已过期
     */
    private fun getCouponType():Int{
        // Maps the style to the number the API expects, for example EXPIRED gives 2. UNUSED and a
        // null style both fall to the else branch and give 0.
        return when(mViewModel.couponStyle){
            CouponStyle.USED -> {
                1
            }
            CouponStyle.EXPIRED -> {
                2
            }
            else -> {
               0
            }
        }
    }

    companion object {
        fun newInstance(couponStyle: CouponStyle): MyCouponChildFragment {
            val bundle = Bundle()
            // The style is stored as a Serializable under the same key that initView reads back.
            bundle.putSerializable("coupon_style", couponStyle)
            return MyCouponChildFragment().apply {
                arguments = bundle
            }
        }
    }
}
