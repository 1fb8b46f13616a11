/*
 * Runs one sign-in screen that, depending on a type string, works as SMS-code login, password
 * login, registration or password reset. The type comes in as the "type" extra built by
 * jumpLoginActivity and decides the tab titles; for the two login types, tab selection can later
 * switch it between "1" and "2". Every button callback from the custom edit view branches on it,
 * checks the input, then calls the request view model, whose LiveData results are handled in
 * createObserver. One-key login runs through two event-bus keys: a click posts oneKey, its
 * observer gets a carrier token and logs in, and a successful result posts pullUpOneKey, which
 * closes the screen.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.login

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserInfo
import com.cyrovo.xingyungou.mall.app.event.EventKey
import com.cyrovo.xingyungou.mall.app.ext.channel
import com.cyrovo.xingyungou.mall.app.ext.checkPassWord
import com.cyrovo.xingyungou.mall.app.ext.checkPhoneNum
import com.cyrovo.xingyungou.mall.app.ext.hideSoftKeyboard
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.popActivity
import com.cyrovo.xingyungou.mall.app.ext.setTColor
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ext.tenantId
import com.cyrovo.xingyungou.mall.app.ui.activity.WebViewActivity
import com.cyrovo.xingyungou.mall.app.util.ButtonTypeEnum
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.util.PageTypeEnum
import com.cyrovo.xingyungou.mall.app.util.TrackingUtil
import com.cyrovo.xingyungou.mall.app.util.UploadEventLogUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestLoginViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.LoginViewModel
import com.cyrovo.xingyungou.mall.app.weight.components.CustomEditView
import com.cyrovo.xingyungou.mall.databinding.ActivityLoginBinding
import com.carrier.onekey.CarrierNumberLogin
import com.sahooz.library.countrypicker.Country
import com.sahooz.library.countrypicker.CountryPickerFragment
import com.sahooz.library.countrypicker.Language
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * The activity is itself the tab listener, the root touch listener and the edit view callback, so
 * initView wires all three by passing this.
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(),
    TabLayout.OnTabSelectedListener, View.OnTouchListener, CustomEditView.CustomEditCallback {

    companion object {
        /**
         * Only builds the intent; the caller starts it. The types this screen reads are "1" and
         * "2" for login, "3" for register and "4" for reset.
         */
        fun jumpLoginActivity(
            packageContext: Context,
            params: String
        ): Intent {
            return Intent(packageContext, LoginActivity::class.java).putExtra("type", params)
        }
    }

    /**
     * Kept apart from mViewModel: this one sends the network requests and exposes their results,
     * while mViewModel holds the type that is bound to the layout at initView.
     */
    private val mLoginRequest by viewModels<RequestLoginViewModel>()
    /**
     * Index of the tab marked selected when tabs are built; only initActivityData reads it.
     */
    var tabIndex: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.viewModel = mViewModel
        mViewBind.toolBar.toolbar.init(this, "")
        mViewBind.tabTitle.addOnTabSelectedListener(this)
        // Touching anywhere on the root hides the keyboard through onTouch.
        mViewBind.llRoot.setOnTouchListener(this)
        mViewBind.ivCustomEditView.setCustomEditCallback(this)

        mViewBind.textUser.clickNoRepeat {
            startActivity(
                WebViewActivity.jumpWebActivity(
                    this,
                "用户协议",
                "https://agreement.example/serviceAgreement.html"
            ))
        }
        mViewBind.textPrivacy.clickNoRepeat {
            startActivity(
                WebViewActivity.jumpWebActivity(
                    this,
                "隐私政策",
                "https://agreement.example/privacyPolicy.html"
            ))
        }

        // Loads the country list used by the picker in onCountryPicker.
        Country.load(this, Language.SIMPLIFIED_CHINESE)
    }


    override fun initActivityData() {
        super.initActivityData()
        // An intent extra overrides the type in the view model; with no extra, the current value
        // is kept.
        intent?.let {
            it.getStringExtra("type")?.let { type -> mViewModel.type.set(type) }
        }
        // For example, "3" gives a single register tab, and any other value besides "1" and "2",
        // null included, gives the reset title.
        val tabTitle = when (mViewModel.type.get()) {
            "1", "2" -> arrayListOf(
                getString(R.string.login_quick_login),
                getString(R.string.login_pass_word_login)
            )

            "3" -> arrayListOf(getString(R.string.login_reg_title))
            else -> arrayListOf(getString(R.string.login_for_get_title))
        }
        // The llLine row is hidden only on the reset screen.
        if (mViewModel.type.get() != "4") {
            mViewBind.llLine.visibility=View.VISIBLE
        } else {
            mViewBind.llLine.visibility=View.GONE
        }
        // Tabs are cleared first so that running this again does not add duplicate tabs.
        mViewBind.tabTitle.removeAllTabs()

        tabTitle.forEachIndexed { index, s ->
            mViewBind.tabTitle.newTab().let {
                //设置tab 布局
                it.setCustomView(R.layout.layout_tab_item)
                //部局里面的文字改变颜色
                it.customView?.findViewById<TextView>(R.id.iv_tab)?.setTColor(R.color.color_text_999999)
                //tab文字大小设置
                it.customView?.findViewById<TextView>(R.id.iv_tab)?.textSize = 20f
                it.customView?.findViewById<TextView>(R.id.iv_tab)?.text = s
                // The third argument selects the tab whose index equals tabIndex, and selecting it
                // fires onTabSelected, which applies the bold style.
                mViewBind.tabTitle.addTab(it, index, tabIndex == index)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.iv_tab)?.setTColor(R.color.color_text_444444)
        tab?.customView?.findViewById<TextView>(R.id.iv_tab)?.setTypeface(null, Typeface.BOLD)
        // The count guard stops the one-tab "3" and "4" screens from being rewritten. With two
        // tabs, position 0 gives "1" and position 1 gives "2". While the first tab is being added
        // the count is still 1, so an incoming type is kept.
        if (mViewBind.tabTitle.tabCount > 1)
            mViewModel.type.set((mViewBind.tabTitle.selectedTabPosition + 1).toString())
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.iv_tab)?.setTypeface(null, Typeface.NORMAL)
        tab?.customView?.findViewById<TextView>(R.id.iv_tab)?.setTColor(R.color.color_text_999999)
    }


    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideSoftKeyboard()
        // Returning true consumes the touch on the root.
        return true
    }


    override fun onClickRegistered(editView: CustomEditView?) {
        // Registration opens a new instance on top of this one, which closes itself after success
        // or through onClicNowLogin.
        startActivity(jumpLoginActivity(this, "3"))
        TrackingUtil().buttonEventLog(PageTypeEnum.LOGIN,ButtonTypeEnum.LOGIN_REGISTER)
    }

    override fun onClickForGetPassWord(editView: CustomEditView?) {
        startActivity(jumpLoginActivity(this, "4"))
    }

    override fun onClickLogin(editView: CustomEditView?) {
        // The phone number is checked first for every type.
        if (!editView?.phone?.checkPhoneNum()!!) {
            ToastUtils.showShort(R.string.login_phone_hint)
            return
        }
        // Password checks depend on the type, and "1" has none. On reset, both fields must pass
        // and must also match each other.
        when (mViewModel.type.get()) {
            "2" -> {
                if (!editView.passWord.checkPassWord()) {
                    ToastUtils.showShort(R.string.login_fial_erro_pass_word)
                    return
                }
            }

            "3" -> {
                if (!editView.setPassWord.checkPassWord()) {
                    ToastUtils.showShort(R.string.login_reg_pass_word_hint)
                    return
                }
            }

            "4" -> {
                if (!editView.setPassWord.checkPassWord()) {
                    ToastUtils.showShort(R.string.login_set_pass_word_hint)
                    return
                }
                if (!editView.surePassWord.checkPassWord()) {
                    ToastUtils.showShort(R.string.login_sure_pass_word_hint)
                    return
                }
                if (editView?.surePassWord != editView?.setPassWord) {
                    ToastUtils.showShort(R.string.login_sure_tip)
                    return
                }
            }
        }

        // Every type except password login needs a code of exactly 6 characters, so "12345" is
        // rejected for "1", "3" and "4".
        if (editView?.code?.length  != 6 && mViewModel.type.get() != "2") {
            ToastUtils.showShort(R.string.login_code_hint)
            return
        }
        // The agreement checkbox is required on every screen except reset.
        if (!mViewBind.checkbox.isChecked && mViewModel.type.get() != "4") {
            ToastUtils.showShort(R.string.login_agree_title)
            return
        }

        // The first argument to loginReq tells code login (2) from password login (3), and the
        // credential sent is the code or the password to match.
        when (mViewModel.type.get()) {
            "1" -> {
                mLoginRequest.loginReq(
                    2,
                    editView.prefix,
                    editView.phone, editView.code
                )
                TrackingUtil().buttonEventLog(PageTypeEnum.LOGIN,ButtonTypeEnum.LOGIN_LOGIN)
            }

            "2" -> {
                mLoginRequest.loginReq(
                    3,
                    editView.prefix,
                    editView.phone, editView.passWord
                )
                TrackingUtil().buttonEventLog(PageTypeEnum.LOGIN,ButtonTypeEnum.LOGIN_LOGIN)
            }

            "3" -> {
                TrackingUtil().buttonEventLog(PageTypeEnum.REGISTER,ButtonTypeEnum.REGISTER_REGISTER)
                // Registration also sends the tenant id as an Int and the channel.
                mLoginRequest.registeredReq(editView.phone, editView.setPassWord, editView.code, editView.prefix,tenantId.toInt(),channel)
            }

            "4" -> {
                mLoginRequest.forGetReq(
                    editView.phone,
                    editView.setPassWord,
                    editView.code,
                    editView.prefix
                )
            }
        }
    }

    override fun onClickSelfNumLogin(editView: CustomEditView?) {
        // This does not log in by itself; the oneKey observer in createObserver reacts to the
        // event.
        LiveEventBus.get<Any>(EventKey.oneKey).post(true)
        TrackingUtil().buttonEventLog(PageTypeEnum.LOGIN,ButtonTypeEnum.LOGIN_ONE_CLICK_LOGIN)
    }

    override fun onClicNowLogin(editView: CustomEditView?) {
        TrackingUtil().buttonEventLog(PageTypeEnum.REGISTER,ButtonTypeEnum.REGISTER_LOGIN)
        // Closes the register screen and goes back to the login instance beneath it.
        popActivity()
    }

    override fun onClickCode(editView: CustomEditView?) {
        if (!editView?.phone?.checkPhoneNum()!!) {
            ToastUtils.showShort(R.string.login_phone_hint)
            return
        }
        // The scene number passed to sendMsgReq follows the screen: 2 for both login tabs, 1 for
        // register and 3 for reset.
        when (mViewModel.type.get()) {
            "1", "2" -> {
                //验证码登录
                editView?.let {
                   mLoginRequest.sendMsgReq(it.phone,it.prefix,2)
                    TrackingUtil().buttonEventLog(PageTypeEnum.LOGIN,ButtonTypeEnum.LOGIN_SMS_CODE)
                }
            }
            "3" -> {
                //注册
                editView?.let {
                    mLoginRequest.sendMsgReq(it.phone,it.prefix,1)
                    TrackingUtil().buttonEventLog(PageTypeEnum.REGISTER,ButtonTypeEnum.REGISTER_SMS_CODE)

                }
            }
            "4" -> {
                editView?.let {
                    mLoginRequest.sendMsgReq(it.phone,it.prefix,3)
                }
            }
        }
    }

    override fun onCountryPicker(editView: CustomEditView?) {
        // The chosen country's code is written into the prefix button as "+" plus the code.
        CountryPickerFragment.newInstance { country ->
            editView?.button_num?.setText("+" + country.code)
        }.show(supportFragmentManager, "country")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the edit view checks its code countdown
        // again after returning from the agreement pages or other screens.
        mViewBind.ivCustomEditView.checkCodeCountDownUtil()
    }

    /**
     * Shared by code, password and one-key login. It caches the user, marks the session as logged
     * in, publishes the user to the app-wide view model and records tracking.
     */
    private fun keepLogin(loginBean: UserInfo) {
        getString(R.string.login_success_tip).showShortToast()
        CacheUtil.setUser(loginBean)
        CacheUtil.setIsLogin(true)
        appViewModel.userInfo.value = loginBean
        TrackingUtil().setLoginSuccessBusiness(loginBean.userId)
        UploadEventLogUtil.saveActiveEventLog()
        // Register tracking fires at most once per cached flag: only when the login reports a
        // registration today and the flag is not yet set, which it then sets.
        if (loginBean.isTodayRegister  && !CacheUtil.getUserRegistered()){
            CacheUtil.setUserRegistered()
            TrackingUtil().setRegisterWithAccountID(loginBean.userId)
        }
    }

    override fun createObserver() {
        super.createObserver()
        // On success the user is stored and the screen closes; on failure the server message is
        // shown and the screen stays open.
        mLoginRequest.loginResult.observe(this) {
            parseState(it, { loginBean ->
                keepLogin(loginBean)
                popActivity()

            }, {
                //登录失败
                ToastUtils.showShort(it.errorMsg)
            })
        }
        // 本机号码登录: the carrier signs in this device's own number and its token logs in as type 1.
        LiveEventBus.get(EventKey.oneKey, Boolean::class.java).observe(this) {
            // The carrier token is passed to loginPhone, and the failure callback shows its
            // message.
            CarrierNumberLogin.getToken({ token -> mLoginRequest.loginPhone(token) }) { ToastUtils.showShort(it) }
        }
        mLoginRequest.loginOneResult.observe(this) {
            parseState(it, { loginBean ->
                keepLogin(loginBean)
                // The screen is not closed here; posting pullUpOneKey reaches the observer below,
                // which closes it.
                LiveEventBus.get<Any>(EventKey.pullUpOneKey).post(true)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }

        mLoginRequest.sendMsgState.observe(this){
            if (it.isSuccess) {
                // The countdown starts only after the send request succeeds.
                mViewBind.ivCustomEditView.beginCode()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        mLoginRequest.registeredState.observe(this){
            if (it.isSuccess) {
                ToastUtils.showShort(R.string.login_reg_success_tip)
                popActivity()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }
        mLoginRequest.forGetState.observe(this){
            if (it.isSuccess) {
                ToastUtils.showShort(R.string.login_set_success_tip)
                popActivity()
            } else {
                ToastUtils.showShort(it.errorMsg)
            }
        }

        //     一键登录成功关闭当前界面
            LiveEventBus.get(EventKey.pullUpOneKey,Boolean::class.java)
                .observe(this){
                    // Only a true value closes the screen; false is ignored.
                    if (it){
                        popActivity()
                    }
                }
    }
}
