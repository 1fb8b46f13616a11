/*
 * Shows a profile header with the user name, ID, avatar, three account amounts and a membership
 * badge, and passes taps on its areas to a single listener. The click handlers set up in
 * onInitBaseView call the MyHeadCallback stored by setHeadViewClick. Each tap carries a
 * MyHeadClickType so one handler can branch on it. setUserInfo fills the fields from a UserInfo,
 * or resets them to placeholders when the user is logged out. setPrivilegeCard fills the
 * membership text, but it picks its title from the shared appViewModel user rather than from the
 * data last passed to setUserInfo.
 */
package com.cyrovo.xingyungou.mall.app.weight.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.appViewModel
import com.cyrovo.xingyungou.mall.app.data.model.bean.PrivilegeCardResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.UserInfo
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.util.CacheUtil
import com.cyrovo.xingyungou.mall.app.weight.base.BaseView
import com.cyrovo.xingyungou.mall.databinding.ViewMyHeadLayoutBinding
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class MyHeadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseView<ViewMyHeadLayoutBinding>(context, attrs) {

    /**
     * Receives every tap from the header, and the view passes itself so a handler can call
     * setUserInfo or setPrivilegeCard back on it.
     */
    interface MyHeadCallback {
        fun onHeadViewClick(view: View, type: MyHeadClickType, headView: MyHeadView)
    }

    /**
     * Stays null until setHeadViewClick is called. The click lambdas read it at tap time, so taps
     * before then are dropped, and the listener may be set before or after onInitBaseView runs.
     */
    private var callback: MyHeadCallback? = null

    override fun onBindView(): ViewMyHeadLayoutBinding {
        // Inflates with attachToParent set to true, so the layout's root is added directly under
        // this view.
        return ViewMyHeadLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onInitBaseView() {

        // Every area is wired the same way: clickNoRepeat passes the tapped view and a distinct
        // MyHeadClickType to the current callback.
        mViewBind.llMyOrder.clickNoRepeat {
            callback?.onHeadViewClick(it, MyHeadClickType.MY_ORDER, this)
        }

        mViewBind.llMyWallet.clickNoRepeat {
            callback?.onHeadViewClick(it, MyHeadClickType.MY_WALLET, this)
        }

        mViewBind.llCoupons.clickNoRepeat {
            callback?.onHeadViewClick(it, MyHeadClickType.COUPONS, this)
        }

        mViewBind.llService.clickNoRepeat {
            callback?.onHeadViewClick(it, MyHeadClickType.SERVICE, this)
        }

        mViewBind.llAddress.clickNoRepeat {
            callback?.onHeadViewClick(it, MyHeadClickType.ADDRESS, this)
        }

        mViewBind.llCertification.clickNoRepeat {
            callback?.onHeadViewClick(it, MyHeadClickType.CERTIFICATION, this)
        }

        mViewBind.tvOpenVip.clickNoRepeat {
            callback?.onHeadViewClick(it, MyHeadClickType.OPEN_VIP, this)
        }

        mViewBind.ivLogin.clickNoRepeat {
            callback?.onHeadViewClick(it, MyHeadClickType.LOGIN, this)
        }

        mViewBind.ivSet.clickNoRepeat {
            callback?.onHeadViewClick(it, MyHeadClickType.SET, this)
        }

        mViewBind.llBottomView.clickNoRepeat {
            callback?.onHeadViewClick(it, MyHeadClickType.BOTTOM, this)
        }

    }

    fun setHeadViewClick(callback: MyHeadCallback) {
        this.callback = callback
    }

    /**
     * 设置用户信息
     */
    fun setUserInfo(info: UserInfo? = null) {
        mViewBind.run {
            // The three amounts are reset first, so a missing userBag or amount shows a dash
            // rather than a value from an earlier call.
            tvEntry.text = "-"
            tvTotal.text = "-"
            tvWithdraw.text = "-"
            // The logged-in layout needs both the cached login flag and a non-null info; if either
            // is missing, the placeholder branch runs.
            if (CacheUtil.isLogin() && info != null) {
                llAccount.visibility = View.VISIBLE
                llAccountNo.visibility = View.GONE
                // A null name, ID or avatar keeps whatever the view showed before; only an empty
                // avatar string forces the default profile image.
                info.userName?.let {
                    tvUserName.text = it
                }
                info.userId?.let {
                    tvUserId.text = "ID：${it}"
                }
                info.avatar?.let { img ->
                    if (img.isNotEmpty()) {
                        Glide.with(appContext)
                            .load(img)
                            .error(R.drawable.common_profile)
                            .into(ivLogin)
                    } else {
                        ivLogin.setImageResource(R.drawable.common_profile)
                    }
                }

                info.userBag?.let {
                    it.entryAmount?.let {
                        // Each amount is cut to an Int with toInt() before getMoneyByYuan(false)
                        // formats it.
                        tvEntry.text = it.toInt().getMoneyByYuan(false)
                    }
                    it.totalAmount?.let {
                        tvTotal.text = it.toInt().getMoneyByYuan(false)
                    }
                    it.withdrawAmount?.let {
                        tvWithdraw.text = it.toInt().getMoneyByYuan(false)
                    }
                }

                // Privileged users get the selected badge, no red coupon marker and one button
                // label. Everyone else gets the plain badge, the marker and the other label, which
                // matches the logged-out state.
                if (info.isPrivilegeUser) {
                    ivVipImage.background = appContext.getDrawable(R.drawable.vip_icon_select_small)
                    ivRedCoupons.visibility = View.GONE

                    tvOpenVip.text = "查看权益"
                } else {
                    ivVipImage.background = appContext.getDrawable(R.drawable.vip_icon_small)
                    ivRedCoupons.visibility = View.VISIBLE
                    tvOpenVip.text = "开通会员"
                }
            } else {
                tvUserName.text = "-"
                tvUserId.text = "ID：-"
                // Goes through Glide rather than setImageResource, with the default avatar as the
                // error drawable, so any earlier Glide load into ivLogin is replaced as well.
                Glide.with(appContext)
                    .load("")
                    .error(R.drawable.common_profile)
                    .into(ivLogin)
                llAccount.visibility = View.GONE
                llAccountNo.visibility = View.VISIBLE
                ivVipImage.background = appContext.getDrawable(R.drawable.vip_icon_small)
                ivRedCoupons.visibility = View.VISIBLE
                tvOpenVip.text = "开通会员"
            }
        }
    }

    /**
     * 设置权益信息
     */
    fun setPrivilegeCard(privilegeCardResponse: PrivilegeCardResponse) {
        mViewBind.run {
            // A null name keeps the old text, while either title is assigned even when it is null.
            privilegeCardResponse.name?.let {
                tvVipName.text = it
            }
            // Membership is read from appViewModel.userInfo, not from this view. A null user
            // counts as not privileged, so this title can disagree with the badge if setUserInfo
            // was given different data.
            if (appViewModel.userInfo.value?.let { it.isPrivilegeUser } == true) {
                tvVipInfo.text = privilegeCardResponse.openTitle
            } else {
                tvVipInfo.text = privilegeCardResponse.notOpenTitle
            }
        }
    }

    /**
     * Returns the same layout that onBindView inflates through its binding class.
     */
    override fun onLayoutId(): Int {
        return R.layout.view_my_head_layout
    }

}
