/*
 * Runs the personal-centre screen: a header of account entries sits above a two-column staggered
 * grid of goods that loads page by page. Header clicks are matched by type to ProxyClick methods,
 * which check login and then open a screen or post a tab change. Goods requests all go through
 * requestGoodsList, which is called on first data load, pull-to-refresh, status-page retry and
 * footer load-more. Results come back through goodsListResponseDataState and are rendered by
 * loadListData. Each onResume redraws the header from the user info held in appViewModel and
 * requests privilege-card and real-name data again.
 */
package com.cyrovo.xingyungou.mall.app.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseFragment
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.checkLogin
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.initFooter
import com.cyrovo.xingyungou.mall.app.ext.loadListData
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ui.activity.address.AddressActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsDetailActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.orders.MyOrderListActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.ContactCustomerServiceActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.ModifyUserInfoActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.MyCouponActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.SettingActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.HotInterestActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.CertificationActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.CertificationProgressActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.MyWalletActivity
import com.cyrovo.xingyungou.mall.app.ui.adapter.GoodsAdapter
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestCommonViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestPersonalViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestUserViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.PersonalViewModel
import com.cyrovo.xingyungou.mall.app.weight.components.MyHeadClickType
import com.cyrovo.xingyungou.mall.app.weight.components.MyHeadView
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.DefineLoadMoreView
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.ExpandStaggeredGridLayoutManager
import com.cyrovo.xingyungou.mall.databinding.FragmentPersonalBinding
import com.kingja.loadsir.core.LoadService

class PersonalFragment : BaseFragment<PersonalViewModel, FragmentPersonalBinding>() {

    /**
     * Load-more footer returned by initFooter; it is assigned in initView.
     */
    private var footView: DefineLoadMoreView? = null
    /**
     * Starts with an empty list; loadListData fills it from each goods response.
     */
    private val mAdapter: GoodsAdapter by lazy { GoodsAdapter(arrayListOf()) }
    private val requestPersonalViewModel: RequestPersonalViewModel by viewModels()
    private val requestUserViewModel: RequestUserViewModel by viewModels()
    /**
     * Built directly rather than through viewModels(), so this fragment instance holds a plain
     * object outside any ViewModelStore; it is used only for getPrivilegeCard in onResume.
     */
    val commonRequest: RequestCommonViewModel = RequestCommonViewModel()
    /**
     * Assigned at the top of initView; the retry lambda and the goods observer both read it, so
     * initView must run before either can fire.
     */
    private lateinit var loadsir: LoadService<Any>
    override fun initView(savedInstanceState: Bundle?) {

        // Gives the layout's data binding a ProxyClick instance for its click handlers.
        mViewBind.click = ProxyClick()

        //状态页配置
        loadsir = mViewBind.recyclerView.loadServiceInit {
            //点击重试时触发的操作
            loadsir.showLoading()
            // Retry shows the loading page, then fetches from the first page, because isRefresh
            // defaults to true.
            requestGoodsList()
        }
        // 注册状态页面显示
        loadsir.setCallBack(CustomCallback::class.java) { context, view ->
            view.findViewById<TextView>(R.id.tv_tips_title).text = "没有商品哦，去逛逛吧~"
            // Empty-state page: replaces the tip text and hides the gift view.
            view.findViewById<TextView>(R.id.iv_gift).visibility = View.GONE
        }

        //头部视图点击事件
        mViewBind.headView.setHeadViewClick(object : MyHeadView.MyHeadCallback {
            // Each header click type is mapped to the ProxyClick method of the same purpose; a new
            // ProxyClick per click is enough because the class holds no state.
            override fun onHeadViewClick(view: View, type: MyHeadClickType, headView: MyHeadView) {
                when (type) {
                    MyHeadClickType.BOTTOM -> {
                        ProxyClick().onBottomViewClick()
                    }

                    MyHeadClickType.MY_ORDER -> {
                        ProxyClick().onMyOrderClick()
                    }

                    MyHeadClickType.MY_WALLET -> {
                        ProxyClick().onMyWalletClick()
                    }

                    MyHeadClickType.OPEN_VIP -> {
                        ProxyClick().onOpenMembershipClick()
                    }

                    MyHeadClickType.LOGIN -> {
                        ProxyClick().onUserLoginClick()
                    }

                    MyHeadClickType.SET -> {
                        ProxyClick().onUserSettingClick()
                    }

                    MyHeadClickType.COUPONS -> {
                        ProxyClick().onCouponsClick()
                    }

                    MyHeadClickType.SERVICE -> {
                        ProxyClick().onContactServiceClick()
                    }

                    MyHeadClickType.ADDRESS -> {
                        ProxyClick().onAddressClick()
                    }

                    MyHeadClickType.CERTIFICATION -> {
                        ProxyClick().onCertificationClick()
                    }
                }
            }
        })

        // 商品列表adapter
        mAdapter.setItemClick { itemData, i ->
            mActivity.startActivity(GoodsDetailActivity.jumpGoodsDetailActivity(this.mActivity, itemData.goodsId ?: ""))
        }

        //  配置RecyclerView
        footView = mViewBind.recyclerView.init(
            ExpandStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mAdapter
        ).initFooter {
            // Footer load-more passes false, so the view model is asked for the next page rather
            // than a reload.
            requestGoodsList(false)
        }

        // 配置SwipeRefreshLayout并处理下拉刷新事件
        mViewBind.swipeRefresh.init {
            // Pull-to-refresh reloads from the first page.
            requestGoodsList()
        }
    }

