/*
 * Backs an AdapterView list of withdrawal amount options drawn from the shared data list. getView
 * reuses a recycled row when it carries a ViewHolder tag, and otherwise inflates a new row and
 * tags it. It then writes the amount text and picks the background and text color from the item's
 * isSelect flag, so a change to isSelect shows only once the row is drawn again.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.box.mall.blind_box_mall.app.data.model.bean.WithdrawGearListItem
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import me.hgj.jetpackmvvm.base.appContext

class MoneySelectAdapter(val context: Context, var data: ArrayList<WithdrawGearListItem>) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data.get(position)
    }

    /**
     * The row position serves as the id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var viewHolder: ViewHolder? = null
        var view: View? = convertView
        val item = data[position]
        // A recycled view without a tag is not reused and a fresh row is inflated instead, so view
        // is non-null in both branches by the time it is returned.
        if (convertView != null && convertView.tag != null) {
            viewHolder = convertView.tag as ViewHolder
        } else {
            view = inflater.inflate(R.layout.layout_money_select_item, parent, false)
            viewHolder = ViewHolder()
            viewHolder.mMoney = view.findViewById<View>(R.id.tv_money) as TextView
            viewHolder.mRoot = view.findViewById(R.id.ll_root)
            view.setTag(viewHolder)
        }
        // A null grearAmount is rendered as the amount for 0.
        viewHolder?.mMoney?.setText(getMoneyByYuan(item.grearAmount ?: 0, true))
        // Both branches set the background and the text color, so a reused row never keeps the
        // look of the item it showed before.
        if (item.isSelect) {
            viewHolder?.mRoot?.setBackground(appContext.getDrawable(R.drawable.button_shap))
            viewHolder?.mMoney?.setTextColor(appContext.getCompatColor(R.color.white))
        } else {
            viewHolder?.mRoot?.setBackground(appContext.getDrawable(R.drawable.button_stroke_shape_yellow))
            viewHolder?.mMoney?.setTextColor(appContext.getCompatColor(R.color.colorPrimary))
        }

        return view!!
    }

    /**
     * Holds the looked-up child views so a recycled row skips repeated findViewById calls.
     */
    data class ViewHolder(
            var mMoney: TextView? = null,
            var mUnit: TextView? = null,
            var mRoot: LinearLayout? = null,
    )

}
