/*
 * Shows the outcome of a real-name verification from the flag and AuthenticationResponse placed in
 * the launching Intent. initActivityData copies the flag into the view model and switches the
 * title, icon, info block and button text between a success layout and a failure layout. It then
 * fills the name and ID fields from the response. The close button reads the same stored flag: on
 * success it calls backActivity with MyWithdrawalActivity if AppManager still holds one, otherwise
 * with MainActivity. On failure it only closes this screen.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.AuthenticationResponse
import com.cyrovo.xingyungou.mall.app.ext.hideSoftKeyboard
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.popActivity
import com.cyrovo.xingyungou.mall.app.ui.activity.MainActivity
import com.cyrovo.xingyungou.mall.app.util.AppManager
import com.cyrovo.xingyungou.mall.app.viewmodel.state.CertificationProgressViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityCertificationProgressBinding
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class CertificationProgressActivity : BaseActivity<CertificationProgressViewModel, ActivityCertificationProgressBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "认证申请进度")
        mViewBind.btClose.clickNoRepeat {
            // The flag is read at click time, so it reflects what initActivityData stored from the
            // Intent.
            if (mViewModel.state) {
                if (AppManager.getAppManager().getActivity(MyWithdrawalActivity::class.java) != null) {
                    AppManager.getAppManager().backActivity(MyWithdrawalActivity::class.java)
                } else {
                    AppManager.getAppManager().backActivity(MainActivity::class.java)
                }
            } else {
                popActivity(this)
            }
        }
        mViewBind.llRoot.setOnClickListener {
            hideSoftKeyboard(this)
        }
    }


    companion object {
        /**
         * The "state" and "data" keys must match the ones read in initActivityData.
         */
        fun jumpActivity(packageContext: Context, state: Boolean, data: AuthenticationResponse): Intent {
            val intent = Intent(
                packageContext, CertificationProgressActivity::class.java
            )
            intent.putExtra("state", state)
            intent.putExtra("data", data)
            return intent
        }
    }

    override fun initActivityData() {
        super.initActivityData()
        intent?.let {
            // A missing "state" extra defaults to false, so the failure layout is shown.
            mViewModel.state = intent.getBooleanExtra("state", false)
            if (mViewModel.state) {
                mViewBind.llInfo.visibility = View.VISIBLE
                mViewBind.tvTitle.text = "实名认证成功"
                mViewBind.tvSubTitle.text = "实名信息认证后不可修改"
                mViewBind.ivImage.background = appContext.getDrawable(R.drawable.success)
                mViewBind.btClose.text = "关闭"
            } else {
                mViewBind.llInfo.visibility = View.GONE
                mViewBind.tvTitle.text = "实名认证失败"
                mViewBind.tvSubTitle.text = "实名信息输入有误，请重新输入"
                mViewBind.ivImage.background = appContext.getDrawable(R.drawable.fail)
                mViewBind.btClose.text = "重新输入"
            }
            (intent.getParcelableExtra("data") as AuthenticationResponse?)?.let { data ->
                data.idCardName?.let { name ->
                    mViewBind.tvName.text = name
                }
                data.idCardNo?.let { idCardNo ->
                    mViewBind.tvIdNum.text = idCardNo
                }

            }
        }
    }

}
