/*
 * Password recovery screen: the user picks a country calling code, requests an SMS code, then
 * submits phone, code and new password through RequestAccountSafeViewModel. The calling code is
 * displayed with a leading "+" and stripped of it before every request. A successful send,
 * observed in createObserver, starts a 60-second countdown held by CodeCountDownUtil rather than
 * the activity, so onResume re-attaches the code button to any countdown still running.
 * isClickCode picks between the "get code" and "again" labels once a countdown has ended.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.util.CodeCountDownUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestAccountSafeViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.CommonViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityFindPasswordBinding
import com.sahooz.library.countrypicker.Country
import com.sahooz.library.countrypicker.CountryPickerFragment
import com.sahooz.library.countrypicker.Language

class FindPasswordActivity : BaseActivity<CommonViewModel, ActivityFindPasswordBinding>() {
    private val requestViewModel: RequestAccountSafeViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "密码找回")
        Country.load(this, Language.SIMPLIFIED_CHINESE)
        // The dialing code defaults to +86 until the user picks another country.
        mViewBind.buttonNum.text = "+86"
        mViewBind.buttonNum.setOnClickListener {
            // The callback writes "+" plus the chosen code, keeping the same "+code" form that the
            // requests strip.
            CountryPickerFragment.newInstance { country ->
                mViewBind.buttonNum.text = "+" + country.code
            }.show(supportFragmentManager, "country1")
        }
        mViewBind.buttonCode.setOnClickListener {
            // The button is not disabled here, only after a successful send in beginCode.
            // replaceFirst removes just the first "+", so "+86" is sent as "86".
            requestViewModel.sendMsgReq(
                mViewBind.editPhone.text.toString(),
                mViewBind.buttonNum.text.toString().replaceFirst("+", "", false),
                3
            )
        }
        mViewBind.findPasswordBtFinish.setOnClickListener {
            // Arguments are phone, code, new password, calling code; there is no local check, so
            // empty fields go out as empty strings.
            requestViewModel.getBackPwd(
                mViewBind.editPhone.text.toString(),
                mViewBind.editCode.text.toString(),
                mViewBind.findPasswordEtNewPassword.text.toString(),
                mViewBind.buttonNum.text.toString().replaceFirst("+", "", false)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        checkCodeCountDownUtil()
    }

    override fun createObserver() {
        super.createObserver()
        // Only a successful send starts the countdown; a failure shows errorMsg and leaves the
        // button enabled.
        requestViewModel.sendMsgState.observe(this) {
            when {
                it.isSuccess -> {
                    beginCode()
                }
                else -> {
                    ToastUtils.showShort(it.errorMsg)
                }
            }
        }
    }

    /**
     * 开始倒计时
     */
    private fun beginCode() {
        // 60000 ms is 60 seconds. The ticks reach the button through the listener registered in
        // checkCodeCountDownUtil during onResume.
        CodeCountDownUtil.start(60000L)
        mViewBind.buttonCode.isEnabled = false
        mViewBind.buttonCode.setTextColor(resources.getColor(R.color.color_gradient_orange))
    }

    /**
     * Lives on this activity instance only, so a recreated screen starts with the "get code" label
     * again.
     */
    private var isClickCode = false

    /**
     * 监测是否在倒计时
     */
    private fun checkCodeCountDownUtil() {
        // Stops any running timer first; if CodeCountDownUtil still reports a countdown in
        // progress, continueCount resumes it and the button stays disabled.
        CodeCountDownUtil.cancel()
        if (CodeCountDownUtil.isCounting()) {
            CodeCountDownUtil.continueCount()
            mViewBind.buttonCode?.isEnabled = false
            mViewBind.buttonCode?.setTextColor(resources.getColor(R.color.color_gradient_orange))
        } else {
            if (isClickCode) {
                mViewBind.buttonCode?.text = resources.getString(R.string.login_again_code)
            } else {
                mViewBind.buttonCode?.text = resources.getString(R.string.login_get_code)
            }
            mViewBind.buttonCode?.setTextColor(resources.getColor(R.color.color_gradient_orange))
        }
        // The listener is set again on every resume so callbacks update this activity's views.
        CodeCountDownUtil.setOnCountDownListener(object : CodeCountDownUtil.OnCountDownListener {
            override fun onTick(seconds: Long) {
                // For example, 42 seconds left shows "42s".
                mViewBind.buttonCode?.text = "%ds".format(seconds)
            }

            override fun onFinish() {
                // Records that a countdown has finished, so later resumes show the "again" label.
                isClickCode = true
                mViewBind.buttonCode?.isEnabled = true
                mViewBind.buttonCode?.text = resources.getString(R.string.login_again_code)
                mViewBind.buttonCode?.setTextColor(resources.getColor(R.color.color_gradient_orange))
            }
        })
    }

    companion object {
        /**
         * Only builds the Intent; the caller starts it.
         */
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, FindPasswordActivity::class.java)
        }
    }
}
