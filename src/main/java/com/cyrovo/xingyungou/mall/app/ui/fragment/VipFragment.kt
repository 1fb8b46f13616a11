/*
 * Shows a members' privilege screen: an image banner above a tab strip whose pages are built from
 * privilege categories fetched for the logged-in user. initView sets up the load-state overlay,
 * the pager, the tab indicator and an empty banner adapter. onResume styles the window and starts
 * the first fetch, and createObserver turns category and banner results, plus a refresh event,
 * into tabs, empty or error states. The list objects passed to the pager and indicator in initView
 * are refilled in place by onInitTab, which then notifies both views, and the selected tab index
 * is kept in the view model.
 */
package com.cyrovo.xingyungou.mall.app.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseFragment
import com.cyrovo.xingyungou.mall.app.data.model.bean.BannerResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.PrivilegeCategoryResponse
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.bindViewPager2
import com.cyrovo.xingyungou.mall.app.ext.initFragment
import com.cyrovo.xingyungou.mall.app.ext.jumpRouterPage
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showError
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.MembersCheckFragment
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestCommonViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestMembersCheckViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.VipViewModel
import com.cyrovo.xingyungou.mall.app.weight.customView.CircleLineIndicator
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.databinding.FragmentVipBinding
import com.kingja.loadsir.core.LoadService
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.parseState

class VipFragment : BaseFragment<VipViewModel, FragmentVipBinding>() {

    /**
     * Wraps the view pager. The retry lambda reads this field, which works because a retry can
     * only happen after initView has assigned it.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Parallel to mDataList: title i belongs to page fragments[i], so both lists must be cleared
     * and filled together.
     */
    private var fragments = arrayListOf<Fragment>()
    private var mDataList = arrayListOf<String>()

    private val requestViewModel: RequestMembersCheckViewModel by viewModels()
    private val mRequestCommonViewModel: RequestCommonViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        loadsir = mViewBind.viewPager.loadServiceInit {
            // 点击重试时触发的操作
            loadsir.showLoading()
            initData()
        }

        // Reuses the shared empty-state layout with this screen's title and hides its gift view.
        loadsir.setCallBack(CustomCallback::class.java) { _, v ->
            v.findViewById<TextView>(R.id.tv_tips_title).text = "暂无数据"
            v.findViewById<TextView>(R.id.iv_gift).visibility = View.GONE
        }

        mViewBind.viewPager.initFragment(this, fragments)
        mViewBind.viewPager.isUserInputEnabled = true

        mViewBind.magicIndicator.bindViewPager2(mViewBind.viewPager, mDataList) {
            // Records the selected tab so onInitTab can restore it after the tabs are rebuilt.
            mViewModel.currentItem = it
        }

        initBanner()
    }

    override fun onResume() {
        super.onResume()
        // Styling is applied only when an app colour is set, and that colour is the receiver used
        // for the action bar and status bar.
        appViewModel.appColor.value?.apply {
            mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            StatusBarUtil.setLightMode(mActivity, mViewBind.root)
            mActivity.supportActionBar?.setBackgroundDrawable(ColorDrawable(this))
            StatusBarUtil.setColor(mActivity, this, 0)
        }
        // 第一次请求数据 并且用户已经登录了
        if (requestViewModel.categoryData.value == null && CacheUtil.isLogin()) {
            // A null categoryData means no result has arrived yet. After the first success or
            // failure, later resumes don't refetch, and reloads come from the refresh event or a
            // retry.
            initData()
        }
    }

    override fun initData() {
        super.initData()
        // Banners are requested whether or not the user is logged in. Categories are requested
        // only for a logged-in user.
        if (CacheUtil.isLogin()) {
            requestViewModel.getPrivilegeCategory()
        }
        mRequestCommonViewModel.getBannerListByVip()
    }


    override fun createObserver() {
        super.createObserver()
        // Any posted refresh value, true or false, reloads the data. It is observed with the
        // fragment's own lifecycle rather than the view's.
        LiveEventBus.get(EventKey.refreshTag, Boolean::class.java).observe(this) {
            initData()
        }

        requestViewModel.categoryData.observe(viewLifecycleOwner) { resultState ->
            when {
                // A success with an empty list shows the empty state. Every non-success state
                // shows the error message.
                resultState.isSuccess -> {
                    if (resultState.listData.isNotEmpty()) {
                        loadsir.showSuccess()
                        onInitTab(resultState.listData)
                    } else {
                        loadsir.showCallback(CustomCallback::class.java)
                    }
                }

                else -> {
                    loadsir.showError(resultState.errMessage)
                }
            }
        }

        mRequestCommonViewModel.bannerListsByVip.observe(viewLifecycleOwner) { response ->
            parseState(response,
                {
                    // The banner is hidden both when the list is empty and when the request fails,
                    // and shown again by banner data.
                    if (it.isEmpty()) {
                        mViewBind.bannerView.visibility = View.GONE
                    } else {
                        mViewBind.bannerView.adapter.setDatas(it)
                        mViewBind.bannerView.visibility = View.VISIBLE
                    }
                }, {
                    mViewBind.bannerView.visibility = View.GONE
                }
            )
        }
    }

    private fun initBanner() {

        // The adapter starts with no data. The banner observer fills it later through setDatas.
        mViewBind.bannerView.setAdapter(object : BannerImageAdapter<BannerResponse>(arrayListOf()) {
            override fun onBindView(
                holder: BannerImageHolder, data: BannerResponse, position: Int,
                size: Int
            ) {
                Glide.with(holder.itemView).load(data.image).into(holder.imageView)
            }
        }).addBannerLifecycleObserver(this)
            .setIndicator(CircleLineIndicator(appContext))

        mViewBind.bannerView.setOnBannerListener { data, position ->
            data as BannerResponse
            // The clicked item is cast to BannerResponse, matching the adapter's type, and routed
            // to its target page.
            requireActivity().jumpRouterPage(data)
        }
    }


    /**
     * 根据分类数据动态设置Tab和页面
     */
    private fun onInitTab(dataList: ArrayList<PrivilegeCategoryResponse>) {
        mDataList.clear()
        fragments.clear()
        for (entity in dataList) {
            // A category without a name gets the placeholder title "无".
            val name = entity.name ?: "无"
            mDataList.add(name)
            fragments.add(MembersCheckFragment.newInstance(entity.categoryId.toString()))
        }
        mViewBind.magicIndicator.navigator.notifyDataSetChanged()
        // Restores the saved tab. For example, if currentItem is 2 and four categories arrive, the
        // third tab is reselected.
        mViewBind.viewPager.setCurrentItem(mViewModel.currentItem)
        mViewBind.viewPager.adapter?.notifyDataSetChanged()
        // Keeps every category page alive. The size is at least one, because this method is only
        // called with a non-empty list.
        mViewBind.viewPager.offscreenPageLimit = fragments.size
    }

}
