/*
 * A single shared instance that forwards to ModalDialog except for window sizing. There it ignores
 * maxWidth and wraps the content in both directions. It sets no gravity, so the window keeps its
 * default placement rather than a chosen edge.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.internal.main.DialogLayout

/**
 * The waiting dialog: as small as its content, centred, on a clear background.
 */
object LoadingDialogModalDialog : DialogBehavior by ModalDialog {

    override fun setWindowConstraints(context: Context, window: Window, view: DialogLayout, maxWidth: Int?) {
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
