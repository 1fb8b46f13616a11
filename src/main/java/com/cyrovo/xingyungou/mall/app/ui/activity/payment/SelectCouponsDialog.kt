/*
 * Shows the coupons as a bottom dialog where at most one can be marked selected. It writes a
 * summary line with the number chosen and the discount, and on confirm returns the chosen coupon
 * and its index through the callback. The constructor sizes and places the window. onCreate
 * inflates the layout, may preselect the first coupon, wires the clicks and sets the content.
 * After that, setCurrSelectItem updates the selection flags, the remembered item, the summary and
 * the refresh together. The caller's list becomes the adapter's data and is changed in place, so
 * the caller sees the new isSelect values.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.payment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.CouponListItem
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.loadServiceInit
import com.cyrovo.xingyungou.mall.app.ext.showShortToast
import com.cyrovo.xingyungou.mall.app.ext.systemUiVisibility
import com.cyrovo.xingyungou.mall.app.ui.adapter.SelectCouponsAdapter
import com.cyrovo.xingyungou.mall.app.weight.customView.CustomCallback
import com.cyrovo.xingyungou.mall.databinding.LayoutSelectCouponsDialogBinding
import com.kingja.loadsir.core.LoadService
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class SelectCouponsDialog(
    context: Context,
    private val isShowDefaultCoupon: Boolean,
    private val dataList: ArrayList<CouponListItem>,
    private val changeItemSelect: (item: CouponListItem, position: Int) -> Unit,
) : Dialog(context, R.style.BottomDialogStyle) {
    private lateinit var binding: LayoutSelectCouponsDialogBinding
    private lateinit var loadsir: LoadService<Any>
    private lateinit var mAdapter: SelectCouponsAdapter
    /**
     * Stays null until setCurrSelectItem runs; while it is null, confirm shows a toast instead of
     * returning anything.
     */
    private var currItem: CouponListItem? = null

    init {
        window!!.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            this@SelectCouponsDialog.setCancelable(true)
            this@SelectCouponsDialog.setCanceledOnTouchOutside(true)
            decorView.systemUiVisibility = systemUiVisibility
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            val params: WindowManager.LayoutParams = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // The width fills the screen and the height is fixed at 500dp converted to pixels; the
            // gravity set below pins the window to the bottom.
            params.height = ConvertUtils.dp2px(500f)
            navigationBarColor = Color.TRANSPARENT
            setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES  //设置控制延伸区域到耳朵区
            }
            params.gravity = Gravity.BOTTOM
            // The params object is edited first and then assigned back, so all the changes above
            // apply at once.
            attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_select_coupons_dialog, null)
        binding = LayoutSelectCouponsDialogBinding.bind(view)
        initEmpty()
        mAdapter = SelectCouponsAdapter(arrayListOf())
        // Preselection happens only when nothing arrives selected and the flag allows it; for
        // example, three unselected coupons become [true, false, false].
        var isSelect = dataList.filter { it.isSelect }
        if (isSelect.isEmpty() && isShowDefaultCoupon)
            dataList.map {
                it.isSelect = dataList.indexOf(it) == 0
            }
        // the adapter library keeps the data setter internal
        @Suppress("INVISIBLE_SETTER")
        mAdapter.data = dataList
        // Any item found is passed with isFirst true, so the toggle keeps it selected and the
        // summary shows it, instead of turning it off.
        mAdapter.getCurrSelectItem()?.let { item ->
            setCurrSelectItem(mAdapter.data.indexOf(item), true)
        }
        val mLinearLayoutManager = LinearLayoutManager(view.context)
        mLinearLayoutManager.orientation = RecyclerView.VERTICAL//方向
        // A tap on a row toggles that row: tapping the selected coupon again leaves none selected.
        binding.recyclerView.setOnItemClickListener { _, adapterPosition ->
            setCurrSelectItem(adapterPosition)
        }
        binding.recyclerView.init(mLinearLayoutManager, mAdapter, false)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvSure.clickNoRepeat {
            currItem?.let {
                dismiss()
                // The dialog is dismissed before the callback runs, and the index is looked up
                // again in the adapter's data.
                changeItemSelect.invoke(it, mAdapter.data.indexOf(it))
            } ?: showShortToast("暂无优惠券～")
        }
        binding.tvChoose.setOnClickListener {
            // Selects position 0 through the same toggle, so a second tap clears it; an empty list
            // is ignored by the bound check.
            setCurrSelectItem(0)
        }
        setContentView(view)

    }

    /**
     * 设置选中item
     */
    private fun setCurrSelectItem(adapterPosition: Int, isFirst: Boolean = false) {
        // Positions at or past the end, for example any position in an empty list, change nothing.
        if (adapterPosition < mAdapter.data.size) {
            currItem = mAdapter.data[adapterPosition]
            // 修改选中状态
            mAdapter.data.map { item ->
                if (currItem == item) {
                    // With isFirst true the item is forced on; otherwise it flips, so true becomes
                    // false and false becomes true.
                    item.isSelect = isFirst || !item.isSelect
                } else {
                    item.isSelect = false
                }
            }
            // A null discount counts as 0; the count shown is 1 while the item is selected and 0
            // after a deselect.
            if (mAdapter.data[adapterPosition].isSelect) {
                setCouponTitle(mAdapter.data[adapterPosition].discountAmount ?: 0, 1)
            } else {
                setCouponTitle(0, 0)
            }
            // A full refresh is needed because any row's flag may have changed.
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun initEmpty() {
        loadsir = binding.recyclerView.loadServiceInit {}
        // Customizes the empty view: it sets the tip text and hides the gift view.
        loadsir.setCallBack(CustomCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tv_tips_title)
                .text = "还没有优惠券哦，去逛逛吧~"
            view.findViewById<TextView>(R.id.iv_gift).visibility = View.GONE
        }
    }


    private fun setCouponTitle(discount: Int, num: Int) {
        // With no coupons the summary text is left unchanged.
        if (dataList.isEmpty()) return
        SpanUtils.with(binding.tvTipsTitle)
            .append("已选择")
            .append(num.toString())
            .setForegroundColor(context.getCompatColor(R.color.colorPrimary))
            .append("张优惠券，共优惠")
            .append(discount.getMoneyByYuan(true).toString())
            .setForegroundColor(context.getCompatColor(R.color.colorPrimary))
            .create()
    }
}
