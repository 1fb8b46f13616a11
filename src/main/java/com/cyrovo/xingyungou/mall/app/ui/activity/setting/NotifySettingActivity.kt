/*
 * Notification-reminder settings screen. Its initView only sets the toolbar title, and its
 * companion builds the launching Intent, which carries no extras.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.viewmodel.state.CommonViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityNotifySettingBinding

class NotifySettingActivity : BaseActivity<CommonViewModel, ActivityNotifySettingBinding>() {

    companion object {
        /**
         * Returns the Intent without starting it; the caller must pass it to startActivity.
         */
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, NotifySettingActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "通知提醒")

    }
}
