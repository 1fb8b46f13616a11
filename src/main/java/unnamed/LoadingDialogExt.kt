/*
 * Builds and shows this app's MaterialDialog popups as extension functions on Activity,
 * AppCompatActivity, Fragment and Context: a waiting spinner, login, reminder, confirmation,
 * upgrade, notice, permission and recharge prompts. Each function inflates a layout, finds its
 * views by id, fills in any texts the caller passed and attaches click handlers. Most buttons
 * dismiss the dialog before running the caller's callback. Three top-level fields hold dialogs
 * across calls, and the loading one is shared by every activity and fragment: a show call creates
 * it once and a dismiss call clears it, so the next show builds a new one.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.App
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.ui.activity.orders.CALL_PHONE
import com.cyrovo.xingyungou.mall.app.util.SettingUtil
import com.cyrovo.xingyungou.mall.app.util.TeamBeatBossRedDot
import com.cyrovo.xingyungou.mall.app.weight.xrichtext.XRichTextView
import com.vector.update_app.UpdateAppBean
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * Single waiting dialog shared by both showWaitingLoadingExt overloads and both dismissLoadingExt
 * overloads; null means the next show call must build it.
 */
private var loadingDialog: MaterialDialog? = null
/**
 * Last dialog shown by showTheSingletonLoginDialog, kept only so a second call can tell whether it
 * is still showing.
 */
private var loginDialog: MaterialDialog? = null

/**
 * 显示等待加载框
 *
 */
fun Fragment.showWaitingLoadingExt(message: String = "加载中...") {
    // Returns without showing anything when the fragment has no activity or that activity is
    // finishing.
    this.activity?.let { context ->
        if (!context.isFinishing) {
            // The message is only applied when the dialog is built. A second call before
            // dismissLoadingExt shows the existing dialog with its earlier text.
            if (loadingDialog == null) {
                // The loading dialog has no buttons, and neither back nor an outside tap can close
                // it, so the caller must end it with dismissLoadingExt. lifecycleOwner binds it to
                // this fragment's lifecycle.
                loadingDialog = MaterialDialog(context, LoadingDialogModalDialog
                ).cancelable(false)  //不可通过返回键关闭窗口
                    .cancelOnTouchOutside(false) //不可通过点击外部关闭窗口
                    .cornerRadius(12f)
                    .lifecycleOwner(this)
                loadingDialog?.setContentView(R.layout.layout_waiting_dialog)
                val contentTextView = loadingDialog?.findViewById<TextView>(R.id.loading_tips)
                contentTextView?.text = message
                val progressBar = loadingDialog?.findViewById<ProgressBar>(R.id.progressBar)
                // Tints the spinner with the color state list that SettingUtil returns for this
                // context.
                progressBar?.indeterminateTintList = SettingUtil.getOneColorStateList(context)
            }
            // Runs on every call, so repeated calls re-show the same instance rather than stacking
            // dialogs.
            loadingDialog?.show()
        }
    }
}

/**
 * 显示等待加载框
 */
fun AppCompatActivity.showWaitingLoadingExt(message: String = "加载中...") {
    // Same flow as the Fragment overload, but the activity is both the context and the lifecycle
    // owner.
    if (!this.isFinishing) {
        if (loadingDialog == null) {
            loadingDialog = MaterialDialog(this, LoadingDialogModalDialog
            ).cancelable(false)  //不可通过返回键关闭窗口
                .cancelOnTouchOutside(false) //不可通过点击外部关闭窗口
                .cornerRadius(12f)
                .lifecycleOwner(this)
            loadingDialog?.setContentView(R.layout.layout_waiting_dialog)
            val contentTextView = loadingDialog?.findViewById<TextView>(R.id.loading_tips)
            contentTextView?.text = message
            val progressBar = loadingDialog?.findViewById<ProgressBar>(R.id.progressBar)
            progressBar?.indeterminateTintList = SettingUtil.getOneColorStateList(this)
        }
        loadingDialog?.show()
    }
}

/**
 * 关闭等待框
 */
fun Activity.dismissLoadingExt() {
    // Clearing the field after dismissing forces the next show call to build a fresh dialog with
    // its own message. Calling this when nothing is showing does nothing.
    loadingDialog?.dismiss()
    loadingDialog = null
}

