/*
 * Shows the user's avatar, phone and user ID, and lets the user pick a new avatar from a bottom
 * sheet. initView first fills in cached values from appViewModel.userInfo, showing the phone as
 * "-". initActivityData then asks RequestUserViewModel for fresh data, and its response overwrites
 * the phone, ID and avatar. The avatar is also redrawn each time appViewModel.userInfo emits.
 * Tapping the avatar row opens showChooseHeadView, and the URL picked there goes to
 * RequestAccountSafeViewModel.saveUserAvatar.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.Glide
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ui.adapter.ChooseHeadViewAdapter
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestAccountSafeViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestUserViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.ModifyUserInfoViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityModifyUserInfoBinding
import me.hgj.jetpackmvvm.ext.util.logd

class ModifyUserInfoActivity : BaseActivity<ModifyUserInfoViewModel, ActivityModifyUserInfoBinding>() {
    // view实例请求viewModel
    private val mRequestUserViewModel by viewModels<RequestUserViewModel>()
    private val requestViewModel by viewModels<RequestAccountSafeViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "个人信息")

        mViewBind.modifyUserInfoLlChooseHeadView.setOnClickListener { changeHeadView() }

        //设置默认值
        dealUserInfoShow(appViewModel.userInfo?.value?.avatar)
        mViewBind.fragmentModifyUserInfoTvPhone.text = "-"
        // Uses an empty string when the cached user info, or its userId, is null, so the view
        // never gets a null.
        mViewBind.fragmentModifyUserInfoTvUserId.text = appViewModel.userInfo?.value?.userId ?: ""
    }

    override fun initActivityData() {
        super.initActivityData()
        mRequestUserViewModel.userInfo()
    }

    private fun changeHeadView() {
        showChooseHeadView {
            logd("选择的url地址是:$it")
            // Runs only after the sheet's finish button is tapped. It does not redraw the avatar
            // itself; the image changes only when one of the observers in createObserver receives
            // new data.
            requestViewModel.saveUserAvatar(it)
        }
    }

    override fun createObserver() {
        super.createObserver()
        //流式监听数据
        appViewModel.userInfo.observeInActivity(this) {
            //处理头像图片的显示
            dealUserInfoShow(it?.avatar)
        }
        //请求结果监听
        mRequestUserViewModel.apply {
            // Each response replaces the "-" phone placeholder and the cached user ID that
            // initView set.
            userInfoResponse.observe(this@ModifyUserInfoActivity) {
                mViewBind.fragmentModifyUserInfoTvPhone.text = it.mobile
                mViewBind.fragmentModifyUserInfoTvUserId.text = it.userId
                //处理头像图片的显示
                dealUserInfoShow(it.avatar)
            }
        }
    }


    /**
     * 处理头像图片的显示
     */
    private fun dealUserInfoShow(avatar: String?) {
        // Loads the URL centre-cropped into the avatar view. If the load fails, common_profile is
        // shown instead.
        Glide.with(this).load(avatar).centerCrop().error(R.drawable.common_profile)
            .into(mViewBind.fragmentModifyUserInfoIvUserAvatar)
    }


    companion object {
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, ModifyUserInfoActivity::class.java)
        }
    }

}

/**
 * Builds a bottom sheet with "man" and "woman" tabs above a horizontal list of avatars. Finish
 * dismisses the sheet and passes the selected item's headViewUrl to setOnSureAction. Close
 * dismisses it without calling the action.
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

        // The lazy value is read right below, so the adapter is created at once. Every .value
        // returns that same instance, which the click handlers share.
        val viewAdapter = lazy {
            ChooseHeadViewAdapter(arrayListOf())
        }

        viewAdapter.value.data.clear()
        // Changes the items of ChooseHeadViewAdapter.manHeadViewList in place. It clears every
        // flag and marks the first entry, so each time the sheet opens, the first man avatar is
        // preselected whatever was picked before.
        viewAdapter.value.data.addAll(ChooseHeadViewAdapter.manHeadViewList.apply {
            forEach { it.isSelected = false }
            firstOrNull()?.isSelected = true
        })
        mRecyclerView.layoutManager = LinearLayoutManager(materialDialog.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mRecyclerView.adapter = viewAdapter.value
        // Example: tapping position 2 clears every flag, marks data[2] and redraws the whole list,
        // so only that item shows as selected.
        viewAdapter.value.setOnItemClickListener { _, _, position ->
            viewAdapter.value.data.forEach { it.isSelected = false }
            viewAdapter.value.data[position].isSelected = true
            viewAdapter.value.notifyDataSetChanged()
        }

        // Switching to the man tab restyles both labels and indicators. It then swaps in the man
        // list with its first entry preselected, so a pick made on the other tab is dropped.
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
        // Mirrors the man tab for womanHeadViewList, again preselecting its first entry and
        // dropping any earlier pick.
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
            // The sheet is dismissed before the callback runs. The URL comes from the first item
            // whose isSelected is true in the list currently shown.
            setOnSureAction(viewAdapter.value.data.first { it.isSelected }.headViewUrl)
        }

        btnClose.setOnClickListener {
            this.dismiss()
        }

    }
}
