/*
 * Shows a grid of avatar images, each loaded from its URL, with the selected one drawn taller than
 * the rest. BaseQuickAdapter calls convert for each visible row, and convert reads the selection
 * state straight from the HeadViewAddress item. To change the highlight, set isSelected on the
 * items and notify the adapter so the affected rows are bound again. The companion object holds
 * two fixed avatar sets that callers can pass in as the adapter's data, and every entry in both
 * starts unselected.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyrovo.xingyungou.mall.R

/**
 * The data list is handed to BaseQuickAdapter and bound as-is, so the caller keeps ownership of
 * the items and their selection flags.
 */
class ChooseHeadViewAdapter(data: MutableList<HeadViewAddress>) :
    BaseQuickAdapter<HeadViewAddress, BaseViewHolder>(R.layout.layout_choose_headview_dialog_item, data) {

    override fun convert(holder: BaseViewHolder, item: HeadViewAddress) {

        holder.getView<ImageView>(R.id.head_view).apply {
            // If the URL fails to load, the error drawable shows the app logo instead of leaving
            // an empty or stale image.
            Glide.with(this@ChooseHeadViewAdapter.context).load(item.headViewUrl).error(R.drawable.logo).into(this)

            // Only the height is set, so the selected avatar is 62dp tall and the others are 48dp,
            // each converted to pixels for the current screen density.
            if (item.isSelected) {
                layoutParams.height = ConvertUtils.dp2px(62F)
            } else {
                layoutParams.height = ConvertUtils.dp2px(48F)
            }
        }
    }


    /**
     * Both lists are created once per process and shared by every caller, so changes made to their
     * items are seen by later users.
     */
    companion object{

        /**
         * Ten avatar URLs for the first set, all starting unselected.
         */
        val manHeadViewList = arrayListOf(
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_man1.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_man2.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_man3.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_man4.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_man5.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_man6.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_man7.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_man8.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_man9.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_man10.png", false)
        )

        /**
         * Ten avatar URLs for the second set, built the same way as the first.
         */
        val womanHeadViewList = arrayListOf(
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_girl1.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_girl2.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_girl3.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_girl4.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_girl5.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_girl6.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_girl7.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_girl8.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_girl9.png", false),
            HeadViewAddress("https://cdn.mall.example/user/avatar/Avatar3_activit_girl10.png", false)
        )
    }
}
