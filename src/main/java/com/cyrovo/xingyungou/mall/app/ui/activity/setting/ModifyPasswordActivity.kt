/*
 * Lets the user change the login password. initView sets the toolbar title and wires two actions:
 * the finish button sends the three typed fields to RequestAccountSafeViewModel.modifyPwd, and the
 * forgot-password text opens FindPasswordActivity. The companion jumpActivity builds the Intent
 * that other screens use to open this one.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.hideSoftKeyboard
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestAccountSafeViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.ModifyPasswordViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityModifyPasswordBinding

class ModifyPasswordActivity : BaseActivity<ModifyPasswordViewModel, ActivityModifyPasswordBinding>() {
    //view实例请求viewModel
    val requestViewModel by viewModels<RequestAccountSafeViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "修改密码")
        mViewBind.modifyPasswordTvForgetPassword.setOnClickListener { onClickFindPassword() }
        mViewBind.modifyPasswordBtFinish.setOnClickListener {
            // Hides the keyboard first, then passes the field texts exactly as typed, with no
            // checks here, in the order old password, new password, new password again.
            hideSoftKeyboard(this)
            requestViewModel.modifyPwd(
                mViewBind.modifyPasswordEtOldPassword.text.toString(),
                mViewBind.modifyPasswordEtNewPassword.text.toString(),
                mViewBind.modifyPasswordEtNewPasswordAgain.text.toString(),
            )
        }
    }

    /**
     * 点击忘记密码的跳转 跳转到拾回登录密码页面
     */
    private fun onClickFindPassword() {
        startActivity(FindPasswordActivity.jumpActivity(this))
    }

    companion object {
        /**
         * Only builds the Intent and does not start it, so the caller decides how to launch it.
         */
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, ModifyPasswordActivity::class.java)
        }
    }
}
