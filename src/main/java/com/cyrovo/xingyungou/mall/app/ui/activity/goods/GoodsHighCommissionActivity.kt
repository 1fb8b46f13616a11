/*
 * Shows a two-column staggered list of high-commission goods under a banner carousel, with a
 * search head view that picks the sort order. initView sets up the toolbar, banner, load-state
 * service, sort listener and list, then calls lazyLoadData, which shows the loading state and
 * requests goods and banners. First load, sort changes and swipe-refresh call
 * goodsHighCommissionZone with true, while the list footer calls it with false to load more. Sort
 * values are kept on mViewModel, so every later request reuses them. createObserver passes goods
 * results to loadListData and shows or hides the banner based on its own result.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.BannerResponse
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.initFooter
import com.cyrovo.xingyungou.mall.app.ext.jumpRouterPage
import com.cyrovo.xingyungou.mall.app.ext.loadListData
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ui.adapter.GoodsHighCommissionDetailAdapter
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestCommonViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestGoodsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.GoodsCategoryHighCommissionViewModel
import com.cyrovo.xingyungou.mall.app.weight.components.GoodsSearchResultHeadView
import com.cyrovo.xingyungou.mall.app.weight.customView.CircleLineIndicator
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.ExpandStaggeredGridLayoutManager
import com.cyrovo.xingyungou.mall.databinding.ActivityGoodsHighCommissionBinding
import com.kingja.loadsir.core.LoadService
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 高佣专区详情
 */
class GoodsHighCommissionActivity : BaseActivity<GoodsCategoryHighCommissionViewModel, ActivityGoodsHighCommissionBinding>() {

    companion object {
        /**
         * Builds the Intent without extras; the caller must start it.
         */
        fun jumpGoodsHighCommissionActivity(packageContext: Context): Intent {
            return Intent(packageContext, GoodsHighCommissionActivity::class.java)
        }
    }

    /**
     * Assigned in initView before the first lazyLoadData call, since lazyLoadData calls
     * showLoading on it and would throw if it ran earlier.
     */
    private lateinit var loadsir: LoadService<Any>

    private val mRequestGoodsViewModel: RequestGoodsViewModel by viewModels()
    private val mRequestCommonViewModel: RequestCommonViewModel by viewModels()
    /**
     * Lazy, so the list setup, the click handler and the observer all share this one adapter,
     * which starts empty.
     */
    private val mGoodsAdapter: GoodsHighCommissionDetailAdapter by lazy { GoodsHighCommissionDetailAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.includeToolbar.toolbar.init(this, "高佣专区")
        initBanner()
        // The lambda is the retry action of the load service and reruns the full goods and banner
        // load.
        loadsir = mViewBind.swipeRefresh.loadServiceInit {
            lazyLoadData()
        }
        // Sets up the empty-state view used by loadListData: an empty image, a no-goods message
        // and a hidden iv_gift view.
        loadsir.setCallBack(CustomCallback::class.java) { context, v ->
            val iv_empty = v.findViewById<ImageView>(R.id.iv_empty)
            val tv_tips_title = v.findViewById<TextView>(R.id.tv_tips_title)
            val iv_gift = v.findViewById<TextView>(R.id.iv_gift)
            iv_empty.setBackgroundResource(R.drawable.empty_address)
            tv_tips_title.text = "暂无相关商品~"
            iv_gift.visibility = View.GONE
            iv_gift.clickNoRepeat {

            }
        }
        mViewBind.mallSearchResultHeadView.setOnMallSearchResultHeadViewClickListener(object : GoodsSearchResultHeadView.OnMallSearchResultHeadViewClickListener {
            override fun onSearchClick(sortSales: Int?, sortPriceShop: Int?) {
                // The sort values are stored before the request, so the footer and swipe-refresh
                // later send the same ordering.
                mViewModel.sortCashReturn = sortSales
                mViewModel.sortPriceShop = sortPriceShop
                mRequestGoodsViewModel.goodsHighCommissionZone(
                    mViewModel.sortCashReturn,
                    mViewModel.sortPriceShop,
                    true,
                )
            }
        })
        initListView()
        lazyLoadData()
    }

    private fun initBanner() {
        mViewBind.banner.apply {
            // The banner starts with an empty list; real items arrive through setDatas in
            // createObserver.
            val bannerResponse = arrayListOf<BannerResponse>()
            setAdapter(object : BannerImageAdapter<BannerResponse>(bannerResponse) {
                override fun onBindView(holder: BannerImageHolder, data: BannerResponse, position: Int, size: Int) {
                    Glide.with(holder.itemView)
                        .load(data.image)
                        .into(holder.imageView)
                }
            })
            // Ties the banner's playback to this activity's lifecycle.
            addBannerLifecycleObserver(this@GoodsHighCommissionActivity)
            setIndicator(CircleLineIndicator(this@GoodsHighCommissionActivity))
        }
        // The cast holds because the adapter is only given BannerResponse items.
        mViewBind.banner.setOnBannerListener { data, position ->
            jumpRouterPage(data as BannerResponse)
        }
    }


    private fun initListView() {
        // Two vertical columns.
        mViewBind.recyclerView.init(ExpandStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mGoodsAdapter)
            .initFooter {
                mRequestGoodsViewModel.goodsHighCommissionZone(
                    mViewModel.sortCashReturn,
                    mViewModel.sortPriceShop,
                    false,
                )
            }
        mViewBind.swipeRefresh.init {
            mRequestGoodsViewModel.goodsHighCommissionZone(
                mViewModel.sortCashReturn,
                mViewModel.sortPriceShop,
                true,
            )
        }
        mGoodsAdapter.setItemClick { itemData, position ->
            val goodsId = mGoodsAdapter.data[position].goodsId
            startActivity(GoodsDetailActivity.jumpGoodsDetailActivity(this, goodsId ?: ""))
        }
    }

    override fun createObserver() {
        super.createObserver()
        mRequestGoodsViewModel.highCommissionZoneListResponseDataState.observe(this, Observer {
            // Hands the goods state to loadListData with CustomCallback as the empty-state screen.
            loadListData(it, mGoodsAdapter, loadsir, mViewBind.recyclerView, mViewBind.swipeRefresh, CustomCallback::class.java)
        })
        mRequestCommonViewModel.bannerListsByHighCommission.observe(this) {
            parseState(it, {
                // An empty banner list hides the banner, and so does a failed request, so no blank
                // carousel is shown.
                if (it.isEmpty()) {
                    mViewBind.banner.visibility = View.GONE
                } else {
                    mViewBind.banner.visibility = View.VISIBLE
                    mViewBind.banner.setDatas(it)
                }
            }, {
                mViewBind.banner.visibility = View.GONE
            })
        }
    }


    /**
     * Called on start and by the load service retry; it needs loadsir to be assigned already.
     */
    fun lazyLoadData() {
        loadsir.showLoading()
        mRequestGoodsViewModel.goodsHighCommissionZone(
            mViewModel.sortCashReturn,
            mViewModel.sortPriceShop,
            true,
        )
        // Banner loading runs alongside the goods request and never changes loadsir's state.
        mRequestCommonViewModel.getBannerListByHighCommission()
    }
}
