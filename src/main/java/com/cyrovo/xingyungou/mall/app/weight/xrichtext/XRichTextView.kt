package com.cyrovo.xingyungou.mall.app.weight.xrichtext

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * 富文本TextView: shows an HTML string (the system notice dialog's content) as styled text. Links
 * in it can be tapped.
 */
class XRichTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Shows [html] parsed with Html.fromHtml; null shows nothing.
     */
    fun setHtmlText(html: String?) {
        val source = html ?: ""
        text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source)
        }
        movementMethod = LinkMovementMethod.getInstance()
    }
}
