/*
 * Shows the launch screen, asks for agreement to the service terms and privacy policy on first
 * run, then opens MainActivity. initView picks the path. On a first launch it shows the agreement
 * dialog: agreeing stores consent, starts the timer and sets up crash reporting, while refusing
 * ends the process. Later launches start the timer directly. The TimeCount timer held in mTime is
 * the only route to MainActivity, and its onFinish is also where the first-run flag is cleared.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.WindowManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.util.BuglyUtils
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.util.UploadEventLogUtil
import com.cyrovo.xingyungou.mall.databinding.ActivitySplashBinding

import kotlin.system.exitProcess

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.showSecondConfirmation

class SplashActivity : BaseActivity<BaseViewModel, ActivitySplashBinding>() {

    /**
     * Created with a zero duration and a one-second interval, so once started it reaches onFinish
     * without any ticks and the splash adds no fixed delay.
     */
    private var mTime = TimeCount(0, 1000)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These status bar tweaks run only when the shared appColor LiveData already holds a
        // value, and the value itself is not used here.
        appViewModel.appColor.value?.let {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            StatusBarUtil.setLightMode(this,mViewBind.root)
            StatusBarUtil.setColor(this, getCompatColor(R.color.transparent), 0)
        }

    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        ToastUtils.make().show("这是一个新的拉起")
    }
    override fun initView(savedInstanceState: Bundle?) {
        // When an existing task is brought to the front, this activity closes at once so the
        // screen already on top is shown instead of restarting the launch flow.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
            return
        }
        // startup时间打点
        UploadEventLogUtil.saveEventLog(UploadEventLogUtil.EventType.STARTUP.type)


        // The cached first-run flag stays true until TimeCount.onFinish clears it.
        if (CacheUtil.isFirst) {
            // 如果是第一次进入，显示弹窗
            showAgreementDialog()
        } else {
            startTime()
        }
    }

    private fun showAgreementDialog() {
        showSecondConfirmation ( {
            // 点击同意并继续按钮后的逻辑
            onAgreePrivacyPolicy()
        },{
            // 点击 不同意 后 退出app
            CacheUtil.setAgreePrivacyPolicy(false)
            // Refusal is stored as false before the process exits with code 0, so neither the
            // timer nor crash reporting is started.
            exitProcess(0)
        },"服务协议与隐私政策",null,{ textView ->
            textView.setGravity(Gravity.LEFT)
            SpanUtils.with(textView)
                .append("感谢您选择示例商城App！\n")
                .append("我们非常重视您的个人信息和隐私安全。为了更好的保障您的个人权益，在您使用我们的产品前请务必审慎阅读")
                .setLeadingMargin(2 * ConvertUtils.dp2px(14f), 10)
                .append("《用户协议》")
                .setClickSpan(getCompatColor(R.color.colorPrimaryDark), false
                ) { webPrivacy("《用户协议》","https://agreement.example/serviceAgreement.html")
                }
                .append("《隐私政策》")
                .setClickSpan(getCompatColor(R.color.colorPrimaryDark), false
                ) { webPrivacy("《隐私政策》","https://agreement.example/privacyPolicy.html") }
                .append("的全部内容，同意并接受并接受全部条款后开始使用我们的产品和服务。我们深知个人信息对您的重要性，我们讲严格遵守有关法律法规，并采取相应的重要保护技术措施，尽力保护您的个人信息安全。" +
                        "在使用App的过程中，我们会基于您的授权获取您的以下权限，您有权拒绝或者取消授权" +
                        "1.定位权限:用于获取周边的特权信息，如优惠门店、加油站等;\n" +
                        "2.设备信息权限:用于账号信息的验证,以抱枕交易的安全;\n" +
                        "3.相机权限:以实现保存图片、联系客服时上传图片等功能;\n" +
                        "4.录音权限:以实现联系客服时录制音频视频功能;\n" +
                        "5.日历权限:以实现简历提醒日程等功能;\n" +
                        "6.读取剪贴板内容:以方便提供商品/服务快速搜索。")
                .create()
        },"不同意","同意并继续", false, null, false )
    }

    private fun onAgreePrivacyPolicy() {
        // Consent is saved before anything else runs, and in this file initBugly is only reached
        // from here, so crash reporting is only set up after agreement.
        CacheUtil.setAgreePrivacyPolicy(true)
        startTime()
        initBugly()
    }

    private fun initBugly() {
        // The crash report is initialized first, then device id, channel, version and package are
        // attached, each using the application context.
        BuglyUtils.initCrashReport(this.applicationContext)
        BuglyUtils.setDeviceId(this.applicationContext)
        BuglyUtils.setAppChannel(this.applicationContext)
        BuglyUtils.setAppVersion(this.applicationContext)
        BuglyUtils.setAppPackage(this.applicationContext)
    }


    /**
     * 跳转到H5界面
     */
    private fun webPrivacy(title: String ="",url: String ="") {
        // The extra keys title and url must match the keys WebViewActivity.initView reads.
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("title",title)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    /**
     * 计时器
     */
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            // The flag is cleared here rather than on agreement, so a launch that ends before the
            // timer finishes shows the dialog again next time.
            CacheUtil.isFirst = false
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish()
            // The fade transition is applied right after MainActivity is started and this screen
            // is finished.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        }

        override fun onTick(millisUntilFinished: Long) {}

    }

    private fun startTime() {
        // Both the returning-user path and the consent path end here.
        mTime.start()
    }

}
