/*
 * Shows the crash screen that CustomActivityOnCrash opens, with the toolbar and status bar tinted
 * by the colour from SettingUtil. It reads the crash config and the stack trace from the launching
 * intent. The restart button relaunches the app with that config. The send-error button shows the
 * stack trace in a dialog whose confirm action copies it to the clipboard.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity

import android.content.ClipData
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.showMessage
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.util.SettingUtil
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.databinding.ActivityErrorBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.util.clipboardManager
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class ErrorActivity : BaseActivity<BaseViewModel, ActivityErrorBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "发生错误", false)
        supportActionBar?.run {
            setBackgroundDrawable(
                ColorDrawable(
                    SettingUtil.getColor(
                        this@ErrorActivity
                    )
                )
            )
        }
        StatusBarUtil.setColor(
            this@ErrorActivity, SettingUtil.getColor(
                this@ErrorActivity
            ), 0
        )

        // When the intent carries no config, config is null and the restart button does nothing.
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)

        mViewBind.errorRestart.clickNoRepeat {
            config?.run {
                CustomActivityOnCrash.restartApplication(this@ErrorActivity, this)
            }
        }


        mViewBind.errorSendError.clickNoRepeat {
            // The trace is read at click time; if it is null, no dialog appears.
            val stackTrace = CustomActivityOnCrash.getStackTraceFromIntent(intent)
            stackTrace?.run {
                showMessage(this, "错误日志", "复制", {
                    val clip = ClipData.newPlainText("errorLog", this)
                    // If clipboardManager is null, nothing is copied but the toast still shows.
                    clipboardManager?.setPrimaryClip(clip)
                    ToastUtils.showShort("已复制错误日志")
                }, "取消")
            }
        }


    }
}
