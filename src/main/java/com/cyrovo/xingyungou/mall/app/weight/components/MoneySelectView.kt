/*
 * Shows WithdrawGearListItem entries in a grid with single selection, kept in each item's isSelect
 * flag. A tap makes only the tapped item selected, passes it to the callback, then redraws the
 * grid. setListData selects the first entry and reports it before handing the list to the adapter.
 * The callback must be registered before setListData to receive that first item.
 */
package com.cyrovo.xingyungou.mall.app.weight.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.box.mall.blind_box_mall.app.data.model.bean.WithdrawGearListItem
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.ui.adapter.MoneySelectAdapter
import com.cyrovo.xingyungou.mall.app.weight.base.BaseView
import com.cyrovo.xingyungou.mall.app.weight.customView.NoScrollGridViewView
import com.cyrovo.xingyungou.mall.databinding.LayoutMoneySelectBinding

class MoneySelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseView<LayoutMoneySelectBinding>(context, attrs) {
    private lateinit var mGridview: NoScrollGridViewView
    private lateinit var mAdater: MoneySelectAdapter
    /**
     * While this is null, taps and setListData still update isSelect without notifying anyone.
     */
    private var listener:((item: WithdrawGearListItem)->Unit)?=null
    override fun onInitBaseView() {
        mGridview = findViewById<NoScrollGridViewView>(R.id.gridview)
        val list = ArrayList<WithdrawGearListItem>()
        mAdater = MoneySelectAdapter(context!!, list)
        mGridview.selector = ColorDrawable(Color.TRANSPARENT)
        mGridview.adapter = mAdater
        // Every item's flag is rewritten, so exactly one item is selected: tapping position 2 of
        // four gives false, false, true, false.
        mGridview.setOnItemClickListener { parent, view, position, id ->
            mAdater.data.forEachIndexed { index, withdrawGearListItem ->
                withdrawGearListItem.isSelect = (index == position)
            }
            listener?.let {
                it(mAdater.data[position])
            }
            mAdater.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setListData(list: ArrayList<WithdrawGearListItem>) {
        list.forEach {
            // Makes the first entry the default: three gears become true, false, false.
            it.isSelect = (list.indexOf(it) == 0)
        }
        // An empty list gets no callback and leaves the grid empty.
        if (list.isNotEmpty()) {
            // The callback runs before the adapter is refreshed with the new list.
            listener?.let { it(list[0]) }
        }
        mAdater.data.clear()
        mAdater.data = list
        mAdater.notifyDataSetChanged()

    }

    fun setOnSelectChange(listener: (item: WithdrawGearListItem)->Unit){
        this.listener = listener
    }
    override fun onBindView(): LayoutMoneySelectBinding {
        return LayoutMoneySelectBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onLayoutId(): Int {
        return R.layout.layout_money_select
    }

}
