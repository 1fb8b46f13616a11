/*
 * Builds the settings screen, which shows the app version and cache size, opens other settings
 * screens, and confirms logout and cache clearing in dialogs. It also offers a segmented control
 * that switches the API base URL. The selected segment index picks an entry from baseUrlList. That
 * entry is stored through CacheUtil and applied to RetrofitUrlManager, the user is logged out, and
 * the app is relaunched. Logout asks the server to sign out through RequestAccountSafeViewModel,
 * then clears the local login the same way whether that call succeeds or fails.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.blankj.utilcode.util.AppUtils
import com.dld.view.SegmentedControlItem
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.baseUrlList
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.showLongToast
import com.cyrovo.xingyungou.mall.app.network.ApiService
import com.cyrovo.xingyungou.mall.app.util.AppManager
import com.cyrovo.xingyungou.mall.app.util.CacheDataManager
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestAccountSafeViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.SettingViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivitySettingBinding
import me.hgj.jetpackmvvm.base.appContext
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import unnamed.showTheSingletonLoginDialog

/**
 * Screen state comes from SettingViewModel, but only requestAccountSafeViewModel and ProxyClick
 * handle actions here.
 */
class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>() {

    /**
     * Used only by onClickExitLogin for the server sign-out.
     */
    private val requestAccountSafeViewModel: RequestAccountSafeViewModel by viewModels()

    /**
     * The version and cache-size texts are set once here; afterwards only onClickClearAllCache
     * changes the cache text.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // The layout binds its click handlers to this ProxyClick instance.
        mViewBind.click = ProxyClick()
        mViewBind.toolBar.toolbar.init(this, "设置")
        mViewBind.centerSettingTvVersion.text = getVersionName(this)
        mViewBind.tvCacheData.text = CacheDataManager.getTotalCacheSize(this)

        initSegmentedControlView()
    }

    //改变域名========
    private fun initSegmentedControlView() {
        //添加数据
        val list: ArrayList<SegmentedControlItem> = ArrayList()
        // The segment order must match baseUrlList, because the clicked index i is used
        // directly as a list index.
        list.add(SegmentedControlItem("开发"))
        list.add(SegmentedControlItem("测试"))
        list.add(SegmentedControlItem("正式"))
        mViewBind.segmentedControlView.addItems(list)

        val baseUrl = CacheUtil.getBaseUrl()

        // The URL switcher rows are hidden when the last entry of baseUrlList equals this literal
        // address, and shown otherwise.
        if ("https://api.shop.example" == baseUrlList.last()) {
            mViewBind.vUrl.visibility = View.GONE
            mViewBind.llUrl.visibility = View.GONE
        } else {
            mViewBind.vUrl.visibility = View.VISIBLE
            mViewBind.llUrl.visibility = View.VISIBLE
        }

        // With no stored URL, the segment of the address requests then use (see apiService) is
        // selected. A stored URL not in the list gives indexOf -1.
        if (!TextUtils.isEmpty(baseUrl)) {
            val indexOf = baseUrlList.indexOf(baseUrl)
            mViewBind.segmentedControlView.setSelectedItem(indexOf)
        } else {
            val indexOf = baseUrlList.indexOf(ApiService.SERVER_URL)
            mViewBind.segmentedControlView.setSelectedItem(indexOf)
        }

        mViewBind.segmentedControlView.setOnSegItemClickListener { item, i ->
            run {
                // Storing the URL first means the relaunched process reads the new domain from
                // CacheUtil, and loginOut drops the session made against the old one.
                CacheUtil.setBaseUrl(baseUrlList[i])
                CacheUtil.loginOut()

                //替换网络请求
                RetrofitUrlManager.getInstance().setGlobalDomain(baseUrlList[i]);
                // Only the toast and the scheduling are guarded, because the relaunch runs later
                // on the Timer's own thread.
                try {
                    // appContext is used so the toast does not depend on this activity surviving
                    // the relaunch.
                    Toast.makeText(appContext, "域名切换成功!请稍后应用正在重启中...", Toast.LENGTH_SHORT).show()
                    //延时重启
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            // The 300 ms delay lets the toast appear first; passing true to
                            // AppUtils.relaunchApp also kills the current process.
                            AppUtils.relaunchApp(true);
                        }
                    }, 300L)
                } catch (e: Exception) {
                    Toast.makeText(appContext, "域名切换失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * 获取app版本号
     */
    private fun getVersionName(context: Context): String {
        // 获取packagemanager的实例
        val packageManager = context.packageManager
        // getPackageName()是你当前类的包名，0表示不带额外标志
        var packInfo: PackageInfo? = null
        try {
            // Flags 0 request no extra package data beyond the basic fields.
            packInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // An empty string is returned when the package lookup fails or versionName is null.
        return packInfo?.versionName ?: ""
    }

    companion object {
        /**
         * Only builds the Intent; the caller starts it.
         */
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, SettingActivity::class.java)
        }
    }

    inner class ProxyClick {

        // 点击关于星云购
        fun onClickAboutUs() {
            startActivity(AboutUsActivity.jumpActivity(this@SettingActivity))
        }

        fun onClickAccountSafe() {
            startActivity(AccountSafeActivity.jumpActivity(this@SettingActivity))
        }

        fun onClickModifyUserInfo() {
            startActivity(ModifyUserInfoActivity.jumpActivity(this@SettingActivity))
        }

        fun onClickNotifySetting() {
            startActivity(NotifySettingActivity.jumpActivity(this@SettingActivity))
        }

        fun onClickExitLogin() {
            this@SettingActivity.showTheSingletonLoginDialog(
                {
                    // The success and failure callbacks are identical, so a failed server sign-out
                    // still clears local login and returns to MainActivity.
                    requestAccountSafeViewModel.signOut({
                        CacheUtil.loginOut()
                        showLongToast("退出登录成功")
                        AppManager.getAppManager().backActivity(MainActivity::class.java)
                    }, {
                        CacheUtil.loginOut()
                        showLongToast("退出登录成功")
                        AppManager.getAppManager().backActivity(MainActivity::class.java)
                    })
                },
                "退出登录",
                "退出后您将不再接收到消息，确定要退出登录吗？",
                "取消", "确定"
            )
        }

        fun onClickClearAllCache() {
            this@SettingActivity.showTheSingletonLoginDialog(
                {
                    // The label is set to a fixed "0 Byte" in the completion callback instead of
                    // being recomputed through getTotalCacheSize.
                    CacheDataManager.clearAllCache(this@SettingActivity) {
                        mViewBind.tvCacheData.text = "0 Byte"
                    }
                },
                "清理缓存",
                "确定要清理缓存吗？",
                "取消", "确定"
            )
        }

    }


}
