/*
 * Shows ProductListItem entries in a non-scrolling grid through InterestSelectAdapter and reports
 * taps to one optional callback. A tap stores its position in currIndex and then passes the tapped
 * item to the callback with false as the second argument. setListData swaps the adapter's list but
 * keeps currIndex. mAdater is lateinit, so the getters and setListData throw if they run before
 * onInitBaseView.
 */
package com.cyrovo.xingyungou.mall.app.weight.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.ProductListItem
import com.cyrovo.xingyungou.mall.app.ui.adapter.InterestSelectAdapter
import com.cyrovo.xingyungou.mall.app.weight.base.BaseView
import com.cyrovo.xingyungou.mall.app.weight.customView.NoScrollGridViewView
import com.cyrovo.xingyungou.mall.databinding.LayoutInterestSelectBinding

class InterestSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseView<LayoutInterestSelectBinding>(context, attrs) {
    private lateinit var mGridview: NoScrollGridViewView
    private lateinit var mAdater: InterestSelectAdapter
    private var currIndex:Int=0
    /**
     * Set through setOnSelectChange. While it is null, a tap only updates currIndex.
     */
    private var listener:((item: ProductListItem, vipAllFree:Boolean)->Unit)?=null
    override fun onInitBaseView() {
        mGridview = findViewById<NoScrollGridViewView>(R.id.gridview)
        val list = ArrayList<ProductListItem>()
        mAdater = InterestSelectAdapter(context!!, list)
        // The transparent selector hides the grid's default press highlight on items.
        mGridview.selector = ColorDrawable(Color.TRANSPARENT)
        mGridview.adapter = mAdater
        // currIndex is set before the callback runs, so currSelectIndex and currSelectItem already
        // reflect the tap inside the callback.
        mGridview.setOnItemClickListener { parent, view, position, id ->
            currIndex = position

            listener?.let {
                it(mAdater.data[position],false)
            }
        }
    }

    /**
     * The bounds check covers a list swapped in by setListData: with currIndex 3 and a new
     * two-item list, this returns null.
     */
    val currSelectItem: ProductListItem?
        get() = if (currIndex < mAdater.data.size) {
            mAdater.data[currIndex]
        } else {
            null
        }

    val currSelectIndex: Int
        get() = currIndex

    @SuppressLint("NotifyDataSetChanged")
    fun setListData(list: ArrayList<ProductListItem>) {
        // Replaces the adapter's list reference. The previous index stays, so it may now point at
        // a different item.
        mAdater.data = list
        mAdater.notifyDataSetChanged()
    }

    fun setOnSelectChange(listener: (item: ProductListItem, vipAllFree:Boolean)->Unit){
        this.listener = listener
    }
    override fun onBindView(): LayoutInterestSelectBinding {
        return LayoutInterestSelectBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onLayoutId(): Int {
        return R.layout.layout_interest_select
    }
}
