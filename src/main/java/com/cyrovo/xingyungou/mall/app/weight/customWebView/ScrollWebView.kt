package com.cyrovo.xingyungou.mall.app.weight.customWebView

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * WebView placed inside a scrolling parent (the goods detail page puts the description HTML in a
 * NestedScrollView). It is measured to the full height of its content and never scrolls itself,
 * so the page scrolls as one piece.
 */
class ScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The largest AT_MOST size lets the WebView take the height of its whole content.
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
