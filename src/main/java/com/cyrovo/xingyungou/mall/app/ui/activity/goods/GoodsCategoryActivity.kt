/*
 * Shows a two-pane category browser: a left list of top-level categories as tabs and a right list
 * of the selected tab's children. Optional category ids arrive in the launch intent, and initView
 * copies them into the state view model, wires the click handlers and requests the full category
 * tree. When that tree arrives, the observer preselects the tab matching the first id, fills the
 * right list with that tab's children and scrolls to the child matching the second id. Tapping a
 * tab swaps the right list, and tapping a child opens a details screen.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryResponse
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.setNbOnItemClickListener
import com.cyrovo.xingyungou.mall.app.ui.adapter.CategoryAdapter
import com.cyrovo.xingyungou.mall.app.ui.adapter.CategoryTabAdapter
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestGoodsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.GoodsCategoryViewModel
import com.cyrovo.xingyungou.mall.app.weight.recyclerview.SpaceItemDecoration
import com.cyrovo.xingyungou.mall.databinding.ActivityGoodsCategoryBinding
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class GoodsCategoryActivity :
    BaseActivity<GoodsCategoryViewModel, ActivityGoodsCategoryBinding>() {


    companion object {


        /***
         * 分类跳转进入
         * @param oneClassifyId
         * @param twoClassifyId
         * @param threeClassifyId
         */
        fun jumpGoodsCategoryActivity(
            packageContext: Context,
            oneClassifyId: String? = null,
            twoClassifyId: String? = null,
            threeClassifyId: String? = null

        ): Intent {
            // The extra keys must match the ones read in initView; null ids are still put, and
            // initView skips them.
            val intent = Intent(packageContext, GoodsCategoryActivity::class.java)
            intent.putExtra("one_classify_id", oneClassifyId)
            intent.putExtra("two_classify_id", twoClassifyId)
            intent.putExtra("three_classify_id", threeClassifyId)
            return intent
        }

    }

    /**
     * Both adapters start empty and are filled only by the category observer or by tab clicks.
     */
    private val mTabAdapter: CategoryTabAdapter by lazy { CategoryTabAdapter(arrayListOf()) }
    private val mAdapter: CategoryAdapter by lazy { CategoryAdapter(arrayListOf()) }

    private val mRequestViewModel: RequestGoodsViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Only non-null extras overwrite the view model fields, so a missing id leaves whatever
        // value the view model already holds.
        intent?.apply {
            getStringExtra("one_classify_id")?.let {
                mViewModel.oneClassifyId = it
            }
            getStringExtra("two_classify_id")?.let {
                mViewModel.twoClassifyId = it
            }
            getStringExtra("three_classify_id")?.let {
                mViewModel.threeClassifyId = it
            }
        }

        mViewBind.noSearchToolbar.toolbarBackButton.clickNoRepeat { finish() }
        // The search box and the search text both open the same search screen.
        mViewBind.noSearchToolbar.noSearchInputView.llNoSearchRoot.clickNoRepeat {
            logd("点击搜索框1")
            startActivity(GoodsSearchActivity.jumpGoodsSearchActivity(this))
        }
        mViewBind.noSearchToolbar.toolbarTvSearch.clickNoRepeat {
            logd("点击搜索框2")
            startActivity(GoodsSearchActivity.jumpGoodsSearchActivity(this))
        }

        mViewBind.rvTab
            .init(LinearLayoutManager(this), mTabAdapter)
            .addItemDecoration(
                SpaceItemDecoration(
                    0,
                    ConvertUtils.dp2px(10f),
                    false
                )
            )


        mViewBind.recyclerView
            .init(LinearLayoutManager(this), mAdapter)

        //监听tab左侧切换点击
        mTabAdapter.setNbOnItemClickListener(nbTimes = 10L) { _, _, position ->
            mTabAdapter.setSelectItem(position)
            mAdapter.setList(mTabAdapter.getItem(position).children)
            // Resetting to the top stops the new child list from keeping the previous tab's scroll
            // offset.
            mViewBind.recyclerView.scrollToPosition(0)
        }
        mAdapter.setOnCategoryClassifyListener(object :
            CategoryAdapter.OnCategoryClassifyListener {
            override fun onMallClassifyChildItemListener(
                position: Int,
                item: CategoryResponse,
                childPosition: Int,
                childItem: CategoryResponse
            ) {
                // The parent's name and id and the tapped child's id go to the details screen, and
                // a null value becomes an empty string.
                startActivity(
                    GoodsCategoryDetailsActivity.jumpGoodsCategoryDetailsActivity(
                        this@GoodsCategoryActivity,
                        item.categoryName ?: "",
                        item.id ?: "",
                        childItem.id ?: ""
                    )
                )
            }

        })


        // The request runs after the listeners are set up, and its result arrives through
        // allCategory.
        lazyLoadData()
    }

    /**
     * This runs every time the screen becomes visible again, so the window and status bar settings
     * are reapplied after returning from other screens.
     */
    override fun onStart() {
        super.onStart()
        setImmersiveMode()
    }


    /**
     * 沉浸模式
     */
    private fun setImmersiveMode() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        StatusBarUtil.setLightMode(this, mViewBind.root)
        StatusBarUtil.setColor(
            activity = this,
            color = getCompatColor(R.color.transparent),
            0
        )
    }

    private fun lazyLoadData() {
        // This only starts the request and returns nothing; the categories come back through the
        // allCategory observer in createObserver.
        mRequestViewModel.goodsAllCategoryList()
    }


    override fun createObserver() {
        super.createObserver()
        mRequestViewModel.allCategory.observe(this) { response ->
            parseState(response, {
                // For example, with tab ids [a, b, c] and a first id of "b", this gives 1. The
                // select flag is set before setList so the adapter draws that tab as selected.
                // getOrNull keeps an empty list from throwing.
                val onePosition = getDefaultPosition(it, mViewModel.oneClassifyId)
                it.getOrNull(onePosition)?.select = true
                mTabAdapter.setList(it)
                mViewBind.rvTab.scrollToPosition(onePosition)
                // If the chosen tab has no children, getDefaultPosition receives null and returns
                // 0.
                val twoPosition =
                    getDefaultPosition(it.getOrNull(onePosition)?.children, mViewModel.twoClassifyId)
                mAdapter.setList(it.getOrNull(onePosition)?.children)
                mViewBind.recyclerView.scrollToPosition(twoPosition)
                logd("选中的位置onePosition -- :$onePosition -- twoPosition -- :$twoPosition")
            }, {
                // On failure, the tab and child lists keep their previous contents and only a
                // toast is shown.
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }

    /**
     * 获取列表中与classifyId对应的position，未找到则为0
     */
    private fun getDefaultPosition(list: List<CategoryResponse>?, classifyId: String?): Int {
        // The null check keeps a missing classifyId from matching an item that has no id.
        val defaultPosition =
            list?.indexOfFirst { it.id != null && it.id == classifyId }
        // Both null and -1 fall back to 0, so the result is a usable index of any non-empty list.
        // For example, with ids [a, b, c], "c" gives 2 and "x" gives -1, which becomes 0.
        return if ((defaultPosition ?: 0) > 0) defaultPosition ?: 0 else 0
    }


}
