package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ui.adapter.ChooseHeadViewAdapter

/**
 * Shows a bottom sheet of avatars. The callback gets the chosen item's headViewUrl only when
 * finish is tapped, never on close.
 */
fun Activity.showChooseHeadView(setOnSureAction: (String) -> Unit) {
    MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).show {
        val materialDialog = customView(R.layout.layout_choose_headview_dialog, noVerticalPadding = true)
        val menImg = materialDialog.findViewById<TextView>(R.id.choose_headview_tv_man)
        val menImgIndic = materialDialog.findViewById<View>(R.id.choose_headview_tv_man_indicator)
        val girlImg = materialDialog.findViewById<TextView>(R.id.choose_headview_tv_woman)
        val girlImgIndic =
            materialDialog.findViewById<View>(R.id.choose_headview_tv_woman_indicator)
        val mRecyclerView: RecyclerView = materialDialog.findViewById(R.id.choose_headview_recyclerView)
        val btnFinish: Button = materialDialog.findViewById(R.id.choose_headview_bt_finish)
        val btnClose = materialDialog.findViewById<ImageView>(R.id.iv_close)
        //默认选中男头像
        menImg.setTextColor(materialDialog.context.getCompatColor(R.color.colorPrimary))
        girlImg.setTextColor(materialDialog.context.getCompatColor(R.color.color_text_999999))
        menImgIndic.visibility = View.VISIBLE
        girlImgIndic.visibility = View.INVISIBLE

        // Lazy, but read just below, so the adapter is built as soon as the sheet shows.
        val viewAdapter = lazy {
            ChooseHeadViewAdapter(arrayListOf())
        }

        viewAdapter.value.data.clear()
        // apply resets the flags on the shared companion list itself, and data then holds those
        // same items, so each opening starts from a fresh selection.
        viewAdapter.value.data.addAll(ChooseHeadViewAdapter.manHeadViewList.apply {
            forEach { it.isSelected = false }
            // Only the first item starts selected. With an empty list none is, and the finish
            // tap's first { } would throw.
            firstOrNull()?.isSelected = true
        })
        mRecyclerView.layoutManager = LinearLayoutManager(materialDialog.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mRecyclerView.adapter = viewAdapter.value
        // Single choice: clear every flag before marking the tapped item, then redraw the whole
        // list.
        viewAdapter.value.setOnItemClickListener { _, _, position ->
            viewAdapter.value.data.forEach { it.isSelected = false }
            viewAdapter.value.data[position].isSelected = true
            viewAdapter.value.notifyDataSetChanged()
        }

        // Switching gender swaps in the other list and selects its first item, dropping the
        // earlier pick.
        menImg.setOnClickListener {
            menImgIndic.visibility = View.VISIBLE
            girlImgIndic.visibility = View.INVISIBLE
            menImg.setTextColor(materialDialog.context.getCompatColor(R.color.colorPrimary))
            girlImg.setTextColor(materialDialog.context.getCompatColor(R.color.color_text_666666))
            viewAdapter.value.data.clear()
            viewAdapter.value.data.addAll(ChooseHeadViewAdapter.manHeadViewList.apply {
                forEach { it.isSelected = false }
                firstOrNull()?.isSelected = true
            })
            viewAdapter.value.notifyDataSetChanged()
        }
        girlImg.setOnClickListener {
            menImgIndic.visibility = View.INVISIBLE
            girlImgIndic.visibility = View.VISIBLE
            menImg.setTextColor(materialDialog.context.getCompatColor(R.color.color_text_666666))
            girlImg.setTextColor(materialDialog.context.getCompatColor(R.color.colorPrimary))
            viewAdapter.value.data.clear()
            viewAdapter.value.data.addAll(ChooseHeadViewAdapter.womanHeadViewList.apply {
                forEach { it.isSelected = false }
                firstOrNull()?.isSelected = true
            })
            viewAdapter.value.notifyDataSetChanged()
        }

        btnFinish.setOnClickListener {
            this.dismiss()
            // Relies on exactly one item being selected, which the tab and item taps keep true.
            setOnSureAction(viewAdapter.value.data.first { it.isSelected }.headViewUrl)
        }

        btnClose.setOnClickListener {
            this.dismiss()
        }

    }
}
