/*
 * Hosts the main screen, a view pager of three fragments driven by the bottom navigation, with
 * LiveEventBus events that switch tabs or log out. UpgradeAPKUtils is wired here: its callback
 * starts the force-display notice request, and its download callback stores the APK file. The
 * install paths in onActivityResult and onRequestPermissionsResult later use that file.
 * createObserver shows each notice id only once, recording it in CacheUtil. Back must be pressed
 * twice to leave.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ui.fragment.HomeFragment
import com.cyrovo.xingyungou.mall.app.ui.fragment.PersonalFragment
import com.cyrovo.xingyungou.mall.app.ui.fragment.VipFragment
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.util.DoubleClickHelper
import com.cyrovo.xingyungou.mall.app.util.TrackingUtil
import com.cyrovo.xingyungou.mall.app.util.UpgradeAPKUtils
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestCommonViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MainViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityMainBinding
import com.vector.update_app.utils.AppUpdateUtils
import java.io.File
import me.hgj.jetpackmvvm.ext.parseState
import unnamed.perssionDialog
import unnamed.showPerssionDialog
import unnamed.showSystemNoticeDialog

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    private val upgradeAPKUtils by lazy {
        UpgradeAPKUtils()
    }

    /**
     * Holds the downloaded APK. It stays null until the download callback runs and is cleared
     * after an install from the permission result.
     */
    private var file: File? = null

    companion object{
        /**
         * Request codes passed to requestPermissions and matched in onRequestPermissionsResult.
         */
        const val REQUEST_OAID = 100
        const val REQUEST_WRITE_EXTERNAL_STORAGE = 1
    }

    private val commonRequest : RequestCommonViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        // The three tabs; change_tab_select_index switches between them by menu id.
        val tabIds = listOf(R.id.menu_home, R.id.menu_vip, R.id.menu_me)
        mViewBind.mainViewPager.init(this, arrayListOf(HomeFragment(), VipFragment(), PersonalFragment()), false)
        mViewBind.mainBottomNavigation.setOnItemSelectedListener {
            // Maps the menu id to its page index, so menu_vip gives page 1. Returning true lets
            // the item show as selected.
            mViewBind.mainViewPager.setCurrentItem(tabIds.indexOf(it.itemId), false)
            true
        }
        LiveEventBus.get(EventKey.changeTabIndex, Int::class.java).observe(this) {
            // Setting selectedItemId fires the listener above, so the pager follows the event.
            mViewBind.mainBottomNavigation.selectedItemId = it
        }
        // The server answered 401: the stored login no longer holds.
        LiveEventBus.get(EventKey.accountOverdue, Boolean::class.java).observe(this) {
            CacheUtil.loginOut()
        }
        // The request's result arrives through forceDisplayNotice, which createObserver observes.
        upgradeAPKUtils.diy(this){
            commonRequest.getForceDisplayNotice()
        }
        upgradeAPKUtils.setOnDownloadComplete {
            file = it
        }

    }

    override fun onBackPressed() {
        // Only a second press inside DoubleClickHelper's window reaches super and leaves the
        // activity.
        if (DoubleClickHelper.isOnDoubleClick()) {//退出应用
            super.onBackPressed()
        } else {
            ToastUtils.showShort("再按一次退出")
        }

    }

    override fun createObserver() {
        super.createObserver()
        commonRequest.forceDisplayNotice.observe(this) {
            parseState(it,
                    {
                        if(it.id != null){
                            // A notice is shown only while CacheUtil has no record for its id, and
                            // is then marked. For example, id 7 shows once, is stored as true, and
                            // is skipped afterwards. Notices with a null id are ignored.
                            if(!CacheUtil.getSystemNotice(it.id ?: 0)){
                                onShowSystemNoticeDialog(it.title?:"",it.content?:"")
                                CacheUtil.setSystemNotice(it.id!!,true)
                            }

                        }
                    },
                    {
                    }
            )
        }
    }


    /**
     * Returns true only when READ_PHONE_STATE is already granted. Otherwise it returns false. If a
     * rationale should be shown, it only logs. If not, it shows the explanation dialog and
     * requests the permission with REQUEST_OAID, whose result reaches onRequestPermissionsResult.
     */
    private fun getIMEI(activity: Activity, context: Context?) :Boolean {
        if (ContextCompat.checkSelfPermission(context!!, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
                Log.i("TAG", "getIMEI: 再次申请授权,已经被拒绝了")
            } else {
                Log.i("TAG", "getIMEI: 申请授权")

                showPerssionDialog(contentStr="用户识别设备，进行信息推送和安全保证等功能")

                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_PHONE_STATE), REQUEST_OAID)

            }
            return  false
        } else {
            return true
        }
    }


    /**
     * The content is rendered as HTML, left-aligned, and dismissing the dialog does nothing extra.
     */
    fun onShowSystemNoticeDialog(title:String,content:String) {
     showSystemNoticeDialog(title,
         dismissAction = {}) {
             it.setGravity(Gravity.LEFT)
             it.setHtmlText(content)
         }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {//未信任安装来源返回
            LogUtils.e("+++++++++++onActivityResult++++++++++++=")
            // From Android O the install goes ahead only if the app may request package installs.
            // Below O it installs at once with whatever file holds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (packageManager.canRequestPackageInstalls()) {
                    AppUpdateUtils.installApp(this, file)
                } else {
                    ToastUtils.showShort("未信任安装来源")
                }
            } else {
                AppUpdateUtils.installApp(this, file)
            }
        }
    }

    /**
     * 管理请求权限结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The explanation dialog shown before a request is closed for every request code.
        perssionDialog?.dismiss()
        perssionDialog = null

        when (requestCode) {
            REQUEST_WRITE_EXTERNAL_STORAGE -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The local copy lets the null check smart-cast the mutable property.
                    val file = file
                    // Installs only when the permission was granted, the update handle exists and
                    // a download has finished. Clearing file then stops a repeated result from
                    // installing again.
                    if (upgradeAPKUtils.updateAppManagerHandle != null  && file != null) {
                        AppUpdateUtils.installApp(this, file)
                        this.file = null
                    }
                }else{
                    showShortToast("您已拒绝申请权限")
                }
            }
            REQUEST_OAID -> {
                // This runs whether or not the permission was granted.
                getOaidInfo()
            }
        }
    }


    private fun getOaidInfo() {
        // A new TrackingUtil is created and initialised with the application on each call.
        val mTrackingUtil = TrackingUtil()
        mTrackingUtil.initWithKeyAndChannelId(application)
    }


}
