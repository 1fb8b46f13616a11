package com.cyrovo.xingyungou.mall.app.ext

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.ui.activity.WebViewActivity
import com.cyrovo.xingyungou.mall.app.util.SettingUtil
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.google.gson.Gson
import me.hgj.jetpackmvvm.base.appContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The tenant this build serves, sent with every request and login. */
val tenantId = "1"

/** The channel this build was published through. */
val channel = "official"

/** The servers the settings screen switches between: development, test, production. */
val baseUrlList = listOf("https://dev.api.mall.example", "https://test.api.mall.example", "https://api.mall.example")

/** A JSON request body of this map; null values are left out. */
fun Map<String, Any?>.toReqestBoby(): RequestBody =
    Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

fun Context.getCompatColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

fun showShortToast(msg: String?) = Toast.makeText(appContext, msg ?: "", Toast.LENGTH_SHORT).show()

fun showLongToast(msg: String?) = Toast.makeText(appContext, msg ?: "", Toast.LENGTH_LONG).show()

fun Activity.hideSoftKeyboard() {
    currentFocus?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Activity.popActivity() = finish()

/** A mainland mobile number: 11 digits starting with 1. */
fun String.checkPhoneNum(): Boolean = matches(Regex("^1\\d{10}$"))

/** A password of 6 to 16 letters or digits. */
fun String.checkPassWord(): Boolean = matches(Regex("^[A-Za-z0-9]{6,16}$"))

/** Fen to yuan; [isFillZero] keeps two decimals, otherwise trailing zeros go. */
fun Int.getMoneyByYuan(isFillZero: Boolean = false): String {
    val yuan = BigDecimal(this).movePointLeft(2)
    return if (isFillZero) yuan.setScale(2).toPlainString()
    else yuan.stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }.toPlainString()
}

/** Fen to yuan without trailing zeros; [isShowSign] puts "¥" before it ("¥12.5"), else "12.5". */
fun Int.formatMoneyByYuan(isShowSign: Boolean = true): String =
    (if (isShowSign) "¥" else "") + getMoneyByYuan(false)

fun isToday(millis: Long): Boolean {
    val day = Calendar.getInstance().apply { timeInMillis = millis }
    val now = Calendar.getInstance()
    return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}

fun String.toDate(pattern: String): Date? = runCatching { SimpleDateFormat(pattern, Locale.CHINA).parse(this) }.getOrNull()

fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(this)

/** Strikes the text through, as for an original price. */
fun TextView.inline() {
    paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.setTColor(@ColorRes id: Int) = setTextColor(context.getCompatColor(id))

/** Full-width bottom dialogs draw under the status bar. */
val systemUiVisibility: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

/** An HTML page around a goods description that fits its images to the screen width. */
fun String.getHtmlData(): String =
    "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
        "<style>img{max-width:100%;height:auto;}body{margin:0;}</style></head><body>$this</body></html>"

fun String.toSpannableStringByColor(color: Int, start: Int, end: Int): CharSequence =
    SpannableString(this).apply { setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

fun String.toSpannableStringBySp(sp: Int, start: Int, end: Int): CharSequence =
    SpannableString(this).apply { setSpan(AbsoluteSizeSpan(sp, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** Titles the screen's toolbar; [showBack] shows a back button that closes [activity]. */
fun Toolbar.init(activity: Activity, title: String, showBack: Boolean = true): Toolbar {
    findViewById<TextView>(R.id.toolbar_title)?.text = title
    findViewById<View>(R.id.toolbar_back_button)?.let {
        it.visibility = if (showBack) View.VISIBLE else View.GONE
        it.setOnClickListener { activity.finish() }
    }
    return this
}

fun <T : RecyclerView> T.init(
    layoutManager: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): T {
    this.layoutManager = layoutManager
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

fun SwipeRefreshLayout.init(onRefresh: () -> Unit) {
    setColorSchemeColors(SettingUtil.getColor(context))
    setOnRefreshListener { onRefresh() }
}

/** Pages over [fragments]; the list stays live, so callers may refill it and notify the adapter. */
fun ViewPager2.init(activity: FragmentActivity, fragments: ArrayList<Fragment>, isUserInputEnabled: Boolean = true): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/** The Fragment-hosted form of [init]. */
fun ViewPager2.initFragment(fragment: Fragment, fragments: ArrayList<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/** An item click listener that drops clicks coming less than [nbTimes] ms after the last one. */
fun BaseQuickAdapter<*, *>.setNbOnItemClickListener(
    nbTimes: Long = 500,
    action: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit
) {
    var last = 0L
    setOnItemClickListener { adapter, view, position ->
        val now = System.currentTimeMillis()
        if (now - last >= nbTimes) {
            last = now
            action(adapter, view, position)
        }
    }
}

/** A plain message dialog with one action button and one that only closes it. */
fun AppCompatActivity.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = ""
) {
    AlertDialog.Builder(this).setTitle(title).setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveAction() }
        .apply { if (negativeButtonText.isNotEmpty()) setNegativeButton(negativeButtonText, null) }
        .show()
}

/** Gives the status bar the theme [color]. */
fun Activity.setUiTheme(color: Int) = StatusBarUtil.setColor(this, color, 0)

/** Opens the online customer-service page. */
fun Activity.openCustomerService() =
    startActivity(WebViewActivity.jumpWebActivity(this, "在线客服", "https://agreement.example/customerService.html"))
