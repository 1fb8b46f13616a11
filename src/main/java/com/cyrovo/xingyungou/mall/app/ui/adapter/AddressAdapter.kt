/*
 * Shows a list of addresses through a ListView-style BaseAdapter, building one row per position
 * with the consignee, phone, joined address text, a default badge and a default checkbox. Each row
 * passes four user actions (row tap, checkbox, edit, delete) to callback lambdas that the host
 * registers through the set…Click methods. Until a callback is registered it is an empty lambda,
 * so taps do nothing. The host owns `data` and must call notifyDataSetChanged itself after
 * changing it, since no method here does.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.AddressResponse
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class AddressAdapter(val context: Context, var data: MutableList<AddressResponse>) : BaseAdapter() {
    /**
     * Created once from the constructor context and used by every getView call.
     */
    var inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * Inflates a new row on every call instead of reusing convertView, so every listener is
     * attached to a fresh view. Each lambda keeps the item and position as they were when the row
     * was bound.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val mData = data[position]
        val view: View = inflater.inflate(R.layout.item_address, parent, false)
        ("当前是否是默认的地址:" + mData.isDefault + " " + mData.defaultBoolean).logd()
        view.findViewById<View>(R.id.ll_address_item).clickNoRepeat {
            "点击外围的事件".logd()
            setOnClickItem.invoke(mData, position)
        }
        // The badge follows defaultBoolean only; isDefault is only logged. For example,
        // defaultBoolean false gives GONE whatever isDefault holds.
        view.findViewById<TextView>(R.id.address_is_default)
                .visibility = if (!mData.defaultBoolean) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.address_name)
                .text = mData.consignee
        view.findViewById<TextView>(R.id.address_phone)
                .text = mData.recivingPhone
        // The parts are joined with no separators, so province "P", city "C", region "R" and
        // address "12 St" show as "PCR12 St".
        view.findViewById<TextView>(R.id.address_address)
                .text = mData.province + mData.city + mData.region + mData.address
        // The checkbox starts out matching defaultBoolean. A CompoundButton toggles itself before
        // it runs its click listener, so the isChecked passed on is the new state, and false means
        // the user just unchecked it.
        view.findViewById<CheckBox>(R.id.address_checkbox).apply {
            this.isChecked = mData.defaultBoolean
            this.setOnClickListener {
                setDefaultAction.invoke(
                        mData,
                        position,
                        this.isChecked
                )

            }
        }
        view.findViewById<View>(R.id.address_edit)
                .clickNoRepeat {
                    setEditAction.invoke(mData, position)
                }
        view.findViewById<View>(R.id.address_ll_delete)
                .clickNoRepeat {
                    // The swipe layout is closed with animation before the delete callback runs,
                    // so the row is not left swiped open.
                    view.findViewById<SwipeRevealLayout>(R.id.swipe_layout)
                            .close(true)
                    setDeleteAction.invoke(mData, position)
                }
        return view
    }

    /**
     * Each default is an empty lambda, so getView can call any of them without a null check.
     */
    private var setDefaultAction: (addressModel: AddressResponse, position: Int, isChecked: Boolean) -> Unit =
            { _, _, _ -> }
    private var setEditAction: (addressModel: AddressResponse, position: Int) -> Unit = { _, _ -> }
    private var setDeleteAction: (addressModel: AddressResponse, position: Int) -> Unit = { _, _ -> }
    private var setOnClickItem: (addressModel: AddressResponse, position: Int) -> Unit = { _, _ -> }

    fun setDefaultClick(action: (addressModel: AddressResponse, position: Int, isChecked: Boolean) -> Unit) {
        this.setDefaultAction = action
    }

    fun setEditClick(action: (addressModel: AddressResponse, position: Int) -> Unit) {
        this.setEditAction = action
    }

    fun setDeleteClick(action: (addressModel: AddressResponse, position: Int) -> Unit) {
        this.setDeleteAction = action
    }

    fun setOnClickItem(action: (addressModel: AddressResponse, position: Int) -> Unit) {
        this.setOnClickItem = action
    }
}
