/*
 * Drives a category drop-down panel. setList fills a 4-column grid and marks the first category
 * selected, and onShowMore and onHideMore show or hide the whole panel. Every way of closing hides
 * the panel and reports to the registered listener. Tapping a grid item selects it and reports its
 * position, while tapping the close area or the blank area reports -1. setSelect lets the host
 * keep the grid highlight in step with its own selection.
 */
package com.cyrovo.xingyungou.mall.app.weight.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryResponse
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ui.adapter.GoodsCategoryMoreAdapter
import com.cyrovo.xingyungou.mall.app.weight.SpacingGridItemDecoration
import com.cyrovo.xingyungou.mall.app.weight.base.BaseView
import com.cyrovo.xingyungou.mall.databinding.ViewGoodsCategoryMoreBinding

import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * @describe 分类下拉View
 */
class GoodsCategoryMoreView : BaseView<ViewGoodsCategoryMoreBinding> {

    private var mListener: OnMallClassifyMoreViewClickListener? = null

    private val mAdapter by lazy {
        GoodsCategoryMoreAdapter(arrayListOf())
    }

    private var mList: MutableList<CategoryResponse> = ArrayList()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onBindView(): ViewGoodsCategoryMoreBinding {
        return ViewGoodsCategoryMoreBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onInitBaseView() {
        mViewBind.flMoreUp.setOnClickListener {
            onMoreUp()
        }
        mViewBind.llBlank.setOnClickListener {
            onMoreUp()
        }
    }

    /**
     * The panel is hidden before the listener is told, so the listener sees it already gone. The
     * value -1 means the panel closed without a category being chosen.
     */
    private fun onMoreUp(index: Int = -1) {
        onHideMore()
        mListener?.onMoreUpClick(index)
    }

    fun onShowMore() {
        mViewBind.root.visibility = VISIBLE
    }

    fun onHideMore() {
        mViewBind.root.visibility = GONE
    }

    fun setSelect(position: Int) {
        mAdapter.setSelectItem(position)
    }

    fun setList(list: List<CategoryResponse>) {
        // An empty list is ignored, which leaves the previous items and click handler in place.
        if (list.isEmpty()) return
        // This marks the first item of the caller's own list, so the same objects shared elsewhere
        // also carry the flag.
        list.firstOrNull()?.select = true
        mList.clear()
        mList.addAll(list)
        // 4-column grid. The decoration below uses the same span count with 12dp spacing, and is
        // added once, so a later list keeps the same gaps.
        mViewBind.recyclerView.init(GridLayoutManager(context, 4), mAdapter)
        if (mViewBind.recyclerView.itemDecorationCount == 0) mViewBind.recyclerView.addItemDecoration(
            SpacingGridItemDecoration(
                4,
                context.dp2px(12),
                false,
                0
            )
        )
        mAdapter.setList(mList)
        // A tap highlights the item, closes the panel and reports the tapped position; for
        // example, the third cell reports 2.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.setSelectItem(position)
            onMoreUp(position)
        }
    }

    fun setTipName(tipName: String) {
        // An empty string keeps whatever tip text is already shown.
        if (TextUtils.isEmpty(tipName)) {
            return
        }
        mViewBind.tvTipName.text = tipName
    }

    interface OnMallClassifyMoreViewClickListener {
        fun onMoreUpClick(position: Int = -1)
    }

    fun setOnMallClassifyMoreViewClickListener(listener: OnMallClassifyMoreViewClickListener) {
        mListener = listener
    }

    override fun onLayoutId(): Int {
        return R.layout.view_goods_category_more
    }
}
