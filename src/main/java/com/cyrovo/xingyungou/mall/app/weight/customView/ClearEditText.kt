package com.cyrovo.xingyungou.mall.app.weight.customView

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * 带清除按钮的输入框: an EditText that shows a clear icon at its end while it has focus and holds
 * text. Tapping the icon empties the field.
 *
 * The icon is the layout's drawableEnd/drawableRight when one is given, else the platform's
 * clear icon.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Null while the superclass constructor runs (it may already report text changes), set in
     * init.
     */
    private var clearDrawable: Drawable? = null

    init {
        val icon = (compoundDrawablesRelative[2] ?: compoundDrawables[2]
            ?: ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel))?.mutate()
        icon?.let {
            // Sized to one text line so the icon does not make the field taller.
            val size = if (it.intrinsicWidth > 0) minOf(it.intrinsicWidth, lineHeight) else lineHeight
            it.setBounds(0, 0, size, size)
        }
        clearDrawable = icon
        setClearIconVisible(false)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        setClearIconVisible(focused && !text.isNullOrEmpty())
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        setClearIconVisible(hasFocus() && !text.isNullOrEmpty())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (compoundDrawables[2] != null && event.action == MotionEvent.ACTION_UP) {
            // The icon sits at the end of the field, between the text and the right padding.
            if (event.x >= width - totalPaddingRight && event.x <= width - paddingRight) {
                text?.clear()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun setClearIconVisible(visible: Boolean) {
        val icon = clearDrawable ?: return
        val drawables = compoundDrawables
        setCompoundDrawables(drawables[0], drawables[1], if (visible) icon else null, drawables[3])
    }
}