    override fun initData() {
        super.initData()
        // First goods load for the screen.
        requestGoodsList()
    }

    override fun onResume() {
        super.onResume()
        // Redraws the header from the user info appViewModel holds now, each time the screen is
        // shown again.
        updateUserData()
        // Passed an empty callback, so any result here comes only from what getPrivilegeCard
        // itself does.
        commonRequest.getPrivilegeCard {}
        // The "实名认证" entry picks its screen from userAuth, so it is loaded here too.
        requestUserViewModel.getRealNameAuthentication()
        //设置状态栏样式
        if (appViewModel.appColor.value != null) {
            // Status-bar styling is applied only when appColor already has a value: pan instead of
            // resize for the keyboard, light mode, and a transparent bar colour.
            mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            StatusBarUtil.setLightMode(mActivity, mViewBind.root)
            StatusBarUtil.setColor(mActivity, getCompatColor(mActivity, R.color.transparent), 0)
        }
    }

    override fun createObserver() {
        super.createObserver()
        //userinfo 数据回调
        appViewModel.userInfo.observeInFragment(this, Observer {
            updateUserData()
            mViewBind.vipFloatView.updateData()
        })
        appViewModel.privilegeCard.observeInFragment(this, Observer {
            // A null card is skipped, so the header keeps the card it last showed.
            it?.run {
                mViewBind.headView.setPrivilegeCard(it)
            }
        })
        // Tied to viewLifecycleOwner, so list updates stop when the fragment's view is destroyed.
        requestPersonalViewModel.goodsListResponseDataState.observe(viewLifecycleOwner, Observer {
            // Hands the response state to the shared loader together with the adapter, status
            // page, list and refresh layout; CustomCallback is the empty page configured in
            // initView.
            loadListData(it, mAdapter, loadsir, mViewBind.recyclerView, mViewBind.swipeRefresh, CustomCallback::class.java)
        })
    }

    private fun updateUserData() {
        // Passes the current value, which is null whenever no user info is held.
        mViewBind.headView.setUserInfo(appViewModel.userInfo.value)
    }

    /**
     * 获取商品数据
     */
    private fun requestGoodsList(isRefresh: Boolean = true) {
        // isRefresh is true for first load, refresh and retry, and false only for footer
        // load-more.
        this.requestPersonalViewModel.goodsList(isRefresh)
        // A logged-in privilege user also gets a fresh user-info request. Otherwise the
        // pull-to-refresh spinner is turned off on the main thread after 500 ms, so it does not
        // stay spinning.
        if (CacheUtil.isLogin() && appViewModel.userInfo.value?.isPrivilegeUser == true) {
            requestUserViewModel.userInfo()
        } else {
            mViewBind.swipeRefresh.run { postDelayed({ isRefreshing = false }, 500) }
        }
    }


    /**
     * Every method first calls checkLogin and does nothing when it returns false.
     */
    inner class ProxyClick {
        fun onMyOrderClick() {
            if (mActivity.checkLogin()) {
                startActivity(MyOrderListActivity.jumpActivity(mActivity))
            }
        }

        fun onMyWalletClick() {
            if (mActivity.checkLogin()) {
                startActivity(MyWalletActivity.jumpActivity(mActivity))
            }
        }

        fun onOpenMembershipClick() {
            if (mActivity.checkLogin()) {
                // Uses != false, so only an explicit false opens HotInterestActivity; true, a null
                // flag or null userInfo all post menu_vip on changeTabIndex to switch tabs.
                if (appViewModel.userInfo.value?.isPrivilegeUser != false) {
                    LiveEventBus.get<Any>(EventKey.changeTabIndex).post(R.id.menu_vip)
                } else {
                    startActivity(HotInterestActivity.jumpActivity(mActivity))
                }
            }
        }

        fun onUserLoginClick() {
            if (mActivity.checkLogin()) {
                startActivity(ModifyUserInfoActivity.jumpActivity(mActivity))
            }
        }

        fun onUserSettingClick() {
            if (mActivity.checkLogin()) {
                startActivity(SettingActivity.jumpActivity(mActivity))
            }
        }

        fun onCouponsClick() {
            if (mActivity.checkLogin()) {
                startActivity(MyCouponActivity.jumpActivity(mActivity))
            }
        }

        fun onContactServiceClick() {
            if (mActivity.checkLogin()) {
                startActivity(ContactCustomerServiceActivity.jumpActivity(mActivity))
            }
        }

        fun onCertificationClick() {
            if (mActivity.checkLogin()) {
                // A non-empty idCardName means a real-name record exists, so the progress screen
                // opens with that record; a null or empty name opens the certification form.
                if (appViewModel.userAuth.value?.idCardName?.isNotEmpty() == true) {
                    startActivity(
                        CertificationProgressActivity.jumpActivity(
                            mActivity, true, appViewModel.userAuth.value!!
                        )
                    )
                } else {
                    startActivity(CertificationActivity.jumpActivity(mActivity))
                }
            }
        }

        fun onAddressClick() {
            if (mActivity.checkLogin()) {
                startActivity(AddressActivity.jumpAddressActivity(mActivity))
            }
        }

        fun onBottomViewClick() {
            if (mActivity.checkLogin()) {
                // Uses == true, so unlike onOpenMembershipClick a null flag or null userInfo
                // counts as non-privilege and the click does nothing.
                if (appViewModel.userInfo.value?.isPrivilegeUser == true) {
                    startActivity(MyWalletActivity.jumpActivity(mActivity))
                }
            }
        }
    }

}
