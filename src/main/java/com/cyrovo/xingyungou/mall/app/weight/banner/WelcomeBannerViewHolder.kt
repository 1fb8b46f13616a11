/*
 * Shows one welcome banner page by putting its string into the banner_text TextView, where a null
 * string leaves the text empty.
 */
package com.cyrovo.xingyungou.mall.app.weight.banner

import android.view.View
import android.widget.TextView

import com.cyrovo.xingyungou.mall.R
import com.zhpan.bannerview.BaseViewHolder

class WelcomeBannerViewHolder(view: View) : BaseViewHolder<String>(view) {
    override fun bindData(data: String?, position: Int, pageSize: Int) {
        findView<TextView>(R.id.banner_text).text = data
    }
}
