/*
 * Builds the mall home screen: a banner, a scrolling savings notice, a paged entry grid, a
 * horizontal recommended-goods row and a tab strip with one child page per goods category.
 * lazyLoadData fires four requests, and the observers in createObserver push each result into its
 * view, hiding a section when its list is empty. Pull-to-refresh reruns lazyLoadData. A Timer
 * started in onResume and cancelled in onPause polls the commission report every minute. Each
 * user-info emission may open a recharge dialog, at most once per HomeViewModel.
 */
package com.cyrovo.xingyungou.mall.app.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseFragment
import com.cyrovo.xingyungou.mall.app.data.model.bean.BannerResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.HighCommissionZoneResponse
import com.cyrovo.xingyungou.mall.app.ext.bindViewPager2
import com.cyrovo.xingyungou.mall.app.ext.formatMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.jumpRouterPage
import com.cyrovo.xingyungou.mall.app.ext.toSpannableStringByColor
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsCategoryActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsDetailActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsHighCommissionActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsSearchActivity
import com.cyrovo.xingyungou.mall.app.ui.adapter.GoodsHighCommissionAdapter
import com.cyrovo.xingyungou.mall.app.util.DatetimeUtil
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestCommonViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestGoodsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestUserViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.HomeViewModel
import com.cyrovo.xingyungou.mall.app.weight.customView.CircleLineIndicator
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.SpaceItemDecoration
import com.cyrovo.xingyungou.mall.databinding.FragmentHomeBinding
import com.stx.xhb.pagemenulibrary.holder.AbstractHolder
import com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import me.hgj.jetpackmvvm.state.ResultState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask
import unnamed.showNotifyRechargePhoneDialog

