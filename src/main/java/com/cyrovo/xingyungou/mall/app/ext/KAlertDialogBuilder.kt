/*
 * Wraps an Android AlertDialog.Builder so callers set the title, message, icon, buttons, item
 * lists and listeners through plain methods that each forward to one shared builder. show() then
 * builds and displays the dialog and widens it to 95% of the display width, centred. Set
 * everything before show(), because the dialog is created from whatever the builder holds at that
 * moment. dismiss() only affects the dialog from the latest show() and does nothing before the
 * first one.
 */
package com.cyrovo.xingyungou.mall.app.ext

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ListAdapter

class KAlertDialogBuilder(val ctx: Context) {

    val builder = AlertDialog.Builder(ctx)
    /**
     * Stays null until show(); each call to show() replaces it with a newly created dialog.
     */
    var dialog: AlertDialog? = null


    fun dismiss() = dialog?.dismiss()

    fun show() = apply {

        dialog = builder.create()
        dialog!!.show()
        // The window is resized only after show(). For example, a 1080-pixel-wide display gives a
        // dialog width of 1026 pixels.
        val window = dialog!!.window
        if (window != null) {
            val lp = window.attributes
            lp.width = (window.windowManager.defaultDisplay.width * 0.95).toInt()
            lp.gravity = Gravity.CENTER
            window.attributes = lp
        }
    }

    fun title(title: CharSequence) {
        builder.setTitle(title)
    }

    fun title(resource: Int) {
        builder.setTitle(resource)
    }

    fun message(title: CharSequence) {
        builder.setMessage(title)
    }

    fun message(resource: Int) {
        builder.setMessage(resource)
    }

    fun icon(icon: Int) {
        builder.setIcon(icon)
    }

    fun icon(icon: Drawable) {
        builder.setIcon(icon)
    }

    fun customTitle(title: View) {
        builder.setCustomTitle(title)
    }

    fun customView(view: View) {
        builder.setView(view)
    }


    fun cancellable(value: Boolean = true) {
        builder.setCancelable(value)
    }

    fun onCancel(f: () -> Unit) {
        builder.setOnCancelListener { f() }
    }

    fun onKey(f: (Int, KeyEvent) -> Boolean) {
        builder.setOnKeyListener { _, keyCode, event -> f(keyCode, event) }
    }


    /**
     * The neutral and negative buttons dismiss the dialog by default. The positive button has no
     * default handler, so the caller must supply one. Resource ids are turned into text through
     * ctx.getString before they reach the builder.
     */
    fun neutralButton(textResource: Int = android.R.string.ok, f: (DialogInterface) -> Unit = { it.dismiss() }) =
            neutralButton(ctx.getString(textResource), f)

    fun neutralButton(title: String, f: (DialogInterface) -> Unit = { it.dismiss() }) {
        builder.setNeutralButton(title) { dialog, _ -> f(dialog) }
    }

    fun positiveButton(textResource: Int = android.R.string.ok, f: (DialogInterface) -> Unit) =
            positiveButton(ctx.getString(textResource), f)

    fun positiveButton(title: String, f: (DialogInterface) -> Unit) {
        builder.setPositiveButton(title) { dialog, _ -> f(dialog) }
    }

    fun negativeButton(textResource: Int = android.R.string.cancel, f: (DialogInterface) -> Unit = { it.dismiss() }) =
            negativeButton(ctx.getString(textResource), f)

    fun negativeButton(title: String, f: (DialogInterface) -> Unit = { it.dismiss() }) {
        builder.setNegativeButton(title) { dialog, _ -> f(dialog) }
    }


    /**
     * Each items overload ends in setItems, and the handler receives the zero-based index of the
     * tapped entry.
     */
    fun items(itemsId: Int, f: (Int) -> Unit) = items(ctx.resources!!.getTextArray(itemsId), f)

    fun items(items: List<CharSequence>, f: (Int) -> Unit) = items(items.toTypedArray(), f)

    fun items(items: Array<CharSequence>, f: (Int) -> Unit) {
        builder.setItems(items) { _, which -> f(which) }
    }


    fun adapter(adapter: ListAdapter, f: (Int) -> Unit) {
        builder.setAdapter(adapter) { _, which -> f(which) }
    }

    fun adapter(cursor: Cursor, labelColumn: String, f: (Int) -> Unit) {
        // labelColumn names the cursor column whose text is shown for each row, and the handler
        // receives the clicked position.
        builder.setCursor(cursor, { _, which -> f(which) }, labelColumn)
    }

}
