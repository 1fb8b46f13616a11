/*
 * Shows the goods of a second-level category as swipeable tabs, one child page per third-level
 * category fetched from the server. The launching Intent supplies the category ids and title,
 * which initView copies into the state view model before building the toolbar, the pager and the
 * tab indicator. lazyLoadData asks the request view model for the sub-category list, and the
 * observer in createObserver rebuilds the tab titles, pages and expandable "more" panel from the
 * result, then selects the tab matching the requested third-level id. mSelectPosition is shared by
 * the indicator, the "more" panel and the pager so they agree on the current tab.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.goods

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryResponse
import com.cyrovo.xingyungou.mall.app.ext.bindViewPager2
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.setErrorText
import com.cyrovo.xingyungou.mall.app.ext.showLoading
import com.cyrovo.xingyungou.mall.app.ui.activity.goods.fragment.GoodsCategoryDetailsChildFragment
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestGoodsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.GoodsCategoryDetailViewModel
import com.cyrovo.xingyungou.mall.app.weight.components.GoodsCategoryMoreView
import com.cyrovo.xingyungou.mall.app.weight.loadCallBack.ErrorCallback
import com.cyrovo.xingyungou.mall.databinding.ActivityGoodsCategoryDetailsBinding
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class GoodsCategoryDetailsActivity : BaseActivity<GoodsCategoryDetailViewModel, ActivityGoodsCategoryDetailsBinding>() {
    private val mRequestViewModel: RequestGoodsViewModel by viewModels()

    companion object {
        // The extra keys, including the capital N in the name key, must match the ones read back
        // in initView or the values are silently lost.
        fun jumpGoodsCategoryDetailsActivity(packageContext: Context, twoClassifyName: String, twoClassifyId: String, threeClassifyId: String): Intent {
            val intent = Intent(packageContext, GoodsCategoryDetailsActivity::class.java)
            intent.putExtra("two_classify_id", twoClassifyId)
            intent.putExtra("three_classify_id", threeClassifyId)
            intent.putExtra("two_classify_Name", twoClassifyName)
            return intent
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            // Only extras that are present overwrite the view model fields; a missing extra leaves
            // the earlier value in place.
            it.getStringExtra("two_classify_id")?.let { id -> mViewModel.twoClassifyId = id }
            it.getStringExtra("three_classify_id")?.let { id -> mViewModel.threeClassifyId = id }
            it.getStringExtra("two_classify_Name")?.let { name -> mViewModel.twoClassifyName = name }
        }

        mViewBind.includeToolbar.toolbar.init(this, mViewModel.twoClassifyName ?: "")
        mViewBind.includeToolbar.toolbarRightButton.visibility = View.VISIBLE
        mViewBind.includeToolbar.toolbarRightButton.clickNoRepeat {
            startActivity(GoodsSearchActivity.jumpGoodsSearchActivity(this))
        }
        //状态页配置
        loadsir = mViewBind.flContent.loadServiceInit {
            // 点击重试
            lazyLoadData()
        }
        //初始化 viewpager
        mViewBind.viewPagerMall.init(this, fragments)
        mViewBind.viewPagerMall.offscreenPageLimit = 1
        mViewBind.viewPagerMall.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any page change, whether swiped or selected, collapses the expanded category
                // panel.
                mViewBind.mallClassifyMoreView.onHideMore()
            }
        })
        //将indicator 与viewPager2 绑定
        mViewBind.magicIndicator.bindViewPager2(mViewBind.viewPagerMall, mDataList) { index: Int -> mSelectPosition = index }
        mViewBind.mallClassifyMoreView.setOnMallClassifyMoreViewClickListener(object : GoodsCategoryMoreView.OnMallClassifyMoreViewClickListener {
            override fun onMoreUpClick(position: Int) {
                // A position of -1 means the panel had no selection, so the current tab stays as
                // it is.
                if (position == -1) {
                    return
                }
                mSelectPosition = position
                mViewBind.viewPagerMall.currentItem = mSelectPosition
            }
        })
        mViewBind.ivMoreCategory.clickNoRepeat {
            mViewBind.mallClassifyMoreView.onShowMore()
            // The panel is highlighted with the tab currently shown so it opens on the right
            // entry.
            mViewBind.mallClassifyMoreView.setSelect(mSelectPosition)
        }
        lazyLoadData()
    }

    fun lazyLoadData() {
        loadsir.showLoading()
        // The result arrives asynchronously through the category observer, which either fills the
        // tabs or shows the error page.
        mRequestViewModel.goodsCategoryList(mViewModel.twoClassifyId)
    }

    override fun createObserver() {
        super.createObserver()
        mRequestViewModel.category.observe(this) {
            parseState(it, { result ->
                mDataList.clear()
                fragments.clear()
                mDataList.addAll(result.map { data -> data.categoryName ?: "" })
                result.map { data ->
                    fragments.add(GoodsCategoryDetailsChildFragment.newInstance(data.id ?: ""))
                }
                mViewBind.magicIndicator.navigator.notifyDataSetChanged()
                mViewBind.viewPagerMall.adapter?.notifyDataSetChanged()
                mViewBind.mallClassifyMoreView.setList(result)
                // Selection is applied only after the adapters are notified, otherwise the pager
                // could not move to a page it does not have yet.
                mSelectPosition = getDefaultPosition(result, mViewModel.threeClassifyId)
                mViewBind.viewPagerMall.currentItem = mSelectPosition
                loadsir.showSuccess()
            }, { result ->
                loadsir.showCallback(ErrorCallback::class.java)
                loadsir.setErrorText(result.errorMsg)
            })
        }
       }
    private fun getDefaultPosition(list: List<CategoryResponse>?, classifyId: String?): Int {
        val index = list?.indexOfFirst {
            it.id != null && it.id == classifyId
        } ?: -1
        // A missing match (-1) falls back to the first tab; for ids [a, b, c] and classifyId b the
        // index is 1, so tab 1 opens.
        return if (index > 0) index else 0
    }

    private lateinit var loadsir: LoadService<Any>
    /**
     * Index of the selected tab, written by the indicator callback, the "more" panel and the data
     * observer.
     */
    private var mSelectPosition = 0
    private var fragments: ArrayList<Fragment> = ArrayList()
    private var mDataList: ArrayList<String> = ArrayList()
}
