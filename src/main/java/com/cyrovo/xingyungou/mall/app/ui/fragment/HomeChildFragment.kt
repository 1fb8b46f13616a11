/*
 * Shows one category's goods in a two-column staggered grid on a SwipeRecyclerView, with pages
 * fetched through RequestGoodsViewModel. initView reads the category from the arguments and makes
 * the first request unless the fragment is being restored, and the footer's load-more callback
 * asks for further pages. createObserver sends each ListDataUiState to loadListData, which
 * replaces or appends adapter items and picks which header to show. A single header, held in
 * mRecyclerHeadView, is shared by the listViewShow methods, so each one removes the current header
 * before adding its own.
 */
package com.cyrovo.xingyungou.mall.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseFragment
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.initFooter
import com.cyrovo.xingyungou.mall.app.network.stateCallback.ListDataUiState
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.GoodsDetailActivity
import com.cyrovo.xingyungou.mall.app.ui.adapter.GoodsAdapter
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestGoodsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.HomeChildViewModel
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.DefineLoadMoreView
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.ExpandStaggeredGridLayoutManager
import com.cyrovo.xingyungou.mall.databinding.FragmentHomeChildBinding
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class HomeChildFragment : BaseFragment<HomeChildViewModel,FragmentHomeChildBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so each category tab has its own request
     * state.
     */
    private val mRequestGoodsViewModel: RequestGoodsViewModel by viewModels()

    private lateinit var mGoodsAdapter: GoodsAdapter

    private lateinit var footView: DefineLoadMoreView

    /**
     * Filled from the arguments in initView; a null value is sent to goodsList as an empty string.
     */
    var categoryId: String? = null

    /**
     * True only when the fragment is restored from saved state; loadData then skips the first
     * request.
     */
    private var resumeData = false

    /**
     * The header now on the list, whether loading, error or empty; null until the first one is
     * added.
     */
    private var mRecyclerHeadView: View? = null

    companion object {
        /**
         * Stores the id under the same "categoryId" key that initView reads back.
         */
        fun newInstance(categoryId: String): HomeChildFragment {
            val bundle = Bundle()
            bundle.putString("categoryId", categoryId)
            val fragment = HomeChildFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        mGoodsAdapter = GoodsAdapter(arrayListOf())
        // footView is the value initFooter returns; loadListData shows or hides it depending on
        // the result.
        footView = mViewBind.recyclerView.run {
            init(ExpandStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL), mGoodsAdapter)
            // Load-more passes false as the last argument, while loadData and reloadData pass
            // true.
            initFooter {
                mRequestGoodsViewModel.goodsList(categoryId?:"",null,null,null,false)
            }
        }
        // An item with no id still opens the detail screen, using an empty string.
        mGoodsAdapter.setItemClick { item, pos ->
            startActivity(GoodsDetailActivity.jumpGoodsDetailActivity(requireContext(), item.id?:""))
        }
        return root
    }

    override fun initView(savedInstanceState: Bundle?) {
        categoryId = arguments?.getString("categoryId")
        // A saved Bundle exists only on restore, and onSaveInstanceState always writes true, so
        // any restored instance skips loading.
        resumeData = savedInstanceState?.getBoolean("resume_data", false) ?: false
        loadData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("resume_data", true)
    }

    private fun listViewShowLoading() {
        // The headerCount check skips removal when the list has no header yet.
        if (mViewBind.recyclerView.headerCount > 0) {
            mRecyclerHeadView?.run {
                mViewBind.recyclerView.removeHeaderView(this)
            }
        }
        // Inflated with attachToRoot false, so that addHeaderView does the attaching.
        mRecyclerHeadView = LayoutInflater.from(context)
            .inflate(R.layout.layout_loading, mViewBind.recyclerView, false) as LinearLayout
        mViewBind.recyclerView.addHeaderView(mRecyclerHeadView)
    }

    private fun listViewShowError() {
        if (mViewBind.recyclerView.headerCount > 0) {
            mRecyclerHeadView?.run {
                mViewBind.recyclerView.removeHeaderView(this)
            }
        }
        mRecyclerHeadView = LayoutInflater.from(context)
            .inflate(R.layout.layout_error, mViewBind.recyclerView, false) as LinearLayout
        val llError: View = mRecyclerHeadView!!.findViewById(R.id.ll_error)
        // Retry goes through reloadData, which ignores resumeData and always requests again.
        llError.clickNoRepeat {
            reloadData()
        }
        mViewBind.recyclerView.addHeaderView(mRecyclerHeadView)
    }

    private fun listViewShowEmpty() {
        if (mViewBind.recyclerView.headerCount > 0) {
            mRecyclerHeadView?.run {
                mViewBind.recyclerView.removeHeaderView(this)
            }
        }
        mRecyclerHeadView = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty_order, mViewBind.recyclerView, false) as LinearLayout
        val ivEmpty: ImageView = mRecyclerHeadView!!.findViewById(R.id.iv_empty)
        ivEmpty.background = appContext.getDrawable(R.drawable.empty_data)
        val tvTipsTitle: TextView = mRecyclerHeadView!!.findViewById(R.id.tv_tips_title)
        tvTipsTitle.setText("暂无相关商品~")
        val ivGift: Button = mRecyclerHeadView!!.findViewById(R.id.iv_gift)
        ivGift.setVisibility(View.GONE)
        mViewBind.recyclerView.addHeaderView(mRecyclerHeadView)
    }

    /**
     * Only removes the header; mRecyclerHeadView keeps the detached view, and the headerCount
     * guard covers later calls.
     */
    private fun listViewShowSuccess() {
        if (mViewBind.recyclerView.headerCount > 0) {
            mRecyclerHeadView?.run {
                mViewBind.recyclerView.removeHeaderView(this)
            }
        }
    }

    private fun loadData() {
        // A restored fragment shows no loading header and sends no request here.
        if (resumeData) return

        listViewShowLoading()
        mRequestGoodsViewModel.goodsList(categoryId?:"",null,null,null,true)
    }

    private fun reloadData() {
        listViewShowLoading()
        mRequestGoodsViewModel.goodsList(categoryId?:"",null,null,null,true)
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner ties delivery to the view, so the callbacks touch
        // mViewBind only while the view exists.
        mRequestGoodsViewModel.goodsListResponseDataState.observe(viewLifecycleOwner) {resultState->
            loadListData(resultState, mGoodsAdapter, mViewBind.recyclerView)
        }
    }

    private fun <T> loadListData(
        data: ListDataUiState<T>,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        recyclerView: SwipeRecyclerView
    ) {
        // Runs for every result, success or failure, before the header and adapter are updated.
        recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
        // Visible by default; it is hidden below only for an empty first page or a failed refresh.
        footView.visibility = View.VISIBLE
        if (data.isSuccess) {
            // Example: a first page that succeeds with no items shows the empty header and hides
            // the footer.
            if (data.isFirstEmpty) {
                listViewShowEmpty()
                footView.visibility = View.GONE
            } else {
                // A refresh replaces the whole list, while a later page is appended to it.
                if (data.isRefresh) {
                    baseQuickAdapter.setList(data.listData)
                    listViewShowSuccess()
                } else {
                    baseQuickAdapter.addData(data.listData)
                    listViewShowSuccess()
                }

            }
        } else {
            // A failed refresh shows the error header with retry; a failed load-more keeps the
            // items and reports through the footer with code 0 and errMessage.
            if (data.isRefresh) {
                listViewShowError()
                footView.visibility = View.GONE
            } else {
                recyclerView.loadMoreError(0, data.errMessage)
            }
        }
    }
}
