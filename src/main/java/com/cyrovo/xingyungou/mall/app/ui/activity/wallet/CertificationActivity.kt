/*
 * Collects a name and ID number for real-name verification and submits them through
 * RequestWithdrawalViewModel. The submit button checks both fields and then the agreement
 * checkbox, and stops at the first failure with a toast. On success it opens
 * CertificationProgressActivity with the returned data. The toolbar back button and the hardware
 * back key both go through the same confirmation dialog, so neither closes the screen directly.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.hideSoftKeyboard
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.popActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.WebViewActivity
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestWithdrawalViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.CertificationViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityCertificationBinding
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import unnamed.showReminderDialog

class CertificationActivity : BaseActivity<CertificationViewModel, ActivityCertificationBinding>() {


    /**
     * Scoped to this activity by viewModels() and separate from the CertificationViewModel
     * supplied through BaseActivity; it performs the verification request.
     */
    private val mRequest: RequestWithdrawalViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "实名认证")
        // The toolbar back button goes to the confirmation dialog instead of closing the screen.
        mViewBind.toolBar.toolbarBackButton.setOnClickListener {
            showReminderDialogInfo()
        }

        // SpanUtils sets the checkbox label. The color and click span apply only to the agreement
        // title, not the leading text.
        SpanUtils.with(mViewBind.checkbox).append("已阅读并同意").append("《实名认证服务协议》")
            .setForegroundColor(getCompatColor(this, R.color.color_auxiliary_purple))
            .setClickSpan(
                getCompatColor(this, R.color.color_auxiliary_purple), false
            ) {
                // Only tapping the agreement title opens its text in WebViewActivity.
                startActivity(
                    WebViewActivity.jumpWebActivity(
                        this@CertificationActivity, "实名认证服务协议", "https://agreement.mall.example/realNameAuthenticationProtocol.html"
                    )
                )
            }.create()

        mViewBind.btCertification.clickNoRepeat {
            // The checks run name, then ID number, then agreement, so only the first missing item
            // is reported; text made only of spaces counts as filled.
            if (mViewBind.edName == null || mViewBind.edName.text.isNullOrEmpty()) {
                ToastUtils.make().show("请输入名字")
                return@clickNoRepeat
            }
            if (mViewBind.edIdNum == null || mViewBind.edIdNum.text.isNullOrEmpty()) {
                ToastUtils.make().show("请输入身份证号码")
                return@clickNoRepeat
            }
            if (!mViewBind.checkbox.isChecked) {
                ToastUtils.make().show("未同意")
                return@clickNoRepeat
            }

            // The ID number goes first and the name second; the string templates turn the Editable
            // contents into plain strings.
            mRequest.realNameAuthentication(
                "${mViewBind.edIdNum.text}", "${mViewBind.edName.text}"
            ) { success, data, error ->
                if (success) {
                    // On failure this screen stays open and only the error text is shown.
                    startActivity(CertificationProgressActivity.jumpActivity(this, success, data!!))
                } else {
                    ToastUtils.make().show(error)
                }
            }
        }
        mViewBind.llRoot.setOnClickListener {
            hideSoftKeyboard(this)
        }
    }


    companion object {
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(
                packageContext, CertificationActivity::class.java
            )
        }
    }

    private fun showReminderDialogInfo() {
        // "退出" closes the screen; "继续认证" only closes the dialog.
        showReminderDialog(setSureAction = {
            popActivity(this)
        }, setCancelAction = {

        }, title = "是否退出实名认证?", content = "只需要1步即可完成认证，完成认证将提高 您的账号安全等级，且开放提现功能", sureText = "退出", cancelText = "继续认证")
    }

    /**
     * For the back key the dialog is shown and super is not called, so default back handling is
     * skipped and only the dialog's "退出" action closes the screen; other keys keep their default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Ask before leaving the verification
            showReminderDialogInfo()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

}
