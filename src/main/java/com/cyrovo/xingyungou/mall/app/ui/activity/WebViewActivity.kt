/*
 * Shows a titled web page in an in-app WebView, with the title and address passed as intent
 * extras. jumpWebActivity builds the intent that a caller must start. initView reads the extras,
 * applies the shared app colour to the theme, action bar and status bar, and sets up a toolbar
 * whose back button closes the screen. Finally initData configures the WebView and loads the
 * address.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient

import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.setUiTheme
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.state.WebViewModel
import com.cyrovo.xingyungou.mall.databinding.ActivityWebViewBinding

import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.util.loge

class WebViewActivity : BaseActivity<WebViewModel, ActivityWebViewBinding>() {
    /**
     * Both are filled once in initView before initData uses url.
     */
    private var title  = ""
    private var url  = ""

    companion object { // 这里的companion就是定义一个相当于static静态类
        /**
         * 打开WebViewActivity
         * @param packageContext Context
         * @param url String
         * @return Intent
         */
        fun jumpWebActivity(packageContext: Context, title: String, url: String): Intent {
            // This only builds the intent, and the caller still has to pass it to startActivity.
            // It uses the same title and url keys that initView reads.
            val intent = Intent(packageContext, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            return intent
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes the text "null" through toString, so the toolbar and loadUrl
        // never receive a Kotlin null.
        title = intent.getStringExtra("title").toString()
        url = intent.getStringExtra("url").toString()
        // Both colour steps are skipped when appColor holds no value.
        appViewModel.appColor.value?.let {
            setUiTheme(it)
        }
        appViewModel.appColor.value?.let {
                StatusBarUtil.setLightMode(this,mViewBind.root)
                supportActionBar?.setBackgroundDrawable(ColorDrawable(it))
                StatusBarUtil.setColor(this, getCompatColor(R.color.transparent), 0)
        }


        mViewBind.toolBar.toolbar.init(this , title,false)
        mViewBind.toolBar.toolbarBackButton.visibility =  View.VISIBLE
        mViewBind.toolBar.toolbarBackButton.setOnClickListener {
            finish()
        }

        initData()
    }

    private fun initData() {
        "加载链接地址：$url".logd()
        // If changing the settings fails, the error is only logged and the address is still loaded
        // below.
        try {
            //开起javaScript支持
            mViewBind.webContent.settings.javaScriptEnabled = true
            mViewBind.webContent.settings.defaultTextEncodingName = "UTF-8"
        } catch (e: Exception) {
            "webView开启javaScript失败".loge()
        }
        //使用当前内核打开
        mViewBind.webContent.webViewClient = object : WebViewClient() {
        }

        // With a WebViewClient set, links tapped in the page load inside this WebView instead of
        // leaving the app. The WebChromeClient handles browser events such as JavaScript dialogs.
        mViewBind.webContent.webChromeClient = WebChromeClient()
        //加载地址
        mViewBind.webContent.loadUrl(url)
    }


}