/**
 * Works on the same shared field as the Activity version, so a fragment can close a loader that an
 * activity opened.
 */
fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}

//显示登录框
fun Context.showTheSingletonLoginDialog(setSureAction: () -> Unit, title: String? = null, content: String? = null, cancelText: String? = null, sureText: String? = null, setCancelAction: (() -> Unit)? = null) {
    // Returns early only while the previous login dialog is still on screen, so rapid repeated
    // calls give one dialog. A dismissed one is replaced by a new instance.
    if (loginDialog != null && loginDialog!!.isShowing) {
        return
    }
    val dialog = MaterialDialog(this)
    dialog.setContentView(R.layout.layout_simple_dialog)

    val titleTv = dialog.findViewById<TextView>(R.id.tv_dialog_title)
    val contentTv = dialog.findViewById<TextView>(R.id.tv_dialog_content)
    val cancelTv = dialog.findViewById<TextView>(R.id.tv_dialog_cancel)
    val sureTv = dialog.findViewById<TextView>(R.id.tv_dialog_sure)

    // Each text is applied only when non-empty; otherwise the layout's own text stays.
    if (!TextUtils.isEmpty(title)) {
        titleTv.text = title
    }
    if (!TextUtils.isEmpty(content)) {
        contentTv.text = content
    }
    if (!TextUtils.isEmpty(cancelText)) {
        cancelTv.text = cancelText
    }
    if (!TextUtils.isEmpty(sureText)) {
        sureTv.text = sureText
    }

    // Dismiss runs before the callback, so a callback that opens another login dialog passes the
    // isShowing check.
    cancelTv.setOnClickListener {
        dialog.dismiss()
        setCancelAction?.invoke()
    }

    sureTv.setOnClickListener {
        dialog.dismiss()
        setSureAction.invoke()
    }
    // Stored before show so the next call sees this instance.
    loginDialog = dialog
    dialog.show()
}

/**
 * Reminder dialog whose title is hidden when empty and whose buttons can be hidden with showCancel
 * or showSure.
 */
fun AppCompatActivity.showReminderNewDialog(
    setSureAction: (() -> Unit)? = null, setCancelAction: (() -> Unit)? = null,
     title: String? = null, content: String? = null,
     cancelText: String? = null, showCancel: Boolean = true,
     sureText: String? = null, showSure: Boolean = true,
    getTitleAndContentView:((TitleTextView:TextView,ContentTextView:TextView)->Unit) = {_,_ -> }
) {
    val dialog = MaterialDialog(this)
    dialog.setContentView(R.layout.layout_reminder_dialog_new)

    val titleTv = dialog.findViewById<TextView>(R.id.tv_dialog_title)
    val contentTv = dialog.findViewById<TextView>(R.id.tv_dialog_content)
    val cancelTv = dialog.findViewById<TextView>(R.id.tv_dialog_cancel)
    val sureTv = dialog.findViewById<TextView>(R.id.tv_dialog_sure)

    // Gives the caller the title and content views before any text is set, so it can style them. A
    // non-empty title or content passed here then replaces any text the caller set.
    getTitleAndContentView.invoke(titleTv,contentTv)
    if (!TextUtils.isEmpty(content)) {
        contentTv.text = content
    }
    // Example: title = null gives visibility GONE, so the content sits at the top.
    if (!TextUtils.isEmpty(title)) {
        titleTv.visibility = View.VISIBLE
        titleTv.text = title
    } else {
        titleTv.visibility = View.GONE
    }
    if (showCancel) {
        cancelTv.visibility = View.VISIBLE
    } else {
        cancelTv.visibility = View.GONE
    }
    if (!TextUtils.isEmpty(cancelText)) {
        cancelTv.text = cancelText
    }
    if (showSure) {
        sureTv.visibility = View.VISIBLE
    } else {
        sureTv.visibility = View.GONE
    }
    if (!TextUtils.isEmpty(sureText)) {
        sureTv.text = sureText
    }

    // The dialog closes before either callback runs; a null callback just closes it.
    cancelTv.setOnClickListener {
        dialog.dismiss()
        setCancelAction?.invoke()
    }

    sureTv.setOnClickListener {
        dialog.dismiss()
        setSureAction?.invoke()
    }

    dialog.show()
}


/**
 * 二次确认弹框
 */
