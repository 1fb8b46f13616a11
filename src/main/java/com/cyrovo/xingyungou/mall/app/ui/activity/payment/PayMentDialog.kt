/*
 * Presents a bottom payment sheet for one order: it shows the amount, hands the order number,
 * amount and quantity to the embedded payment view when the pay button is tapped, and relays the
 * outcome to the caller's PaymentResults. When a future deadline is given, a one-second
 * CountDownTimer rewrites the remaining time as HH:mm:ss and, on expiry, closes the sheet and
 * reports onEndCountdown. The timer is the only shared state; closing the dialog, including cancel
 * by back press or outside touch, goes through dismiss, which cancels it, so no tick runs after
 * the sheet is gone.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.payment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.systemUiVisibility
import com.cyrovo.xingyungou.mall.databinding.PayMentDialogLayoutBinding
import java.math.RoundingMode
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

/**
 * @param num 购买会员额数量
 * @param orderType 订单类型
 * @param endTime 订单结束时间
 */
class PayMentDialog(
    private val activity: Activity,
    private val orderType: PaymentScenario,
    private val orderSn: String,
    private val amount: String,
    private val num: String = "1",
    private val endTime: Long = 0L,
    private val paymentResults: PaymentResults,
    private val isVirtualProduct: Boolean = false
) : Dialog(activity, R.style.BottomDialogStyle) {

    private lateinit var binding: PayMentDialogLayoutBinding
    /**
     * Holds the running countdown so it can be cancelled before a new one starts and whenever the
     * sheet is dismissed.
     */
    var timer: CountDownTimer? = null

    /**
     * Configures the window at construction time, before onCreate: a full-width, 500dp-tall panel
     * anchored to the bottom, with transparent background and system bars, drawn into the display
     * cutout on API 28 and later.
     */
    init {
        val win: Window = window!!
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        win.decorView.setPadding(0, 0, 0, 0)
        // 设置点击外围消失
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        win.decorView.systemUiVisibility = systemUiVisibility
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        win.statusBarColor = Color.TRANSPARENT
        val wlp: WindowManager.LayoutParams = win.attributes
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wlp.height = ConvertUtils.dp2px(500f)
        win.navigationBarColor = Color.TRANSPARENT
        win.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            wlp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        //底部
        wlp.gravity = Gravity.BOTTOM
        // The edited attributes only take effect once they are assigned back to the window.
        win.attributes = wlp
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view =
            LayoutInflater.from(context).inflate(R.layout.pay_ment_dialog_layout, null)
        binding = PayMentDialogLayoutBinding.bind(view)
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        // amount is parsed with toInt, so it must be an integer string or NumberFormatException is
        // thrown; the currency sign is drawn at 14sp and the figure at 26sp.
        SpanUtils.with(tvAmount)
            .append("￥")
            .setFontSize(14, true)
            .append(getMoneyByYuan(amount.toInt(), false))
            .setFontSize(26, true)
            .create()
        ivClose.setOnClickListener {
            timer?.cancel()
            dismiss()
        }
        binding.paymentView.setPaymentScenario(orderType)
        binding.tvPayment.clickNoRepeat {
            // Success cancels the timer, closes the sheet and only then notifies the caller.
            binding.paymentView.startPayment(activity, orderSn, amount, num, object : PaymentResults {
                override fun onSuccess() {
                    timer?.cancel()
                    dismiss()
                    paymentResults.onSuccess()
                }

                // A failure only forwards the message; the sheet stays open and the countdown
                // keeps running, so payment can be started again.
                override fun onFailure(msg: String) {
                    paymentResults.onFailure(msg)
                }
            })
        }

        val currentTimeMillis = System.currentTimeMillis()
        binding.tvPayTime.text = "订单待支付，请尽快支付"
        // The countdown starts only for a positive deadline still in the future; with the default
        // endTime of 0 the static prompt above stays.
        if (endTime > 0 && endTime - currentTimeMillis > 0) {
            startCountTime(endTime)
        }
        "是否是虚拟产品:$isVirtualProduct".logd()
        val tvPayTips = view.findViewById<TextView>(R.id.tv_show_pay_desc)
        // The no-refund notice is shown only for virtual products; otherwise the text is cleared.
        tvPayTips.text = if (!isVirtualProduct) "" else "虚拟物品一经购买概不退换"

        setContentView(view)
    }

    /**
     * Overridden so that every way of closing the sheet stops the timer.
     */
    override fun dismiss() {
        timer?.cancel()
        super.dismiss()
    }
    private fun startCountTime(expirationTime: Long = 1655866759000) {
        //获取当前系统时间
        val currentTimeMillis = System.currentTimeMillis()
        timer?.cancel()
        // Duration runs from now to the deadline, ticking each second; any previous timer is
        // cancelled first so two never write to the same text view.
        timer = object : CountDownTimer(expirationTime - currentTimeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                println("+++++++" + millisUntilFinished / 1000)
                val nowTimeStamp = System.currentTimeMillis()  // 获取当前系统时间
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val endTimeStr: String = sdf.format(expirationTime)
                val nowTimeStr: String = sdf.format(nowTimeStamp)
                val df: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Formatting both times to whole seconds and parsing them back drops milliseconds,
                // so diff is a whole number of seconds. It is split into days, hours, minutes and
                // seconds; e.g. a diff of 3,725,000 ms gives 0 days, 1 hour, 2 minutes and 5
                // seconds, shown as 01:02:05. Only hours, minutes and seconds go into the text.
                try {
                    //结束时间
                    val endDate = df.parse(endTimeStr)
                    //当期系统时间
                    val nowDate = df.parse(nowTimeStr)

                    //相差毫秒数
                    val diff = endDate.time - nowDate.time
                    //计算相差天数
                    val days = diff / (1000 * 60 * 60 * 24)
                    //计算相差小时数
                    val hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
                    //计算相差分钟数
                    val minutes =
                        (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60)
                    //计算相差秒数
                    val seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000
                    // The "00" pattern pads each part to two digits, so 5 becomes 05.
                    val df2 = DecimalFormat("00")
                    df2.roundingMode = RoundingMode.FLOOR
                    SpanUtils.with(binding.tvPayTime)
                        .append("订单待支付，请在")
                        .append("${df2.format(hours)}:${df2.format(minutes)}:${df2.format(seconds)}")
                        .setForegroundColor(getCompatColor(context, R.color.colorPrimary))
                        .append("内支付")
                        .create()

                } catch (e: ParseException) {
                    // A parse failure skips this tick's update and leaves the previous text in
                    // place.
                    e.printStackTrace()
                }
            }
            // On expiry the sheet is closed and onEndCountdown reported only if it is still
            // showing.
            override fun onFinish() {
                timer?.cancel()
                if (isShowing) {
                    dismiss()
                    paymentResults.onEndCountdown()
                }
            }
        }.start()
    }

}
