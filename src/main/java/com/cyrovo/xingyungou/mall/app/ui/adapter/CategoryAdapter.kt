/*
 * Shows each top-level category as a title over a nested three-column grid of its children, which
 * a new CategoryChildAdapter fills on every bind. A tap on a child is passed to the one registered
 * OnCategoryClassifyListener with the parent's adapter position, the parent, the child's index and
 * the child itself. If no listener is set, the tap is dropped.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.CategoryResponse
import com.cyrovo.xingyungou.mall.app.ext.setNbOnItemClickListener
import com.cyrovo.xingyungou.mall.app.weight.customView.NoScrollSwipeRecyclerView

class CategoryAdapter(data: ArrayList<CategoryResponse>) :
        BaseQuickAdapter<CategoryResponse, BaseViewHolder>(R.layout.item_category, data) {
    private var mListener: OnCategoryClassifyListener? = null

    override fun convert(holder: BaseViewHolder, item: CategoryResponse) {
        val tv_name: TextView = holder.getView(R.id.tv_name)
        val noRecyclerView: NoScrollSwipeRecyclerView = holder.getView(R.id.noRecyclerView)
        tv_name.text = item.categoryName
        // A new child adapter and layout manager are made on each bind, so a recycled holder keeps
        // nothing from the item it showed before.
        val mAdapter = CategoryChildAdapter(arrayListOf())
        noRecyclerView.apply {
            // The inner grid is kept out of nested scrolling with the outer list.
            this.isNestedScrollingEnabled = false
            this.layoutManager = GridLayoutManager(this@CategoryAdapter.context, 3)
            adapter = mAdapter
        }

        mAdapter.setList(item.children)
        // The outer position is read from holder.adapterPosition when the tap happens, not at bind
        // time. The child is looked up in item.children at the tapped index.
        mAdapter.setNbOnItemClickListener(10) { _, _, position ->
            mListener?.onMallClassifyChildItemListener(holder.adapterPosition, item, position, item.children!![position])
        }
    }

    fun setOnCategoryClassifyListener(listener: OnCategoryClassifyListener) {
        mListener = listener
    }

    /**
     * Implemented by the host to get child taps together with their parent category.
     */
    interface OnCategoryClassifyListener {
        fun onMallClassifyChildItemListener(position: Int, item: CategoryResponse, childPosition: Int, childItem: CategoryResponse)
    }
}
