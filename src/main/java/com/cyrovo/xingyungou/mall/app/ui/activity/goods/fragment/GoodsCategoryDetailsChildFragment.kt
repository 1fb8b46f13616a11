/*
 * Shows a two-column staggered grid of goods for one third-level category id, which is passed in
 * through the fragment arguments. initView copies that id into mViewModel and wraps the
 * swipe-refresh layout in a LoadSir service. It then wires the sort header, load-more footer and
 * pull-to-refresh so each one calls mRequestViewModel.goodsList with the same id and sort fields.
 * lazyLoadData runs the first request behind a loading state. createObserver hands every response
 * to loadListData, which gets the adapter, loadsir and both list views. Keeping the sort choice in
 * mViewModel lets paging and refresh reuse the last sort the user picked.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.goods.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseFragment
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.initFooter
import com.cyrovo.xingyungou.mall.app.ext.loadListData
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsDetailActivity
import com.cyrovo.xingyungou.mall.app.ui.adapter.GoodsAdapter
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestGoodsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.GoodsCategoryDetailChildViewModel
import com.cyrovo.xingyungou.mall.app.weight.components.GoodsSearchResultHeadView
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.ExpandStaggeredGridLayoutManager
import com.cyrovo.xingyungou.mall.databinding.FragmentGoodsCategoryDetailsChildBinding
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class GoodsCategoryDetailsChildFragment : BaseFragment<GoodsCategoryDetailChildViewModel, FragmentGoodsCategoryDetailsChildBinding>() {
    companion object {
        //三级分类：Id
        fun newInstance(threeClassifyId: String): GoodsCategoryDetailsChildFragment {
            val bundle = Bundle().apply {
                // This key must match the one read back in initView.
                putString("three_classify_id", threeClassifyId)
            }
            return GoodsCategoryDetailsChildFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Assigned in initView; lazyLoadData, the retry lambda and the observer all use it, so
     * reaching them before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var loadsir: LoadService<Any>
    private val mAdapter: GoodsAdapter by lazy { GoodsAdapter(arrayListOf()) }
    private val mRequestViewModel: RequestGoodsViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // If arguments are missing, threeClassifyId stays unset and every request sends ""
            // through the ?: "" fallback.
            mViewModel.threeClassifyId = it.getString("three_classify_id")
        }
        // Retry goes through lazyLoadData, so it shows the loading state again and requests with
        // isRefresh true.
        loadsir = loadServiceInit(mViewBind.swipeRefresh) {
            //点击重试时触发的操作
            lazyLoadData()
        }
        // Sets up the view LoadSir shows for CustomCallback, the same callback class passed to
        // loadListData in the observer.
        loadsir.setCallBack(CustomCallback::class.java) { context, view ->
            val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
            val tvTipsTitle = view.findViewById<TextView>(R.id.tv_tips_title)

            val ivGift = view.findViewById<TextView>(R.id.iv_gift)
            ivEmpty.setBackgroundResource(R.drawable.empty_address)
            tvTipsTitle.text = "暂无相关商品~"
            // The gift view is hidden and its click handler does nothing.
            ivGift.visibility = View.GONE
            ivGift.clickNoRepeat {
            }
        }
        mViewBind.mallSearchResultHeadView.setOnMallSearchResultHeadViewClickListener(object : GoodsSearchResultHeadView.OnMallSearchResultHeadViewClickListener {
            override fun onSearchClick(sortSales: Int?, sortPriceShop: Int?) {
                // Stored before the request so later load-more and pull-to-refresh calls, which
                // read these fields, keep the same sort order.
                mViewModel.sortCashReturn = sortSales
                mViewModel.sortPriceShop = sortPriceShop
                mRequestViewModel.goodsList(
                    mViewModel.threeClassifyId ?: "",
                    searchKey = null,
                    sortCashReturn = mViewModel.sortCashReturn,
                    sortPriceShop = mViewModel.sortPriceShop,
                    isRefresh = true
                )
            }
        })
        initListView()
    }

    private fun initListView() {
        // Two vertical columns; the footer lambda asks for the next page with isRefresh false and
        // the current sort.
        mViewBind.recyclerView.init(
            ExpandStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mAdapter
        ).initFooter {
            //上拉加载更多
            mRequestViewModel.goodsList(
                mViewModel.threeClassifyId ?: "",
                searchKey = null,
                sortCashReturn = mViewModel.sortCashReturn,
                sortPriceShop = mViewModel.sortPriceShop,
                isRefresh = false
            )
        }

        // Pull-to-refresh repeats the request with isRefresh true, keeping the stored sort.
        mViewBind.swipeRefresh.init {
            //下拉刷新
            mRequestViewModel.goodsList(
                mViewModel.threeClassifyId ?: "",
                searchKey = null,
                sortCashReturn = mViewModel.sortCashReturn,
                sortPriceShop = mViewModel.sortPriceShop,
                isRefresh = true
            )
        }

        // The goods id comes from the adapter data at the clicked position; a null id opens the
        // detail screen with "".
        mAdapter.setItemClick { itemData, position ->
            requireContext().startActivity(
                GoodsDetailActivity.jumpGoodsDetailActivity(
                    requireContext(),
                    mAdapter.data[position].id ?: ""
                )
            )
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The loading state is shown before the request, so the observer's result replaces it.
        loadsir.showLoading()
        mRequestViewModel.goodsList(
            mViewModel.threeClassifyId ?: "",
            searchKey = null,
            sortCashReturn = mViewModel.sortCashReturn,
            sortPriceShop = mViewModel.sortPriceShop,
            isRefresh = true
        )
    }

    override fun createObserver() {
        super.createObserver()
        mRequestViewModel.apply {
            goodsListResponseDataState.observe(viewLifecycleOwner) {
                // Each emission is handed to loadListData together with the adapter, loadsir, the
                // recycler view, the swipe layout and CustomCallback.
                loadListData(
                    it,
                    mAdapter,
                    loadsir,
                    mViewBind.recyclerView,
                    mViewBind.swipeRefresh,
                    CustomCallback::class.java
                )
            }
        }
    }

    /**
     * 页面暂停时停止下拉刷新动画
     */
    override fun onPause() {
        super.onPause()
        // Clears the refresh spinner on pause so it is not left spinning when the page returns.
        mViewBind.swipeRefresh.isRefreshing = false
    }
}
