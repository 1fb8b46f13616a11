/*
 * Account cancellation screen. The next button shows only a short toast until the protocol
 * checkbox is ticked. Once it is ticked, the button opens a confirmation dialog whose confirm
 * action calls logOff on the request view model.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestAccountSafeViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.CommonViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityAccountCancellationBinding
import unnamed.showTheSingletonLoginDialog

// 账号注销
class AccountCancellationActivity : BaseActivity<CommonViewModel, ActivityAccountCancellationBinding>() {
    /**
     * Scoped to this activity by viewModels(), separate from the CommonViewModel type argument
     * given to the base class.
     */
    private val requestViewModel: RequestAccountSafeViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "账号注销")

        mViewBind.accountCancellationBtNext.setOnClickListener {
            if (false == mViewBind.accountCancellationCbProtocol.isChecked){
                ToastUtils.showShort("请先仔细阅读并确认协议")
                return@setOnClickListener
            }
            // logOff runs only from the dialog's confirm button, so cancelling leaves the account
            // untouched.
            showTheSingletonLoginDialog(setSureAction = {
                requestViewModel.logOff()
            }, title = "温馨提示", content = "现在是否立即注销该账号？\n注销账号造成数据丢失与本平台无关！", cancelText = "取消", sureText = "立即注销")
        }

    }


    companion object {
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, AccountCancellationActivity::class.java)
        }
    }
}