fun Activity.showSecondConfirmation(
    setOnSureAction: () -> Unit = {},
    setOnCancelAction: () -> Unit = {},
    title: String? = null,
    content: SpannableStringBuilder? = null,
    getContentTextView: (TextView) -> Unit = {},
    cancelText: String? = null,
    sureText: String? = null,
    cancelable: Boolean = true,
    dismissAction: (() -> Unit)? = null,
    cancelOnTouchOutside: Boolean = true

) {
    // Registered in App.instance.dialogs so the dialog can be reached after this function returns.
    val dialog = MaterialDialog(this)
    App.instance.dialogs.add(dialog)
    // Runs on every way the dialog closes, including the close icon, back press and outside tap
    // when those are allowed.
    dialog.onDismiss {
        dismissAction?.invoke()
    }
    dialog.cancelable(cancelable)
    dialog.cancelOnTouchOutside(cancelOnTouchOutside)
    dialog.setContentView(R.layout.layout_confirmation_dialog)

    val titleTv = dialog.findViewById<TextView>(R.id.second_confirmation_dialog_title)
    val contentTv = dialog.findViewById<TextView>(R.id.second_confirmation_dialog_content)
    val close = dialog.findViewById<ImageView>(R.id.iv_close)
    val cancelTv = dialog.findViewById<Button>(R.id.second_confirmation_dialog_cancel)
    val sureTv = dialog.findViewById<Button>(R.id.second_confirmation_dialog_sure)

    title?.let {
        titleTv.text = title
    }
    // The caller's hook runs before content is applied, so a non-null content replaces any text it
    // set.
    getContentTextView.invoke(contentTv)
    content?.let {
        contentTv.text = content

    }

    // A cancel label switches the dialog to a two-button form; with cancelText = null the cancel
    // button is hidden and the corner close icon is shown instead.
    cancelText?.let {
        cancelTv.text = cancelText
        close.visibility = View.GONE
        cancelTv.visibility = View.VISIBLE
    } ?: kotlin.run {
        cancelTv.visibility = View.GONE
        close.visibility = View.VISIBLE
    }

    sureTv?.text = sureText

    // The close icon only dismisses; setOnCancelAction is not called on this path.
    close.setOnClickListener {
        dialog.dismiss()
    }

    cancelTv.setOnClickListener {
        dialog.dismiss()
        setOnCancelAction.invoke()
    }

    sureTv.setOnClickListener {
        dialog.dismiss()
        setOnSureAction.invoke()
    }
    dialog.show()
}


/**
 * 升级弹框
 */
fun Activity.showUpgradeDialog(
    updateApp: UpdateAppBean,
    cancel: () -> Unit,
    nowUpdate: (TextView, LinearLayout, MaterialDialog, TextView, ProgressBar) -> Unit
) {
    // Neither back nor an outside tap can close this dialog. When isConstraint is true the cancel
    // button is also hidden, so only the code behind nowUpdate can close it.
    val dialog = MaterialDialog(this, CustomModalDialog())
    dialog.onDismiss {
    }
    dialog.cancelable(false)
    dialog.cancelOnTouchOutside(false)
    dialog.setContentView(R.layout.upgrade_dialog_layout)

    val titleTv = dialog.findViewById<TextView>(R.id.tv_title)
    val contentTv = dialog.findViewById<TextView>(R.id.tv_content)
    val cancelTv = dialog.findViewById<TextView>(R.id.tv_cancel)
    val sureTv = dialog.findViewById<TextView>(R.id.tv_sure)
    val progressTv = dialog.findViewById<TextView>(R.id.tv_progress)
    val lllRoot = dialog.findViewById<LinearLayout>(R.id.ll_root)
    val llDownload = dialog.findViewById<LinearLayout>(R.id.ll_dowload)
    val progressBar = dialog.findViewById<ProgressBar>(R.id.sys_progress)

    // isConstraint decides whether the user may skip this update.
    if (updateApp.isConstraint) {
        cancelTv.visibility = View.GONE
    } else {
        cancelTv.visibility = View.VISIBLE
    }
    updateApp.newVersion?.let {
        titleTv.text = "版本：$it"
    }
    updateApp.updateLog?.let {
        contentTv.text = it
    }
    // Cancel runs the caller's action first and then dismisses.
    cancelTv.clickNoRepeat {
        cancel.invoke()
        dialog.dismiss()
    }
    // The sure button does not dismiss. It hands the button, download row, dialog, progress label
    // and progress bar to nowUpdate, so the caller drives the download UI and decides when to
    // close.
    sureTv.clickNoRepeat {
        nowUpdate.invoke(sureTv, llDownload, dialog, progressTv, progressBar)
    }
    dialog.show()
}


