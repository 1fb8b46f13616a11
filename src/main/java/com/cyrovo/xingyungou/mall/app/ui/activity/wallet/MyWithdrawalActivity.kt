/*
 * Runs a withdrawal screen where the user picks an amount option, enters a name and an account,
 * accepts an agreement and submits a withdrawal request. Each time the screen resumes it asks the
 * server for authentication status and for the list of amount options. The authentication answer
 * sets mViewModel.isAuth and the button label. The option list sets mViewModel.commission, fills
 * the selector and builds the tips text. The selector's listener stores the chosen option in
 * mViewModel.item, and toConfirmWithdrawal checks that option and the form before sending the
 * request.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import com.blankj.utilcode.util.SpanUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.AuthenticationResponse
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ext.hideSoftKeyboard
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ui.activity.WebViewActivity
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.util.StringColorUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestWithdrawalViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MyWithdrawalViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityMyWithdrawalBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyWithdrawalActivity :
    BaseActivity<MyWithdrawalViewModel, ActivityMyWithdrawalBinding>(), TextWatcher {
    companion object {

        /**
         * Only builds the Intent, so the caller decides how to start it.
         */
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, MyWithdrawalActivity::class.java)

        }
    }

    /**
     * Handles the network calls for authentication, the option list and the withdrawal itself,
     * while mViewModel holds the screen state those calls fill in.
     */
    private val mRequest: RequestWithdrawalViewModel by viewModels()


    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "提现")
        mViewBind.toolBar.toolbarBackButton.setImageDrawable(getDrawable(R.drawable.back_left_white))
        mViewBind.toolBar.toolbarTitle.setTextColor(getCompatColor(this, R.color.white))
        mViewBind.toolBar.toolbar.setBackgroundColor(Color.TRANSPARENT)
        mViewBind.toolBar.toolbarRightText.visibility = View.VISIBLE
        mViewBind.toolBar.toolbarRightText.text = "提现记录"
        mViewBind.toolBar.toolbarRightText.setTextColor(getCompatColor(this, R.color.white))
        mViewBind.toolBar.toolbarRightText.clickNoRepeat {
            startActivity(WithdrawalRecordActivity.jumpActivity(this))
        }

        // Makes the label of the checkbox itself a link, so tapping the agreement text opens the
        // agreement page.
        SpanUtils.with(mViewBind.checkbox)
            .append("已阅读并同意").append("《提现协议》")
            .setForegroundColor(getCompatColor(this, R.color.color_auxiliary_purple))
            .setClickSpan(getCompatColor(this, R.color.color_auxiliary_purple), false) {
                startActivity(
                    WebViewActivity.jumpWebActivity(
                        this@MyWithdrawalActivity,
                        "提现协议",
                        "https://agreement.mall.example/withdrawalServiceAgreement.html"
                    )
                )
            }.create()
        // Reads isAuth as last set by requestData. Until that callback arrives, the button opens
        // certification instead of submitting.
        mViewBind.ivSure.clickNoRepeat {
            if (mViewModel.isAuth) {
                toConfirmWithdrawal()
            } else {
                startActivity(CertificationActivity.jumpActivity(this))
            }
        }

        mViewBind.editAccount.addTextChangedListener(this)
        mViewBind.editName.addTextChangedListener(this)
        mViewBind.checkbox.setOnCheckedChangeListener { _, _ ->
        }

        mViewBind.llRoot.setOnClickListener {
            hideSoftKeyboard()
        }
        // Stores the chosen option for toConfirmWithdrawal and shows its fee and net amount. A
        // label keeps its previous text when the option has no value for it.
        mViewBind.moneySelectView.setOnSelectChange {
            mViewModel.item = it
            it.handlingFee?.let {
                mViewBind.tvHandlingFee.text = "- " + getMoneyByYuan(it)
            }
            it.withdrawAmount?.let {
                mViewBind.tvWithdrawAmount.text = getMoneyByYuan(it, false)
            }
        }


    }

    /**
     * The window and status-bar setup runs only when appViewModel.appColor already holds a value.
     * If it does not, the screen keeps the default window behaviour.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel.appColor.value?.let {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)//弹出键盘时对布局调整
            StatusBarUtil.setDarkMode(this, mViewBind.root)
            StatusBarUtil.setColor(
                this,
                getCompatColor(this, R.color.transparent),
                0
            )

        }
    }

    private fun toConfirmWithdrawal() {
        // Rejects a missing gear selection before any field checks, so no request is sent without
        // one. The gear goes out by its id, so a gear without one counts as none.
        if (mViewModel.item == null || mViewModel.item?.id == null) {
            showShortToast("提现金额错误")
            return
        }
        // Blocks options that cost more than the known commission. For example, an option amount
        // of 50 against a commission of 30 shows the insufficient-amount toast and sends nothing.
        // The non-null assertion throws if the option has no amount.
        if (mViewModel.item?.grearAmount!! > mViewModel.commission) {
            showShortToast("提现金额不足")
            return
        }
        if (TextUtils.isEmpty(mViewBind.editName.text)) {
            showShortToast("请填写支付宝实名认证姓名")
            return
        }
        if (TextUtils.isEmpty(mViewBind.editAccount.text)) {
            showShortToast("请填写支付宝收款账号")
            return
        }
        if (!mViewBind.checkbox.isChecked) {
            showShortToast("请阅读并同意《提现协议》")
            return
        }
        // Sends the name, the account and the option id as strings. The trailing lambda runs only
        // after the request reports success.
        mRequest.getWithdrawApply(
            mViewBind.editName.text.toString(),
            mViewBind.editAccount.text.toString(),
            mViewModel.item?.id!!.toString()
        ) {
            // Clears the inputs and unticks the agreement after success, so a second tap cannot
            // resend the same form without the user filling it in again.
            hideSoftKeyboard()
            mViewBind.editName.text?.clear()
            mViewBind.editAccount.text?.clear()
            mViewBind.checkbox.isChecked = false
            showShortToast("提现成功，坐等到账！")

        }
    }


    private fun checkState() {
        mViewBind.ivSure.isEnabled = (!TextUtils.isEmpty(mViewBind.editAccount.text.toString())
                && !TextUtils.isEmpty(mViewBind.editName.text.toString())
                && mViewBind.checkbox.isChecked)
    }


    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {

    }

    /**
     * Refreshing on every resume means that returning from certification or from the records
     * screen reloads the auth status and the balance.
     */
    override fun onResume() {
        super.onResume()
        if (mViewBind.ivSure == null) return
        requestData()
    }

    private fun requestData() {

        // This callback may not arrive on the main thread, so its UI work is switched to
        // Dispatchers.Main. The shared userAuth value is updated before the view check.
        mRequest.getAuthenticationReq { isAuth: Boolean, response: AuthenticationResponse?->
            GlobalScope.launch(Dispatchers.Main) {
                appViewModel.userAuth.value = response
                if (mViewBind.ivSure == null) return@launch
                mViewModel.isAuth = isAuth
                if (isAuth) {
                    mViewBind.ivSure.text = "确认提现"
                } else {
                    mViewBind.ivSure.text = "实名认证后可提现"
                }
            }

        }
        // The commission falls back to 0 for display only. mViewModel.commission is left unchanged
        // when the response has no commission.
        mRequest.getWithdrawGearList {
            if (mViewBind.tvTips == null) return@getWithdrawGearList
            it.commission?.let {
                mViewModel.commission = it
            }
            mViewBind.tvCommission.text = getMoneyByYuan(it.commission ?: 0, false)
            it.withdrawGearList?.let {
                mViewBind.moneySelectView.setListData(it)
            }

            // The tips text is rebuilt only when a withdrawal percent is present. Otherwise the
            // tips view keeps whatever text it had before.
            if (!TextUtils.isEmpty(it.withdrawPercent) && !TextUtils.isEmpty(it.withdrawDayTimes.toString())) {
                // Fills the attention template with the daily count, the monthly count and the
                // percent in that order. For example, a percent of 5 appears in the text as "5%".
                val str = String.format(appContext.getString(R.string.attention), it.withdrawDayTimes.toString(), it.withdrawMonthTimes.toString(), "${it.withdrawPercent}%")
                // Lists the substrings to colour. The "T+1" text and the percent text are drawn in
                // the primary color inside the tips.
                val hashMap = HashMap<String, Int>()
                hashMap["T+1"] = R.color.colorPrimary
                hashMap["${it.withdrawPercent}%"] = R.color.colorPrimary
                mViewBind.tvTips.text = StringColorUtil(appContext).fillColorByStr(str, hashMap).result
            }
        }

    }

}
