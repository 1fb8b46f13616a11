package com.cyrovo.xingyungou.mall.app.ui.activity.goods

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsVo
import com.cyrovo.xingyungou.mall.app.ext.checkLogin
import com.cyrovo.xingyungou.mall.app.ext.formatMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.getHtmlData
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.inline
import com.cyrovo.xingyungou.mall.app.ext.openCustomerService
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestGoodsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.GoodsDetailVIewModel
import com.cyrovo.xingyungou.mall.app.weight.customView.CircleLineIndicator
import com.cyrovo.xingyungou.mall.databinding.ActivityGoodsDetailBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class GoodsDetailActivity : BaseActivity<GoodsDetailVIewModel, ActivityGoodsDetailBinding>() {

    private val mRequestGoodsViewModel: RequestGoodsViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // The key must match the one put in jumpGoodsDetailActivity.
        intent?.getStringExtra("goods_id")?.let {
            mViewModel.goodsId = it
        }

        mViewBind.swipeRefresh.init { lazyLoadData() }
        mViewBind.includeToolbar.toolbar.init(this, "商品介绍", true)


        initBanner()

        mViewBind.tvBuy.clickNoRepeat {
            if (!checkLogin())return@clickNoRepeat

            // The dialog opens only once the detail response has loaded.
            mViewModel.goodsDetailResponse?.let {
                // The first callback stores the chosen SKU and count, so reopening the dialog
                // starts from the last selection; the second one goes to checkout.
                showShopTypeDialog(it,mViewModel.selectedProductVo,mViewModel.selectedCount,{productVo, count ->
                    "数量:$count 选中的SKU:$productVo".logd()
                    mViewModel.selectedProductVo = productVo
                    mViewModel.selectedCount = count
                },{productVo, count ->
                    Timer().schedule(150){
                        GlobalScope.launch(Dispatchers.Main) {
                            "购买数量:$count 购买的SKU:$productVo".logd()

                            // If no SKU is selected or it has no id, an empty id is passed on.
                            val intent = GoodsOrderActivity.jumpGoodsOrderActivity(this@GoodsDetailActivity, productVo?.id?:"",count)
                            startActivity(intent)
                        }
                    }
                })

            }
        }

        mViewBind.llCustomerService.clickNoRepeat {
            "点击客服".logd()
            openCustomerService()
        }

        lazyLoadData()
    }

    private fun initBanner() {
        mViewBind.banner.setAdapter(object : BannerImageAdapter<String>(arrayListOf()) {
            override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                Glide.with(holder.itemView)
                    .load(data)
                    .into(holder.imageView)
            }
        }).addBannerLifecycleObserver(this).setIndicator(CircleLineIndicator(this))
    }

    //修改ToolBar的背景透明度
    private fun changeToolBarBackGroundColor(scrollDy: Int) {
        // Before the first layout pass measuredHeight is 0, so 48dp is used instead, which also
        // keeps the division below from dividing by zero.
        val toolbarHeight =
            if (mViewBind.includeToolbar.toolbar.measuredHeight <= 0) ConvertUtils.dp2px(48f) else mViewBind.includeToolbar.toolbar.measuredHeight
        // Alpha grows with scroll and caps at 255 once scrollDy reaches the toolbar height; e.g.
        // scrollDy 24 with a 48 px toolbar gives 24/48*255 = 127.5, drawn as alpha 127.
        val percentage = (scrollDy*1.0/toolbarHeight * 255).let {
            if (it > 255) 255.0 else it
        }

        mViewBind.includeToolbar.toolbar.run {
            // The white background and the black title fade in together with the same alpha.
            setBackgroundColor(Color.argb(percentage.toInt(), 255, 255, 255))
            findViewById<TextView>(R.id.toolbar_title)?.run {
                setTextColor(Color.argb(percentage.toInt(), 0, 0, 0))
            }
        }

    }

    private fun setImmersiveMode() {
        //使用沉浸式状态栏
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        //标题文字颜色
        StatusBarUtil.setLightMode(this, mViewBind.root)
        StatusBarUtil.setColor(this,getCompatColor(R.color.transparent),0)
    }

    /**
     * Runs on every start, so the status bar style is reapplied when returning to this screen.
     */
    override fun onStart() {
        super.onStart()
        setImmersiveMode()
    }

    companion object {
        /**
         * jump GoodsDetailActivity
         * @param packageContext goodsId
         */
        fun jumpGoodsDetailActivity(packageContext: Context, goodsId: String): Intent {
            return Intent(packageContext, GoodsDetailActivity::class.java).apply {
                putExtra("goods_id", goodsId)
            }
        }
    }

    //********************************懒加载********************************//
    /**
     * 懒加载
     */
    fun lazyLoadData(){
        mRequestGoodsViewModel.goodsDetail(mViewModel.goodsId?:"")
    }

    override fun createObserver() {
        super.createObserver()
        mRequestGoodsViewModel.goodsDetailResponse.observe(this) { resultState ->
            mViewBind.swipeRefresh.isRefreshing = false
            parseState(resultState, {
                mViewModel.goodsDetailResponse = it
                mViewBind.banner.setDatas(it.goodsVo?.imageList)
                setPrice(it.goodsVo)
            },
                {
                    ToastUtils.showShort(it.errorMsg)
                })
        }
    }

    fun setPrice(goodsVo: GoodsVo?){
        mViewBind.tvPrice.text = goodsVo?.price?.formatMoneyByYuan(false)?:""
        mViewBind.tvOriPrice.text = "市场价："+ (goodsVo?.pricePlatform?.formatMoneyByYuan(false)?:"")
        mViewBind.tvOriPrice.inline()

        mViewBind.tvSales.text = goodsVo?.totalSales?.toString()?:""
        mViewBind.tvDescription.text = goodsVo?.name?:""
        mViewBind.tvGoodsCashBack.text = goodsVo?.cashReturn?.formatMoneyByYuan(true)?:""
        // The market price is hidden unless isActivityPrice is exactly 1; a null flag also hides
        // it.
        if (!(goodsVo?.isActivityPrice == 1)){
            mViewBind.tvOriPrice.visibility = View.GONE
        }
        // A missing description loads an empty HTML body.
        mViewBind.webContent.loadData((goodsVo?.description?:"").getHtmlData(), "text/html", "utf-8")
    }


}
