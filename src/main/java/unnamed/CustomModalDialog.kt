/*
 * Forwards every DialogBehavior call to ModalDialog except setWindowConstraints. That override
 * ignores maxWidth and the dialog layout and sizes the window directly. Gravity defaults to
 * centre; pass another Gravity constant, such as TOP, to anchor the dialog at that edge.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

/**
 * A modal dialog whose own layout fills the width, placed at [gravity] on a clear background.
 */
class CustomModalDialog(private val gravity: Int = Gravity.CENTER) : DialogBehavior by ModalDialog {

    override fun setWindowConstraints(context: Context, window: Window, view: DialogLayout, maxWidth: Int?) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(gravity)
    }
}
