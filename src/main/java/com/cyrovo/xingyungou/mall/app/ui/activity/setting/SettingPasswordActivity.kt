/*
 * Lets the user set a password for the first time. When the finish button is tapped, the typed
 * text is read and passed to RequestAccountSafeViewModel.settingFirstPassword. Nothing in this
 * activity observes the result.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestAccountSafeViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.ModifyPasswordViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivitySettingPasswordBinding

/**
 * 首次设置密码
 */
class SettingPasswordActivity : BaseActivity<ModifyPasswordViewModel,ActivitySettingPasswordBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "设置密码")
        // The field is read at click time, so the value sent is whatever it holds then.
        mViewBind.settingPasswordBtFinish.setOnClickListener {
            val newPass = mViewBind.settingPasswordEtNewPassword.text.toString()
            requestViewModel.settingFirstPassword(newPass)
        }
    }

    companion object {
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, SettingPasswordActivity::class.java)
        }
    }

    /**
     * The view model is created lazily by viewModels(), so it is declared after initView and first
     * built when the button is clicked.
     */
    private val requestViewModel: RequestAccountSafeViewModel by viewModels()
}
