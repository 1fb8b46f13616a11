/*
 * Account and security screen whose password row changes its label and target depending on whether
 * the shared appViewModel's user info reports hasPassword. initView sets the label once from the
 * current value, and createObserver sets it again each time userInfo changes. The click handler
 * re-reads the value at tap time. It sends users with a password to ModifyPasswordActivity and all
 * others, including when user info is null, to SettingPasswordActivity. The cancel row opens
 * AccountCancellationActivity.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.viewmodel.state.AccountSafeViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityAccountSafeBinding
import me.hgj.jetpackmvvm.ext.util.logd

class AccountSafeActivity : BaseActivity<AccountSafeViewModel,ActivityAccountSafeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "账号与安全")
        if (appViewModel.userInfo.value?.hasPassword == true) {
            mViewBind.accountSafeTvPwdSetting.setText("修改密码")
        } else {
            mViewBind.accountSafeTvPwdSetting.setText("设置密码")
        }
        mViewBind.let {
            it.accountSafeLlPwdSetting.setOnClickListener {  onClickPwdSetting()  }
            it.accountSafeLlCancelAccount.setOnClickListener { onClickCancelAccount()  }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Repeats the initView branch so the label follows any later value posted to userInfo.
        appViewModel.userInfo.observeInActivity(this) {
            "触发用户信息变更监听".logd()
            if (it?.hasPassword == true) {
                mViewBind.accountSafeTvPwdSetting.setText("修改密码")
            } else {
                mViewBind.accountSafeTvPwdSetting.setText("设置密码")
            }
        }
    }

    private fun onClickPwdSetting() {
        if (appViewModel.userInfo.value?.hasPassword == true) {
            startActivity(ModifyPasswordActivity.jumpActivity(this@AccountSafeActivity))
        } else {
            startActivity(SettingPasswordActivity.jumpActivity(this@AccountSafeActivity))
        }
    }

    private fun onClickCancelAccount(){
        startActivity(AccountCancellationActivity.jumpActivity(this))
    }

    companion object {
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, AccountSafeActivity::class.java)
        }
    }
}
