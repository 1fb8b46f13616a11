/*
 * Shows search-history keywords as tags in a FlowLayout. setNewData replaces the keywords and has
 * the TagAdapter rebuild the tags, and getView inflates one label per keyword. A tap on a label
 * passes its keyword to the callback set through setSearchHistoryAdapterCallBack.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import com.cyrovo.xingyungou.mall.app.weight.flowlayout.FlowLayout
import com.cyrovo.xingyungou.mall.app.weight.flowlayout.TagAdapter
import com.cyrovo.xingyungou.mall.databinding.ItemMallHistorySearchLabelBinding
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * 商品搜索 - 搜索历史标签. A tap on a tag hands its keyword to the callback.
 */
class SearchHistoryAdapter : TagAdapter<String>(arrayListOf()) {

    private var searchHistoryAdapterCallBack: ((keyword: String) -> Unit)? = null

    /**
     * Replaces the keywords and rebuilds the tags.
     */
    fun setNewData(list: ArrayList<String>) {
        // Clearing first makes the new list replace the old keywords instead of being appended to
        // them.
        items.clear()
        items.addAll(list)
        notifyDataChanged()
    }

    fun setSearchHistoryAdapterCallBack(callBack: (keyword: String) -> Unit) {
        searchHistoryAdapterCallBack = callBack
    }

    override fun getView(parent: FlowLayout, position: Int, item: String): View {
        val binding = ItemMallHistorySearchLabelBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        binding.tvLabelName.text = item
        // The callback field is read when the tap happens, so a callback set after the tags were
        // built still gets taps; with none set, a tap does nothing.
        binding.root.clickNoRepeat {
            searchHistoryAdapterCallBack?.invoke(item)
        }
        return binding.root
    }
}
