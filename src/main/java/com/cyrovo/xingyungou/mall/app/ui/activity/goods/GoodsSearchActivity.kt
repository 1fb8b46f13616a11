/*
 * Runs a product search screen with a keyword box, a saved keyword history shown as tags, and a
 * two-column result list under a sort header. The keyword and the sort values are held in the
 * state view model. Every request path reads them from there and calls goodsList on the request
 * view model: the search button, a history tag tap, the sort header, pull-to-refresh, the
 * load-more footer and the load-service retry. Responses come back through
 * goodsListResponseDataState, observed in createObserver, which fills the list and sets the
 * header's visibility. lazyLoadData resets the screen to the history view.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.goods

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.hideSoftKeyboard
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.initFooter
import com.cyrovo.xingyungou.mall.app.ext.loadListData
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ui.adapter.GoodsAdapter
import com.cyrovo.xingyungou.mall.app.ui.adapter.SearchHistoryAdapter
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestGoodsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.GoodsSearchViewModel
import com.cyrovo.xingyungou.mall.app.weight.components.GoodsSearchResultHeadView
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.ExpandStaggeredGridLayoutManager
import com.cyrovo.xingyungou.mall.databinding.ActivityGoodsSearchBinding
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import unnamed.showTheSingletonLoginDialog

/**
 * 商城搜索结果页
 */
class GoodsSearchActivity : BaseActivity<GoodsSearchViewModel, ActivityGoodsSearchBinding>() {
    companion object {
        /**
         * Builds a bare explicit intent and leaves starting it to the caller; with no extras, the
         * screen opens with an empty keyword.
         */
        fun jumpGoodsSearchActivity(packageContext: Context): Intent {
            return Intent(packageContext, GoodsSearchActivity::class.java)
        }
    }

    /**
     * Wraps swipeRefresh to show loading, empty and error states; it is assigned in initView and
     * handed to loadListData for every response.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Starts empty; loadListData fills it from responses, and the item click reads its data by
     * position.
     */
    private val mGoodsAdapter: GoodsAdapter by lazy { GoodsAdapter(arrayListOf()) }

