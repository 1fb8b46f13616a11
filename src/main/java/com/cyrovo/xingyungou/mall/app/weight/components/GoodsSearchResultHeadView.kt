/*
 * Runs a three-way sort bar for search results: complex, sales and price. Each tap first resets
 * all three labels and both arrow icons, then highlights the tapped label, updates the two sort
 * fields and passes them to the listener. Sales and price exclude each other: choosing one clears
 * the other to null, and complex clears both. The getters let a host read the same state later.
 */
package com.cyrovo.xingyungou.mall.app.weight.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.content.ContextCompat

import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.weight.base.BaseView
import com.cyrovo.xingyungou.mall.databinding.GoodsSearchResultHeadViewBinding

/**
 * @describe 搜索结果head基本信息
 */
class GoodsSearchResultHeadView : BaseView<GoodsSearchResultHeadViewBinding> {

    /**
     * Null means the results are not sorted by this field; -1 shows the down arrow and 1 shows the
     * up arrow. After any tap, at most one of the two fields is non-null.
     */
    private var mSortSales: Int? = null
    private var mSortPriceShop: Int? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onBindView(): GoodsSearchResultHeadViewBinding {
        return GoodsSearchResultHeadViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onInitBaseView() {
        initClick()
    }

    private var mListener: OnMallSearchResultHeadViewClickListener? = null

    private fun initClick() {
        mViewBind.searchResultLlComplex.setOnClickListener {
            // Both sort fields are cleared, so the listener receives (null, null).
            cancelAllSelect()
            mViewBind.searchResultComplex.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                )
            )
            mSortSales = null
            mSortPriceShop = null
            mListener?.onSearchClick(mSortSales, mSortPriceShop)
        }
        mViewBind.searchResultLlSales.setOnClickListener {
            cancelAllSelect()
            mViewBind.searchResultSales.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorPrimary
                )
            )
            // Toggles the sales order: the first tap from null gives -1, the next gives 1, then -1
            // again. For example, tapping sales, sales, then price sends (-1, null), then (1,
            // null), then (null, -1).
            if (mSortSales != null && mSortSales == 1) {
                mSortSales = -1
            } else if (mSortSales != null && mSortSales == -1) {
                mSortSales = 1
            } else {
                if (mSortSales == null) {
                    mSortSales = -1
                }
            }
            // Clearing the price order keeps only one sort active, which matches the icons that
            // cancelAllSelect has already reset.
            mSortPriceShop = null
            // The arrow is set after cancelAllSelect has put both icons back to neutral, so only
            // the sales arrow shows a direction.
            if (mSortSales != null && mSortSales == 1) {
                mViewBind.searchResultIvSales.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_sort_up
                    )
                )
            } else if (mSortSales != null && mSortSales == -1) {
                mViewBind.searchResultIvSales.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_sort_down
                    )
                )
            }
            mListener?.onSearchClick(mSortSales, mSortPriceShop)
        }
        mViewBind.searchResultLlPrice.setOnClickListener {
            cancelAllSelect()
            mViewBind.searchResultPrice.setTextColor(
                ContextCompat.getColor(
                    context, R.color.colorPrimary
                )
            )
            // Applies the same toggle as sales, but to price. Coming back to price after tapping
            // sales starts again at -1, because the sales tap reset price to null.
            mSortSales = null
            if (mSortPriceShop != null && mSortPriceShop == 1) {
                mSortPriceShop = -1
            } else if (mSortPriceShop != null && mSortPriceShop == -1) {
                mSortPriceShop = 1
            } else {
                if (mSortPriceShop == null) {
                    mSortPriceShop = -1
                }
            }
            if (mSortPriceShop != null && mSortPriceShop == 1) {
                mViewBind.searchResultIvPrice.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_sort_up
                    )
                )
            } else if (mSortPriceShop != null && mSortPriceShop == -1) {
                mViewBind.searchResultIvPrice.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_sort_down
                    )
                )
            }
            mListener?.onSearchClick(mSortSales, mSortPriceShop)
        }
    }

    private fun cancelAllSelect() {
        // Resets every label to the neutral text color and both arrows to the no-sort icon, so
        // each handler only has to mark the tapped entry.
        mViewBind.searchResultComplex.setTextColor(ContextCompat.getColor(context, R.color.color_text_333333))
        mViewBind.searchResultSales.setTextColor(ContextCompat.getColor(context, R.color.color_text_333333))
        mViewBind.searchResultPrice.setTextColor(ContextCompat.getColor(context, R.color.color_text_333333))

        mViewBind.searchResultIvSales.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_sort_none
            )
        )
        mViewBind.searchResultIvPrice.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_sort_none
            )
        )
    }

    /**
     * Returns the current sales order, or null when the results are not sorted by sales.
     */
    fun getSortSales(): Int? {
        return mSortSales
    }

    fun getSortPriceShop(): Int? {
        return mSortPriceShop
    }

    fun setOnMallSearchResultHeadViewClickListener(listener: OnMallSearchResultHeadViewClickListener) {
        mListener = listener
    }

    interface OnMallSearchResultHeadViewClickListener {

        fun onSearchClick(sortSales: Int?, sortPriceShop: Int?)

    }

    override fun onLayoutId(): Int {
        return R.layout.goods_search_result_head_view
    }
}