/**
 * 系统公告弹窗
 */
fun Activity.showSystemNoticeDialog(
    title: String? = null,
    content: String? = null,
    dismissAction: () -> Unit,
    getContentTextView: (XRichTextView) -> Unit = {}
) {
    val dialog = MaterialDialog(this, CustomModalDialog())
    // dismissAction runs on every dismissal, whether from the close icon or from back and outside
    // taps.
    dialog.onDismiss {
        dismissAction.invoke()
    }
    dialog.setContentView(R.layout.layout_system_notice_dialog)

    val titleTv = dialog.findViewById<TextView>(R.id.tv_title)
    val contentTv = dialog.findViewById<XRichTextView>(R.id.tv_content)
    val close = dialog.findViewById<ImageView>(R.id.iv_close)

    // Called before the content is set, so any setup the caller does on the rich text view is in
    // place first.
    getContentTextView.invoke(contentTv)

    title?.let {
        titleTv.text = title
    }
    content?.let {
        contentTv.text = it
    }

    close.setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * Holds the permission explanation dialog while it is open; its onDismiss resets it to null.
 */
var perssionDialog: MaterialDialog? = null

/**
 * 权限说明弹窗
 */
fun AppCompatActivity.showPerssionDialog(
    titleStr: String = "设备权限使用说明",
    contentStr: String
) {
    // Each call builds a new dialog and overwrites the field; CustomModalDialog receives
    // Gravity.TOP.
    perssionDialog = MaterialDialog(this, CustomModalDialog(Gravity.TOP))
    perssionDialog?.onDismiss {
        perssionDialog = null
    }
    perssionDialog?.setContentView(R.layout.layout_permission_llustrate_dialog)

    val titleTv = perssionDialog?.findViewById<TextView>(R.id.tv_title)
    val contentTv = perssionDialog?.findViewById<TextView>(R.id.tv_content)

    titleTv?.text = titleStr
    contentTv?.text = contentStr

    perssionDialog?.show()
}

/**
 * 充值手机号提醒弹框
 */
fun Fragment.showNotifyRechargePhoneDialog(
    onSure: () -> Unit,
    onNoPop: () -> Unit
) {
    // Returns without showing anything when the fragment is not attached to an activity.
    val context = activity ?: return
    val dialog = MaterialDialog(context, CustomModalDialog())
    dialog.setContentView(R.layout.layout_notify_recharge_phone_dialog)

    val goTo = dialog.findViewById<ImageView>(R.id.iv_goto)
    val noPop = dialog.findViewById<TextView>(R.id.tv_no_pop)
    val close = dialog.findViewById<ImageView>(R.id.iv_close)

    // Sure and no-pop close the dialog and then run their callback. The close icon only dismisses.
    goTo.clickNoRepeat {
        dialog.dismiss()
        onSure.invoke()
    }

    noPop.clickNoRepeat {
        dialog.dismiss()
        onNoPop.invoke()
    }

    close.clickNoRepeat {
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * 充值成功的提示
 */
fun Fragment.showRechargeSuccessDialog(
) {
    // 每个用户只提示一次
    val rechargeSuccessFlag =
        (appViewModel.userInfo.value)?.userId.orEmpty() + "_1"
    // The flag is the user id plus the suffix _1, for example id 42 gives 42_1. It is checked
    // through TeamBeatBossRedDot and saved before the dialog is built, so the dialog appears at
    // most once per saved flag.
    val isRechargeSuccess = TeamBeatBossRedDot.calContainActivity(rechargeSuccessFlag)
    if (isRechargeSuccess)
        return
    TeamBeatBossRedDot.saveNewActivity(rechargeSuccessFlag)
    val context = activity ?: return
    val dialog = MaterialDialog(context, CustomModalDialog())
    dialog.setContentView(R.layout.layout_recharge_success_dialog)

    val phoneLl = dialog.findViewById<LinearLayout>(R.id.ll_phone)
    val phoneTv = dialog.findViewById<TextView>(R.id.tv_phone)
    val ok = dialog.findViewById<ImageView>(R.id.iv_ok)
    val close = dialog.findViewById<ImageView>(R.id.iv_close)

    // The number to call is whatever text the phone TextView holds at tap time.
    phoneLl.clickNoRepeat {
        checkCallPhonePermission(context, dialog, phoneTv.text.toString())
    }

    ok.clickNoRepeat {
        dialog.dismiss()
    }

    close.clickNoRepeat {
        dialog.dismiss()
    }

    dialog.show()
}


/**
 * Calls the number when CALL_PHONE is granted. If it is not, this only asks for the permission
 * with request code CALL_PHONE and leaves the dialog open, so the user must tap the phone row
 * again after granting.
 */
private fun checkCallPhonePermission(context: FragmentActivity, dialog: MaterialDialog, phone: String) {
    if (ContextCompat.checkSelfPermission(context, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(context, arrayOf("android.permission.CALL_PHONE"), CALL_PHONE)
    } else {
        dialog.dismiss()
        val intent = Intent(Intent.ACTION_CALL)
        // ACTION_CALL dials at once with no dialer screen, which is why the permission check comes
        // first.
        intent.data = Uri.parse("tel://$phone")
        ActivityUtils.startActivity(intent)
    }
}

/**
 * Content can come from plain text or a spannable, and the hint row from either a string or a
 * spannable.
 */
fun AppCompatActivity.showReminderDialog(
    setSureAction: (() -> Unit)? = null,
    setCancelAction: (() -> Unit)? = null,
    title: String? = null,
    content: String? = null,
    contentSpannableString: SpannableString? = null,
    contentHint: String? = null,
    contentHintSpannableString: SpannableString? = null,
    cancelText: String? = null,
    showCancel: Boolean = true,
    sureText: String? = null,
    showSure: Boolean = true
) {
    val dialog = MaterialDialog(this)
    dialog.setContentView(R.layout.layout_reminder_dialog)

    val titleTv = dialog.findViewById<TextView>(R.id.tv_dialog_title)
    val contentTv = dialog.findViewById<TextView>(R.id.tv_dialog_content)
    val contentHintTv = dialog.findViewById<TextView>(R.id.tv_dialog_content_hint)
    // When both hint forms are given, the plain contentHint is applied second and wins if
    // non-empty.
    contentHintSpannableString?.also {
        contentHintTv.visibility = View.VISIBLE
        contentHintTv.text = contentHintSpannableString
    }
    contentHint?.also {
        if (contentHint.isNotEmpty()) {
            contentHintTv.visibility = View.VISIBLE
            contentHintTv.text = contentHint
        }
    }
    // The hint row is hidden only when both hint arguments are null.
    if (contentHintSpannableString == null && contentHint == null) {
        contentHintTv.visibility = View.GONE
    }
    val cancelTv = dialog.findViewById<TextView>(R.id.tv_dialog_cancel)
    val sureTv = dialog.findViewById<TextView>(R.id.tv_dialog_sure)

    if (!TextUtils.isEmpty(title)) {
        titleTv.text = title
    }
    // The spannable content is set first, then a non-empty plain content replaces it. Example:
    // contentSpannableString = S with content = "x" shows "x".
    contentSpannableString?.also {
        contentTv.text = contentSpannableString
    }
    if (!TextUtils.isEmpty(content)) {
        contentTv.text = content
    }
    if (showCancel) {
        cancelTv.visibility = View.VISIBLE
    } else {
        cancelTv.visibility = View.GONE
    }
    if (!TextUtils.isEmpty(cancelText)) {
        cancelTv.text = cancelText
    }
    if (showSure) {
        sureTv.visibility = View.VISIBLE
    } else {
        sureTv.visibility = View.GONE
    }
    if (!TextUtils.isEmpty(sureText)) {
        sureTv.text = sureText
    }

    // Both buttons dismiss before calling their optional callback.
    cancelTv.setOnClickListener {
        dialog.dismiss()
        setCancelAction?.invoke()
    }

    sureTv.setOnClickListener {
        dialog.dismiss()
        setSureAction?.invoke()
    }

    dialog.show()
}
