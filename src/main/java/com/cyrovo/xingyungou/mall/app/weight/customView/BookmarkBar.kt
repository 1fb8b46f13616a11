/*
 * A bar view on BaseView that inflates the bookmark_bar layout into itself through view binding
 * and gives callers access only to its title TextView.
 */
package com.cyrovo.xingyungou.mall.app.weight.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.weight.base.BaseView
import com.cyrovo.xingyungou.mall.databinding.BookmarkBarBinding

class BookmarkBar @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) :
    BaseView<BookmarkBarBinding>(context, attributes) {

    override fun onLayoutId(): Int {
        return R.layout.bookmark_bar
    }

    override fun onBindView(): BookmarkBarBinding {
        // With attachToRoot true, the inflated views become children of this view directly.
        return BookmarkBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getTvBookmarkTitleView(): TextView = mViewBind.tvBookmarkTitle

    /**
     * Left empty because no setup is needed beyond inflation.
     */
    override fun onInitBaseView() {

    }
}
