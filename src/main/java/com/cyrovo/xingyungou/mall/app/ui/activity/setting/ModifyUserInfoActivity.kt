package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.init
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
        // The phone number shows "-" until userInfoResponse arrives. The user ID uses the cached
        // shared value, or an empty string if none is cached yet.
        mViewBind.fragmentModifyUserInfoTvPhone.text = "-"
        mViewBind.fragmentModifyUserInfoTvUserId.text = appViewModel.userInfo?.value?.userId ?: ""
    }

    override fun initActivityData() {
        super.initActivityData()
        // The result is handled by the userInfoResponse observer set up in createObserver.
        mRequestUserViewModel.userInfo()
    }

    private fun changeHeadView() {
        showChooseHeadView {
            logd("选择的url地址是:$it")
            // The image view is not changed here. It redraws only when an observer in
            // createObserver fires.
            requestViewModel.saveUserAvatar(it)
        }
    }

    /**
     * The avatar is redrawn from two sources: the shared appViewModel.userInfo and this screen's
     * own userInfoResponse. Whichever arrives last decides the image shown.
     */
    override fun createObserver() {
        super.createObserver()
        //流式监听数据
        appViewModel.userInfo.observeInActivity(this) {
            //处理头像图片的显示
            dealUserInfoShow(it?.avatar)
        }
        //请求结果监听
        mRequestUserViewModel.apply {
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
        // A null or unloadable avatar shows common_profile.
        Glide.with(this).load(avatar).centerCrop().error(R.drawable.common_profile)
            .into(mViewBind.fragmentModifyUserInfoIvUserAvatar)
    }


    companion object {
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, ModifyUserInfoActivity::class.java)
        }
    }

}