    private val mRequestGoodsViewModel: RequestGoodsViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        //返回
        mViewBind.searchToolbar.toolbarBackButton.clickNoRepeat() {
            finish()
        }
        // Retry callback of the load service: shows loading, then requests the first page again
        // with the current keyword and sort values.
        loadsir = loadServiceInit(mViewBind.swipeRefresh) {
            loadsir.showLoading()
            mRequestGoodsViewModel.goodsList(
                null,
                isRefresh = true,
                searchKey =  mViewModel.searchKeyWord,
                sortCashReturn = mViewModel.sortCashReturn,
                sortPriceShop = mViewModel.sortPriceShop,
            )
        }
        // Customizes the CustomCallback empty view with a no-goods message; the gift view is
        // hidden and its click handler does nothing.
        loadsir.setCallBack(CustomCallback::class.java) { _, view ->
            val ivEmpty = view.findViewById<ImageView>(R.id.iv_empty)
            val tvTipsTitle = view.findViewById<TextView>(R.id.tv_tips_title)
            val ivGift = view.findViewById<TextView>(R.id.iv_gift)
            ivEmpty.setBackgroundResource(R.drawable.empty_address)
            tvTipsTitle.text = "亲，很抱歉！\n暂时没有上架你想要的商品"
            ivGift.visibility = View.GONE
            ivGift.clickNoRepeat {
            }
        }
        mViewBind.swipeRefresh.init {
            mRequestGoodsViewModel.goodsList(
                null,
                isRefresh = true,
                searchKey =  mViewModel.searchKeyWord,
                sortCashReturn = mViewModel.sortCashReturn,
                sortPriceShop = mViewModel.sortPriceShop,

                )
        }
        // The footer callback sends isRefresh = false, which marks a load-more request instead of
        // a reload of the first page.
        mViewBind.recyclerViewSearchResult.init(
            ExpandStaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            ), mGoodsAdapter
        ).initFooter {
            mRequestGoodsViewModel.goodsList(
                null,
                isRefresh = false,
                searchKey =  mViewModel.searchKeyWord,
                sortCashReturn = mViewModel.sortCashReturn,
                sortPriceShop = mViewModel.sortPriceShop,
            )
        }
        // Keeps searchKeyWord in step with every edit so that every request path uses the box
        // text; typing alone never starts a search.
        mViewBind.searchToolbar.searchInputView.cetSearchWorld.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                mViewModel.searchKeyWord = s.toString()
                // Only a fully cleared box resets the screen: deleting "shoes" one letter at a
                // time calls lazyLoadData once, when the last letter goes.
                if (mViewModel.searchKeyWord?.isEmpty() == true) {
                    lazyLoadData()
                }
            }
        })
        // A null or empty keyword only shows a toast. Otherwise the history panel is swapped for
        // the result panel, the keyword is saved, and page one is requested.
        mViewBind.searchToolbar.toolbarTvSearch.setOnClickListener {
            if (!mViewModel.searchKeyWord.isNullOrEmpty()){
                //优先隐藏键盘
                hideSoftKeyboard()
                //搜索成功
                mViewBind.mallSearchLlHistory.visibility = View.GONE
                mViewBind.llSearchResult.visibility = View.VISIBLE
                //保存历史
                GoodsSearchKeyWordSaveManager.saveKeyWord(
                    this@GoodsSearchActivity,
                    mViewModel.searchKeyWord  ?: ""
                )
                //去查询
                mRequestGoodsViewModel.goodsList(
                    null,
                    isRefresh = true,
                    searchKey =  mViewModel.searchKeyWord,
                    sortCashReturn = mViewModel.sortCashReturn,
                    sortPriceShop = mViewModel.sortPriceShop,
                )
            }else{
               ToastUtils.showShort("请输入搜索的内容")
            }
        }

        // The tag adapter starts empty and lazyLoadData fills it. A tap writes the tag into the
        // box, where the text watcher updates searchKeyWord, and then runs the button's handler,
        // so the keyword is saved again.
        mViewBind.tagFlowLayoutSearchHistory.setAdapter(
            SearchHistoryAdapter().apply {
                setNewData(arrayListOf())
                setSearchHistoryAdapterCallBack {
                    "点击历史搜索item:${it}".logd()
                    mViewBind.searchToolbar.searchInputView.cetSearchWorld.setText(it)
                    //手动执行一次搜索
                    mViewBind.searchToolbar.toolbarTvSearch.performClick()
                }
            }
        )
        // History is cleared only on the dialog's confirm action; lazyLoadData then finds no
        // keywords and leaves the history panel hidden.
        mViewBind.mallSearchIvDelete.clickNoRepeat() {
            this@GoodsSearchActivity.showTheSingletonLoginDialog(
                setSureAction = {
                    // 删除搜索历史
                    GoodsSearchKeyWordSaveManager.clearAllKeyWord(this@GoodsSearchActivity)
                    //初始化数据
                    lazyLoadData()

                },
                content = "是否确认清除全部搜索历史记录？",
                cancelText = "取消",
                sureText = "确认",
                title = "温馨提示"
            )
        }
        // The header's sortSales value is stored as sortCashReturn. Both values may be null and
        // are sent as they are in a fresh first-page request, without the empty-keyword check the
        // search button makes.
        mViewBind.mallSearchResultHeadView.setOnMallSearchResultHeadViewClickListener(object : GoodsSearchResultHeadView.OnMallSearchResultHeadViewClickListener{
            override fun onSearchClick(sortSales: Int?, sortPriceShop: Int?) {
                mViewModel.sortCashReturn = sortSales
                mViewModel.sortPriceShop = sortPriceShop
                //去查询
                mRequestGoodsViewModel.goodsList(
                    null,
                    isRefresh = true,
                    searchKey =  mViewModel.searchKeyWord,
                    sortCashReturn = mViewModel.sortCashReturn,
                    sortPriceShop = mViewModel.sortPriceShop,
                )
            }

        })
        // Opens the detail page for the tapped item, passing an empty id when the item's id is
        // null.
        mGoodsAdapter.setItemClick { _, position ->
          startActivity(GoodsDetailActivity.jumpGoodsDetailActivity(this@GoodsSearchActivity,mGoodsAdapter.data[position].id?:""))
        }
        // Initial state: both panels hidden, with history shown only if keywords are saved.
        lazyLoadData()
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume so the window and status bar settings are applied again each time the
        // screen returns to the foreground.
        setImmersiveMode()
    }

    /**
     * 沉浸状态栏
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun setImmersiveMode() {
        // Pan mode shifts the window for the keyboard instead of resizing the layout.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        StatusBarUtil.setLightMode(this@GoodsSearchActivity, mViewBind.root)
        // Colors the status bar transparent with alpha 0 so the content shows behind it.
        StatusBarUtil.setColor(
            this@GoodsSearchActivity,
            getCompatColor(this@GoodsSearchActivity, R.color.transparent), 0
        )
    }

    /**
     * 初始化数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun lazyLoadData() {
        //当前数据刷新了之后，立刻隐藏
        mViewBind.mallSearchLlHistory.visibility = View.GONE
        // Both panels are hidden first, so afterwards at most the history panel is visible; the
        // result panel reappears only through the search button.
        mViewBind.llSearchResult.visibility = View.GONE
        // The keyword list is read fresh from storage on each call, so saves and clears elsewhere
        // show up here.
        val keyWords = GoodsSearchKeyWordSaveManager.getAllKeyWords(this@GoodsSearchActivity)
        "搜索历史:${keyWords}".logd()
        if (keyWords.isNotEmpty()) {
            // 有数据，显示可删除等
            mViewBind.mallSearchLlHistory.visibility = View.VISIBLE
            // 加载view
            mViewBind.tagFlowLayoutSearchHistory.adapter.data.clear()
            mViewBind.tagFlowLayoutSearchHistory.adapter.data.addAll(keyWords)
            mViewBind.tagFlowLayoutSearchHistory.adapter.notifyDataChanged()
        } else {
            // 无数据，都不显示
            mViewBind.tagFlowLayoutSearchHistory.adapter.data.clear()
            mViewBind.tagFlowLayoutSearchHistory.adapter.notifyDataChanged()
        }
    }


    override fun createObserver() {
        super.createObserver()
            // loadListData updates the adapter, the load service and the refresh state; the header
            // logic below runs after it on the same response.
            mRequestGoodsViewModel.goodsListResponseDataState.observe(this) {
                //显示状态
                loadListData(
                    it,
                    mGoodsAdapter,
                    loadsir,
                    mViewBind.recyclerViewSearchResult,
                    mViewBind.swipeRefresh,
                    CustomCallback::class.java
                )
                // 这里也要处理首页等情况
                if (it.isSuccess && it.isFirstEmpty) {
                    //第一次搜索就无数据
                    mViewBind.mallSearchResultHeadView.visibility = View.GONE
                }else if (!it.isSuccess && it.isRefresh) {
                    mViewBind.mallSearchResultHeadView.visibility = View.GONE
                } else {
                    mViewBind.mallSearchResultHeadView.visibility = View.VISIBLE
                }
            }

    }
}
