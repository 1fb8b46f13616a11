/*
 * Builds a CommonNavigator whose tab titles and taps come from the caller's list and ViewPager2,
 * and sends the pager's scroll events back into the indicator so the tabs follow swipes. Control
 * goes both ways: a tap on a tab sets the pager's current item, and the pager's callbacks move the
 * indicator and pass each selected position to the action.
 */
package com.cyrovo.xingyungou.mall.app.ext

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.cyrovo.xingyungou.mall.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Tabs over [viewPager], titled from the live list [titles] (refill it, then notify the
 * navigator); [isAdjustMode] spreads the tabs over the width. [action] gets each selected page.
 */
fun MagicIndicator.bindViewPager2(
    viewPager: ViewPager2,
    titles: List<String> = arrayListOf(),
    isAdjustMode: Boolean = false,
    action: (index: Int) -> Unit = {}
) {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.isAdjustMode = isAdjustMode
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount() = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView = SimplePagerTitleView(context).apply {
            text = titles[index]
            normalColor = context.getCompatColor(R.color.color_text_666666)
            selectedColor = context.getCompatColor(R.color.colorPrimary)
            // A tap reaches action only through the pager, when onPageSelected fires for the new
            // item.
            setOnClickListener { viewPager.currentItem = index }
        }

        // The selected tab is underlined by a line indicator in the library's default style.
        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
    }
    navigator = commonNavigator
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) {
            // The indicator moves before action runs, so action sees the tab already selected.
            this@bindViewPager2.onPageSelected(position)
            action(position)
        }

        override fun onPageScrollStateChanged(state: Int) = this@bindViewPager2.onPageScrollStateChanged(state)
    })
}
