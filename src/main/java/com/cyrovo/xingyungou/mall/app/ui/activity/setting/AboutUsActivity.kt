/*
 * Shows an about-us screen listing four agreement entries, each a title paired with a web address,
 * in a vertical list. Tapping a row opens that entry's page in WebViewActivity. initView builds
 * the list, attaches the layout manager, click listener and adapter, and assigns the data to the
 * adapter last. Callers get the launch Intent from jumpActivity.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.AgreementList
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ui.activity.WebViewActivity
import com.cyrovo.xingyungou.mall.app.ui.adapter.AgreementListAdapter
import com.cyrovo.xingyungou.mall.app.viewmodel.state.CommonViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity<CommonViewModel, ActivityAboutUsBinding>() {

    /**
     * Created on first access with an empty list. The click handler reads rows back from this same
     * instance, so it must stay the object set as the RecyclerView's adapter.
     */
    private val mAdapter by lazy {
        AgreementListAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.toolBar.toolbar.init(this, "关于我们")

        val list = mutableListOf(
            AgreementList("用户协议", "https://agreement.mall.example/serviceAgreement.html"),
            AgreementList("隐私政策", "https://agreement.mall.example/privacyPolicy.html"),
            AgreementList("购买协议", "https://agreement.mall.example/purchaseNoticeAgreement.html"),
            AgreementList("服务协议", "https://agreement.mall.example/serviceAgreement.html"),
        )

        mViewBind.agreementList.layoutManager = LinearLayoutManager(this)
        // itemPosition indexes the adapter's data, so position 0 opens the first entry's title and
        // address in the web view.
        mViewBind.agreementList.setOnItemClickListener { _, itemPosition ->
            val bean = mAdapter.getItem(itemPosition)
            this@AboutUsActivity.startActivity(WebViewActivity.jumpWebActivity(this@AboutUsActivity, bean.title, bean.url))
        }
        mViewBind.agreementList.adapter = mAdapter

        //添加数据
        // the adapter's data setter is internal to the adapter library
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        mAdapter.data = list
    }

    companion object {
        fun jumpActivity(packageContext: Context): Intent {
            return Intent(packageContext, AboutUsActivity::class.java)
        }
    }
}
