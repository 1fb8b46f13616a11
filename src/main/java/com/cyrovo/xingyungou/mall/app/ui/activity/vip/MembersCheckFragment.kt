/*
 * Shows one category's member brand entries as a paged four-column grid, with a status page,
 * pull-to-refresh and load-more. initView must run first: it reads the category id from the
 * arguments, wires retry, item clicks, the footer and refresh. initData then asks the request view
 * model for the first page. createObserver passes every page result to loadListData along with the
 * adapter, status page, list and refresh layout. Retry, refresh and the first load call
 * getCategoryPage with true, while load-more calls it with false.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseFragment
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.initFooter
import com.cyrovo.xingyungou.mall.app.ext.loadListData
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ui.adapter.MembersCheckAdapter
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestMembersCheckViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MembersCheckViewModel
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.DefineLoadMoreView
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.ExpandStaggeredGridLayoutManager
import com.cyrovo.xingyungou.mall.databinding.FragmentMembersCheckBinding
import com.kingja.loadsir.core.LoadService

class MembersCheckFragment : BaseFragment<MembersCheckViewModel, FragmentMembersCheckBinding>() {

    //通过by viewModels()的方式 拿到请求的viewModel
    private val requestViewModel: RequestMembersCheckViewModel by viewModels()
    private lateinit var loadsir: LoadService<Any>
    /**
     * Assigned only in initView when arguments exist, so the fragment must be built through
     * newInstance or any later request throws.
     */
    private lateinit var categoryId: String
    private var footView: DefineLoadMoreView? = null

    /**
     * Starts with an empty list and is filled by loadListData from each observed result.
     */
    private val mAdapter: MembersCheckAdapter by lazy { MembersCheckAdapter(arrayListOf()) }

    companion object {
        /**
         * Stores the id under "category_id", the key initView reads back.
         */
        fun newInstance(categoryId: String): MembersCheckFragment {
            val args = Bundle()
            args.putString("category_id", categoryId) // 存入传递过来的数据
            val fragment = MembersCheckFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // 从 Bundle 取出传递过来的数据
        arguments?.let {
            // A missing key yields an empty id rather than leaving it unset.
            categoryId = it.getString("category_id") ?: ""
        }

        //状态页配置
        loadsir = mViewBind.swipeRefresh.loadServiceInit {
            // 点击重试时触发的操作
            loadsir.showLoading()
            requestViewModel.getCategoryPage(categoryId,true)
            // Retry also posts true on refreshTag so LiveEventBus subscribers reload too.
            LiveEventBus.get<Any>(EventKey.refreshTag).post(true)
        }
        // The empty state reuses CustomCallback with its own title and hides the gift view.
        loadsir.setCallBack(CustomCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tv_tips_title).text = "暂无数据"
            view.findViewById<TextView>(R.id.iv_gift).visibility = View.GONE
        }

        // A null brandId is passed on as the text "null".
        mViewBind.recyclerView.setOnItemClickListener { view, position ->
            startActivity(
                OpeningInterestActivity.jumpActivity(
                    requireActivity(),
                    mAdapter.data[position]?.brandId.toString()
                )
            )
        }

        //初始化recyclerView
        footView = mViewBind.recyclerView.init(
            ExpandStaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL),
            mAdapter
        ).initFooter {
            //加载更多
            requestViewModel.getCategoryPage(categoryId,false)
        }
        //初始化 SwipeRefreshLayout
        mViewBind.swipeRefresh.init {
            //触发刷新监听时请求数据
            requestViewModel.getCategoryPage(categoryId,true)
            // A manual refresh notifies other listeners the same way as retry.
            LiveEventBus.get<Any>(EventKey.refreshTag).post(true)
        }
    }

    override fun initData() {
        super.initData()
        requestViewModel.getCategoryPage(categoryId,true)
    }


    override fun createObserver() {
        super.createObserver()
        // Bound to viewLifecycleOwner so results stop arriving once the view is destroyed.
        requestViewModel.categoryPageData.observe(viewLifecycleOwner) { resultState ->
            //处理列表数据及状态页
            loadListData(
                resultState,
                mAdapter,
                loadsir,
                mViewBind.recyclerView,
                mViewBind.swipeRefresh,
                CustomCallback::class.java
            )
        }
    }


}
