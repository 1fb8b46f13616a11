/*
 * Feeds string items into a banner: each page inflates banner_itemwelcome, wraps it in
 * WelcomeBannerViewHolder and passes that page's string, position and page count to the holder.
 */
package com.cyrovo.xingyungou.mall.app.weight.banner

import android.view.View

import com.cyrovo.xingyungou.mall.R
import com.zhpan.bannerview.BaseBannerAdapter

class WelcomeBannerAdapter : BaseBannerAdapter<String, WelcomeBannerViewHolder>() {
    override fun createViewHolder(itemView: View, viewType: Int): WelcomeBannerViewHolder {
        return WelcomeBannerViewHolder(itemView)
    }

    override fun onBind(
        holder: WelcomeBannerViewHolder?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        holder?.bindData(data, position, pageSize)
    }

    override fun getLayoutId(viewType: Int) = R.layout.banner_itemwelcome
}
