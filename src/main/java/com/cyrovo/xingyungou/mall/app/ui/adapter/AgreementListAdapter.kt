package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyrovo.xingyungou.mall.app.data.model.bean.AgreementList
import com.cyrovo.xingyungou.mall.databinding.ItemAgreementListBinding

/**
 * One row per agreement title (item_agreement_list); the divider is hidden under the last row.
 *
 * A plain RecyclerView adapter rather than a BaseQuickAdapter: AboutUsActivity assigns
 * `adapter.data = list`, and BaseQuickAdapter's data setter is internal to its library.
 */
class AgreementListAdapter(data: ArrayList<AgreementList>) :
    RecyclerView.Adapter<AgreementListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemAgreementListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The rows; assigning a new list redraws them.
     */
    var data: MutableList<AgreementList> = data
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setList(list: Collection<AgreementList>?) {
        data = ArrayList(list ?: emptyList())
    }

    fun getItem(position: Int): AgreementList = data[position]

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemAgreementListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvNameTitle.text = data[position].title
        holder.binding.itemDivider.visibility =
            if (position == data.size - 1) View.GONE else View.VISIBLE
    }
}