//首页
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    // 好礼推荐Adapter
    private lateinit var mGoodsHighCommissionAdapter: GoodsHighCommissionAdapter

    //请求首页商品数据
    private val mRequestGoodsViewModel: RequestGoodsViewModel by viewModels()

    //请求公共数据
    internal val mRequestCommonViewModel: RequestCommonViewModel by viewModels()

    //Tabs标题
    private var indicatorData = arrayListOf<String>()

    //Fragment
    internal var viewPager2Fragments = arrayListOf<Fragment>()
    /**
     * The same list instance is handed to pageMenuLayout, so the diamond-region observer refills
     * it in place and then rebuilds the menu.
     */
    val mHomeEntrances = arrayListOf<BannerResponse>()

    /**
     * Every widget is set up here with empty data; the request results arrive later through the
     * observers registered in createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化轮播Banner
        initBanner()
        //初始话公告栏
        initAutoVerticalTextview()
        //初始化钻石区&底部小圆点
        initPageMenuLayoutAndIndicatorView()

        //初始化好礼推荐
        initGoodsHighCommission()

        //初始化Tab及商品列表
        initTabViewPager2()
        //初始化刷新控件
        initSwipeRefresh()

        // Verticaloffset is 0 when the app bar is fully expanded and negative while it collapses
        // (for example -120), so pull-to-refresh is allowed only at the top. The check is skipped
        // during a refresh so a running refresh is not disabled.
        mViewBind.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (!mViewBind.swipeRefresh.isRefreshing) {  // 当不处于刷新状态时，根据折叠比例启用或禁用下拉刷新
                mViewBind.swipeRefresh.isEnabled = verticalOffset >= 0
            }
        })

        //搜索商品
        mViewBind.llSearch.clickNoRepeat {
            // Starts the activity from the intent that the companion builder returns; the same
            // pattern is used by the two click handlers below.
            requireContext().startActivity(GoodsSearchActivity.jumpGoodsSearchActivity(requireContext()))
        }

        //分类列表
        mViewBind.ivMoreCategory.clickNoRepeat {
            requireContext().startActivity(GoodsCategoryActivity.jumpGoodsCategoryActivity(requireContext()))
        }

        //好礼推荐更多
        mViewBind.flHighCommission.clickNoRepeat {
            requireContext().startActivity(GoodsHighCommissionActivity.jumpGoodsHighCommissionActivity(requireContext()))
        }
    }

    //初始化轮播Banner
    private fun initBanner() {
        // The adapter starts with an empty list; the banner observer fills it through setDatas.
        mViewBind.banner.setAdapter(object : BannerImageAdapter<BannerResponse>(ArrayList()) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: BannerResponse,
                position: Int,
                size: Int
            ) {
                // Glide is bound to the item view, so the image load follows that view rather than
                // the whole fragment.
                Glide.with(holder.itemView)
                    .load(data.image)
                    .into(holder.imageView)
            }
        })
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleLineIndicator(requireContext()))

        // The listener hands over the item untyped, so it is cast back to BannerResponse before
        // routing.
        mViewBind.banner.setOnBannerListener { data, position->
            data as BannerResponse
            requireActivity().jumpRouterPage(data)
        }
    }

    //初始化公告栏
    private fun initAutoVerticalTextview() {
        //初始化轮播公告
        val textList = ArrayList<CharSequence>()
        // Starts empty; the commission report observer replaces this list with highlighted lines.
        mViewBind.carouselTextView.setTextList(textList)
        // 设置属性
        mViewBind.carouselTextView.setText(12.0f, 5, Color.parseColor("#333333")) //设字体大小，商品标题字体颜色
        mViewBind.carouselTextView.setTextStillTime(3000) //设停留时长间隔
        mViewBind.carouselTextView.setAnimTime(300) //设置滚动时间
        mViewBind.carouselTextView.setOnItemClickListener {

        }
    }


    //钻石区
    internal fun initPageMenuLayoutAndIndicatorView() {
        // Runs once from initView with an empty list and again after each diamond-region response,
        // each time re-setting the data, creator, indicator count and page listener.
        mViewBind.pageMenuLayout.setPageDatas(mHomeEntrances,
            object : PageMenuViewHolderCreator() {
                override fun createHolder(itemView: View): AbstractHolder<BannerResponse> {
                    return object : AbstractHolder<BannerResponse>(itemView) {
                        private var entranceIconImageView: ImageView? = null
                        private var entranceNameTextView: TextView? = null
                        override fun initView(itemView: View) {
                            entranceIconImageView =
                                itemView.findViewById(R.id.iv_menu_logo)
                            entranceNameTextView =
                                itemView.findViewById(R.id.tv_menu_name)
                        }

                        override fun bindView(
                            holder: RecyclerView.ViewHolder,
                            item: BannerResponse,
                            position: Int
                        ) {
                            // A null title shows as blank text rather than the string "null".
                            entranceNameTextView?.text = item.title ?: ""
                            entranceIconImageView?.let {
                                Glide.with(requireContext())
                                    .load(item.image)
                                    .into(it)
                            }
                            // The listener is set on the holder's item view, so a tap anywhere on
                            // the cell routes to that entry.
                            holder.itemView.setOnClickListener {
                                requireActivity().jumpRouterPage(item)
                            }
                        }
                    }
                }

                override fun getLayoutId(): Int {
                    return R.layout.item_home_fragment_menu
                }
            })
        // Must follow setPageDatas, because pageCount is derived from the data just set.
        mViewBind.indicatorView.setIndicatorCount(mViewBind.pageMenuLayout.pageCount)
        mViewBind.pageMenuLayout.setOnPageListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) { //选中的页面
                // Keeps the dot indicator on the same page the menu shows.
                mViewBind.indicatorView.setCurrentIndicator(position)
            }
        })
    }

    //初始化好礼推荐
    private fun initGoodsHighCommission() {
        mGoodsHighCommissionAdapter = GoodsHighCommissionAdapter(ArrayList())
        // Uses a horizontal linear layout with a 9 dp gap between items.
        mViewBind.highCommissionRecyclerView.init(LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), mGoodsHighCommissionAdapter).addItemDecoration(SpaceItemDecoration(ConvertUtils.dp2px(9f), 0, false))
        // Keeps this horizontal list out of the nested scrolling that drives the collapsing app
        // bar.
        mViewBind.highCommissionRecyclerView.isNestedScrollingEnabled = false

        // 好礼推荐 点击监听
        mGoodsHighCommissionAdapter.setItemClick { itemData, _ ->
            startActivity(
                GoodsDetailActivity.jumpGoodsDetailActivity(
                    requireContext(),
                    itemData.goodsId ?: ""
                ))
        }

    }

    //初始化首页Tab及商品列表
    private fun initTabViewPager2() {

        //初始化 Tab&ViewPager2
        val mViewPager2 = mViewBind.viewPager2
        // Lets the user swipe between category pages as well as tapping tabs.
        mViewPager2.isUserInputEnabled = true  //允许左右滑动
        // Returns the prebuilt instances held in viewPager2Fragments instead of creating new ones,
        // so the list must be filled before the adapter is notified.
        mViewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return viewPager2Fragments[position]
            }

            override fun getItemCount(): Int {
                return viewPager2Fragments.size
            }

            // Ids come from the fragment instances' hash codes. When setViewPager2Data swaps in
            // new instances, the old ids fail containsItem and the adapter discards the old pages.
            override fun getItemId(position: Int): Long {
                return viewPager2Fragments[position].hashCode().toLong() // 保障每个fragment的id唯一
            }

            override fun containsItem(itemId: Long): Boolean {
                // Maps the whole list on each call, so the cost grows linearly with the number of
                // tabs.
                return viewPager2Fragments.map { it.hashCode().toLong() }.contains(itemId)
            }
        }
        //预加载相邻的一页
        mViewBind.viewPager2.offscreenPageLimit = 1
        // Binds to the indicatorData list itself; setViewPager2Data mutates that list and then
        // notifies the navigator.
        mViewBind.magicIndicator.bindViewPager2(mViewBind.viewPager2, indicatorData)
    }

    //初始化AppBarLayout
    private fun initAppBarLayout() {
        (mViewBind.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).let {
            // The behavior may not be set yet, so the cast is nullable and the callback is skipped
            // in that case.
            val behavior = it.behavior as AppBarLayout.Behavior?
            behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    // Returning true lets touches on the app bar itself drag it open or closed.
                    return true
                }
            })
        }
    }

    //初始化刷新控件
    private fun initSwipeRefresh() {
        mViewBind.swipeRefresh.init {
            // A refresh reruns all four home requests; the spinner is cleared only in the category
            // observer.
            lazyLoadData()
        }
    }

    //设置沉浸式状态栏
    private fun setImmersiveMode() {
        // Pans the window for the soft keyboard instead of resizing it. The two calls below apply
        // dark status bar content and a transparent colour, and all three run again on every
        // resume.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        StatusBarUtil.setDarkMode(requireActivity(), mViewBind.root)
        StatusBarUtil.setColor(requireActivity(), getCompatColor(requireActivity(), R.color.transparent), 0)
    }

    override fun onResume() {
        super.onResume()
        // Scrolling runs only while the fragment is resumed and is paired with stopAutoScroll in
        // onPause.
        mViewBind.carouselTextView.startAutoScroll()
        //设置沉浸式状态栏
        setImmersiveMode()
        // Pairing startTimer here with stopTimer in onPause keeps at most one polling timer alive.
        startTimer()
    }

    override fun onPause() {
        super.onPause()
        mViewBind.carouselTextView.stopAutoScroll()
        stopTimer()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The commission report is not requested here; the timer started in onResume fetches it.
        mRequestGoodsViewModel.goodsHighCommissionZoneByHome()
        mRequestGoodsViewModel.goodsCategoryListByHome()
        mRequestCommonViewModel.getBannerListByBanner()
        mRequestCommonViewModel.getBannerListByDiamondRegion()
    }

    override fun createObserver() {
        super.createObserver()
        // Every user-info change refreshes the VIP float view and rechecks whether the recharge
        // dialog should appear.
        appViewModel.userInfo.observeInFragment(this) {
            //更新VIP情况
            mViewBind.vipFloatView.updateData()
            checkIsLoginAndVip()
        }

        //好礼推荐
        mRequestGoodsViewModel.highCommissionZoneResponseByHome.observe(this) { responseList ->
            setHighCommissionZoneData(responseList)
            if (responseList.isEmpty()) {
                mViewBind.flHighCommission.visibility = View.GONE
            } else {
                mViewBind.flHighCommission.visibility = View.VISIBLE
            }
        }

        //商品分类
        mRequestGoodsViewModel.categoryByHome.observe(this) {
            // The spinner is stopped before parsing, so a refresh ends on both success and error.
            if (mViewBind.swipeRefresh.isRefreshing) mViewBind.swipeRefresh.isRefreshing = false
            // On success the tabs and pages are rebuilt from the categories; on failure only a
            // toast is shown.
            parseState(it, { responseList ->
                setViewPager2Data(responseList)
            }, { error ->
                ToastUtils.showShort(error.errorMsg)
            })
        }

        //省钱数据
        mRequestGoodsViewModel.commissionReportResponse.observe(this) {
            // Each report becomes one line. With userName "ab", the suffix is " ab" (length 3), so
            // the colour span runs from 2 to 5, just after the two-character prefix. A null
            // commission shows as 0 and a null createTime is passed as "".
            parseState(it, { mMoneyList ->
                val textList = ArrayList(mMoneyList.map { response ->
                    val userName = response.userName ?: ""
                    val userNameSuffix = " $userName"
                    val commission = response.commission ?: 0
                    val createTime = response.createTime ?: ""
                    val content = "用户${userNameSuffix} 获得返佣${commission.formatMoneyByYuan(false)}元 ${DatetimeUtil.getTimeDifferenceFormat(createTime)}"
                    //高亮指定字符串
                    content.toSpannableStringByColor(Color.parseColor("#FF1B47"), 2, 2 + userNameSuffix.length)
                })
                mViewBind.carouselTextView.setTextList(textList)
                // With no reports, the whole savings row is hidden, not just the text view.
                if(textList.isEmpty()) {
                    mViewBind.llSaveMoneyCarousel.visibility = View.GONE
                }else{
                    mViewBind.llSaveMoneyCarousel.visibility = View.VISIBLE
                }

            }, { error ->
            })
        }

        //轮播列表
        mRequestCommonViewModel.bannerListsByBanner.observe(this) {
            parseState(it, {
                // An empty list hides the banner, and so does a failed request. Banner data shows
                // it again.
                if(it.isEmpty()) {
                    mViewBind.banner.visibility = View.GONE
                }else{
                    mViewBind.banner.setDatas(it)
                    mViewBind.banner.visibility = View.VISIBLE
                }
            },{
                //请求失败 直接隐藏banner
                mViewBind.banner.visibility = View.GONE
            })
        }

        // 钻石区列表
        mRequestCommonViewModel.bannerListsByDiamondRegion.observe(this) {
            parseState(it, {
                // Refills the list that pageMenuLayout already holds and then re-runs the setup so
                // the page count and indicator match the new size.
                mHomeEntrances.clear()
                mHomeEntrances.addAll(it)
                initPageMenuLayoutAndIndicatorView()
                if(mHomeEntrances.isEmpty()){
                    mViewBind.llDiamondRegion.visibility = View.GONE
                }else{
                    mViewBind.llDiamondRegion.visibility = View.VISIBLE
                }
            }, { error ->
            })
        }
    }

    //更新好礼推荐商品
    private fun setHighCommissionZoneData(responseList: ArrayList<HighCommissionZoneResponse>) {
        // Replaces the adapter's data with the new response list.
        mGoodsHighCommissionAdapter.setList(responseList)
    }

    //更新Tab&商品列表
    internal fun setViewPager2Data(categoryList: ArrayList<CategoryResponse>) {

        //Tab标题
        indicatorData.clear()
        // Both lists are cleared and refilled in the same category order, so tab title i always
        // matches page i. Null names become "" and null ids are passed as "".
        viewPager2Fragments.clear()
        indicatorData.addAll(categoryList.map { it.categoryName?: "" })

        //Tab对应的Fragment
        categoryList.forEach{ item->
            viewPager2Fragments.add(HomeChildFragment.newInstance(item.id ?: ""))
        }

        // The navigator is notified before the pager adapter so that the tab strip reflects the
        // new titles.
        mViewBind.magicIndicator.navigator.notifyDataSetChanged()
        mViewBind.viewPager2.adapter?.notifyDataSetChanged()

        // Re-applied after each category load so the app bar can be dragged by touching it.
        initAppBarLayout()
    }

    /**
     * Holds a timer only between onResume and onPause; it is null otherwise.
     */
    private var scheduledTimer: Timer? = null

    //每分钟刷新一次省钱数据
    private fun startTimer() {
        // A new Timer is created on each resume because a cancelled Timer cannot schedule again.
        scheduledTimer = Timer()
        val t = object : TimerTask() {
            override fun run() {
                // This runs on the Timer's own background thread, not the main thread.
                mRequestGoodsViewModel.commissionReportList()
            }
        }
        // A delay of 0 fetches immediately, then repeats every 1 * 60 * 1000 = 60000 ms.
        scheduledTimer?.schedule(t, 0, 1 * 60 * 1000)
    }

    private fun stopTimer() {
        // Cancelling stops future runs, and clearing the field lets the next resume start fresh.
        scheduledTimer?.cancel()
        scheduledTimer = null
    }

    private fun checkIsLoginAndVip() {
        // The first guard comes from the view model, so the dialog is offered at most once while
        // that HomeViewModel lives.
        if(mViewModel.isHasShowNotifyRechargePhoneDialog){
            return
        }
        //检测是否是VIP,如果不是则return
        val userInfo = appViewModel.userInfo.value
        // A null user or null flag counts as not privileged, so nothing is shown.
        if(userInfo?.isPrivilegeUser != true){
            return
        }
        //判断是否需要弹窗显示
        mViewModel.profileInfo?.let {
            // A cached profile that already opted out skips the network call.
            if(it.isPopRechargeDialog == true){
                return
            }
        }
        // The flag is set before the request, so further user-info emissions cannot start a second
        // fetch.
        mViewModel.isHasShowNotifyRechargePhoneDialog = true
        // The fetched profile is cached in the view model for the check at 432, and the dialog is
        // shown only if it has not opted out.
        RequestUserViewModel().getProfileInfo { profileInfo ->
                mViewModel.profileInfo = profileInfo
                "获取到的用户信息:$profileInfo".logd()
            if(profileInfo.isPopRechargeDialog != true){
                // Waits 300 ms on the main thread in this fragment's scope, so nothing is shown
                // once the fragment is destroyed.
                lifecycleScope.launch {
                    delay(300)
                    this@HomeFragment.showNotifyRechargePhoneDialog({ // 去充值
                        // Uses the last diamond-region result only if it is a Success and picks
                        // the first entry whose routerParamType is 2. Otherwise the tap does
                        // nothing.
                        val rechargeBannerBean = mRequestCommonViewModel.bannerListsByDiamondRegion.value.let { state ->
                            (state as? ResultState.Success<ArrayList<BannerResponse>>)?.data?.find {
                                it.routerParamType == 2
                            }
                        }
                        rechargeBannerBean?.let { activity?.jumpRouterPage( it) }
                    }, {
                        // 不再显示
                        profileInfo.isPopRechargeDialog = true
                        // Saving the opt-out flag means later checks, both cached and fetched,
                        // suppress the dialog.
                        RequestUserViewModel().setProfileInfo(profileInfo)
                    })
                }
            }

        }
    }
}
