/*
 * Shows a product detail screen: it loads the product by the id from the intent, fills the banner,
 * price fields and HTML description, and lets the user pick a SKU and a quantity in a bottom-sheet
 * dialog before opening the order screen. initView wires up refresh and the buttons, then calls
 * lazyLoadData. createObserver takes the result and stores it in mViewModel.goodsDetailResponse,
 * and the buy button needs that value before it opens the dialog. The dialog marks one tag per
 * spec group as selected and finds the SKU whose joined values match. It reports each change and
 * the final purchase through two callbacks, and the activity keeps the SKU and count so reopening
 * the dialog shows them again.
 */
package com.cyrovo.xingyungou.mall.app.ui.activity.goods

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.base.BaseActivity
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsDetailResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsDetailsTagBean
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsSpecs
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsVo
import com.cyrovo.xingyungou.mall.app.data.model.bean.ProductVo
import com.cyrovo.xingyungou.mall.app.ext.checkLogin
import com.cyrovo.xingyungou.mall.app.ext.formatMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.getCompatColor
import com.cyrovo.xingyungou.mall.app.ext.getHtmlData
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ext.inline
import com.cyrovo.xingyungou.mall.app.ext.openCustomerService
import com.cyrovo.xingyungou.mall.app.ui.adapter.SelectProductSpecificationsAdapter
import com.cyrovo.xingyungou.mall.app.util.StatusBarUtil
import com.cyrovo.xingyungou.mall.app.viewmodel.reqest.RequestGoodsViewModel
import com.cyrovo.xingyungou.mall.app.viewmodel.state.GoodsDetailVIewModel
import com.cyrovo.xingyungou.mall.app.weight.customView.CircleLineIndicator
import com.cyrovo.xingyungou.mall.app.weight.customView.NoScrollSwipeRecyclerView
import com.cyrovo.xingyungou.mall.databinding.ActivityGoodsDetailBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import java.util.Timer
import kotlin.concurrent.schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.getScreenHeight
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

class GoodsDetailActivity : BaseActivity<GoodsDetailVIewModel, ActivityGoodsDetailBinding>() {

    /**
     * Scoped to this activity; createObserver observes its goodsDetailResponse, and lazyLoadData
     * triggers it.
     */
    private val mRequestGoodsViewModel: RequestGoodsViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra, goodsId keeps its current value, and lazyLoadData sends an empty id
        // if that value is null.
        intent?.getStringExtra("goods_id")?.let {
            mViewModel.goodsId = it
        }

        // Pull-to-refresh reruns the same request; the observer turns the spinner off on both
        // success and failure.
        mViewBind.swipeRefresh.init { lazyLoadData() }
        mViewBind.includeToolbar.toolbar.init(this, "商品介绍", true)


        initBanner()

        // Nothing happens until the user is logged in and the detail response has arrived.
        mViewBind.tvBuy.clickNoRepeat {
            if (!checkLogin())return@clickNoRepeat

            mViewModel.goodsDetailResponse?.let {
                // The first callback saves every selection change, so the next opening restores
                // that SKU and count. The second callback runs after the dialog has already
                // dismissed itself on buy.
                showShopTypeDialog(it,mViewModel.selectedProductVo,mViewModel.selectedCount,{productVo, count ->
                    "数量:$count 选中的SKU:$productVo".logd()
                    mViewModel.selectedProductVo = productVo
                    mViewModel.selectedCount = count
                },{productVo, count ->
                    val timer = Timer()
                    // The order screen starts 150 ms later. The timer task runs off the main
                    // thread, so it cancels its own Timer and hops to Dispatchers.Main before
                    // calling startActivity. A SKU that is null or has no id is passed as an empty
                    // string.
                    timer.schedule(150){
                        timer.cancel()
                        GlobalScope.launch(Dispatchers.Main) {
                            "购买数量:$count 购买的SKU:$productVo".logd()

                            startActivity(GoodsOrderActivity.jumpGoodsOrderActivity(this@GoodsDetailActivity, productVo?.id?:"",count))
                        }
                    }
                })

            }
        }

        mViewBind.llCustomerService.clickNoRepeat {
            "点击客服".logd()
            openCustomerService()
        }

        // First load; later loads come only from pull-to-refresh.
        lazyLoadData()
    }

    private fun initBanner() {
        // The banner starts with an empty list; the observer fills it through setDatas with the
        // product's image URLs.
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
        // Before layout the toolbar's measured height is 0, so 48dp is used instead.
        val toolbarHeight =
            if (mViewBind.includeToolbar.toolbar.measuredHeight <= 0) ConvertUtils.dp2px(48f) else mViewBind.includeToolbar.toolbar.measuredHeight
        // For example, a scroll of 24 on a 48-pixel toolbar gives 0.5 × 255 = 127.5, or alpha 127.
        // Any scroll at or beyond the toolbar height is capped at 255.
        val percentage = (scrollDy*1.0/toolbarHeight * 255).let {
            if (it > 255) 255.0 else it
        }

        mViewBind.includeToolbar.toolbar.run {
            // The white background and the black title share one alpha, so the title fades in
            // together with the background.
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

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the status bar settings are applied again each time the screen
        // returns to view.
        setImmersiveMode()
    }

    companion object {
        /**
         * jump GoodsDetailActivity
         * @param packageContext goodsId
         */
        fun jumpGoodsDetailActivity(packageContext: Context, goodsId: String): Intent {
            // The key "goods_id" must match the one initView reads.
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
        // A null id is sent as an empty string rather than skipping the request.
        mRequestGoodsViewModel.goodsDetail(mViewModel.goodsId?:"")
    }

    override fun createObserver() {
        super.createObserver()
        mRequestGoodsViewModel.goodsDetailResponse.observe(this) { resultState ->
            mViewBind.swipeRefresh.isRefreshing = false
            parseState(resultState, {
                // Stored before the views are filled; the buy button reads this field.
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
        // The market price is hidden unless isActivityPrice is exactly 1; a null goodsVo or flag
        // counts as not 1.
        if (!(goodsVo?.isActivityPrice == 1)){
            mViewBind.tvOriPrice.visibility = View.GONE
        }
        // A null description loads an empty string wrapped by getHtmlData.
        mViewBind.webContent.loadData((goodsVo?.description?:"").getHtmlData(), "text/html", "utf-8")
    }


}

/**
 * 选中规格弹框
 */
fun Activity.showShopTypeDialog(
    goodsDetailResponse: GoodsDetailResponse,
    initProductVo: ProductVo?,
    initCount: Int,
    setSelectedProductVo: (productVo: ProductVo?, count: Int) -> Unit,
    onBuyAction: ((productVo: ProductVo?, count: Int) -> Unit)
) {
    // The peek height is set to the whole screen height, so the wrap-content sheet opens at its
    // full height instead of partly collapsed.
    val materialDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        setPeekHeight(this@showShopTypeDialog.getScreenHeight())
    }
    materialDialog.customView(R.layout.layout_select_product_specifications, noVerticalPadding = true)
    val customView = materialDialog.getCustomView()
    val customRecyclerView =
        customView.findViewById<NoScrollSwipeRecyclerView>(R.id.noRecyclerView)
    val selectProductSpecificationsAdapter = SelectProductSpecificationsAdapter(ArrayList())
    val iv_production_image: ImageView = customView.findViewById(R.id.iv_production_image)
    val tv_production_price: TextView = customView.findViewById(R.id.tv_production_price)
    val tv_selected_production_name: TextView =
        customView.findViewById(R.id.tv_selected_production_name)
    val tv_selected_sku_minus: ImageView = customView.findViewById(R.id.tv_selected_sku_minus)
    val tv_selected_sku_count: TextView = customView.findViewById(R.id.tv_selected_sku_count)
    val tv_selected_sku_add: ImageView = customView.findViewById(R.id.tv_selected_sku_add)
    val tv_selected_sku_stock: TextView = customView.findViewById(R.id.tv_selected_sku_stock)


    /**
     * 默认是进来之前是未选中的
     * 如果进来之前已经选中了  需要回显 选中的数据
     *
     */
    var selectCount = initCount


    // The tags are rebuilt unselected from specsValList each time the dialog opens, which clears
    // flags left over from the previous opening before the restore or default step below.
    goodsDetailResponse.goodsSpecsList?.forEach {
        it.specsValBean = it.specsValList?.map {
            GoodsDetailsTagBean(it, false)
        }?.toList() ?: ArrayList()
    }
    // Restore: each value of the saved SKU marks the first equal tag in every group that contains
    // it. The saved SKU and count are already held by the caller, so they are not reported back
    // here.
    if (initProductVo != null) {
        initProductVo.specsValList?.forEach { specsVal ->
            goodsDetailResponse.goodsSpecsList?.forEach {
                it.specsValBean?.firstOrNull { itt ->
                    itt.specsVal == specsVal
                }?.select = true
            }
        }
        dealSelectedProductionShow(
            tv_production_price,
            tv_selected_production_name,
            tv_selected_sku_stock,
            customView,
            iv_production_image,
            initProductVo
        )
    } else {
        /**
         * 默认选中  选第一个
         */
        goodsDetailResponse.goodsSpecsList?.forEach {
            // Default: the first tag of each group is selected. With groups [Red, Blue] and [S,
            // M], Red and S are selected and the lookup compares against "Red,S".
            it.specsValBean?.firstOrNull()?.select = true
        }
        val productVo = dealSelectedProduction(goodsDetailResponse)
        dealSelectedProductionShow(
            tv_production_price,
            tv_selected_production_name,
            tv_selected_sku_stock,
            customView,
            iv_production_image,
            productVo
        )
        // Sends the default SKU back so the caller holds it even if the user never taps a tag.
        setSelectedProductVo(productVo, selectCount)
    }


    customRecyclerView?.init(
        LinearLayoutManager(customView.context),
        selectProductSpecificationsAdapter
    )
    // The adapter gets the same GoodsSpecs objects that dealSelectedProduction reads, so the
    // lookup on click sees whatever select flags those objects hold at that moment.
    selectProductSpecificationsAdapter.setList(goodsDetailResponse.goodsSpecsList ?: ArrayList())
    selectProductSpecificationsAdapter.setOnSelectProductSpecificationsListener(object :
        SelectProductSpecificationsAdapter.OnSelectProductSpecificationsListener {
        override fun onChildItemClick(
            position: Int,
            item: GoodsSpecs,
            childPosition: Int,
            childItem: GoodsDetailsTagBean
        ) {
            // The SKU is recomputed from the current flags; the count stays as it is.
            val productVo = dealSelectedProduction(goodsDetailResponse)
            dealSelectedProductionShow(
                tv_production_price,
                tv_selected_production_name,
                tv_selected_sku_stock,
                customView,
                iv_production_image,
                productVo
            )

            setSelectedProductVo(productVo, selectCount)


        }
    })
    /**
     * 取消按钮
     */
    val fl_cancel: FrameLayout = customView.findViewById(R.id.fl_cancel)
    fl_cancel.clickNoRepeat {
        materialDialog.dismiss()
    }
    // Shows the count passed in, so a restored quantity appears on open.
    tv_selected_sku_count.text = selectCount.toString()


    /**
     * 减少数量
     */
    tv_selected_sku_minus.setOnClickListener {
        // The count stops at 1; each change recomputes the SKU and reports it together with the
        // new count.
        if (selectCount > 1) {
            selectCount -= 1
            tv_selected_sku_count.text = selectCount.toString()
            setSelectedProductVo(dealSelectedProduction(goodsDetailResponse), selectCount)
        }

    }
    /**
     * 增加数量
     */
    tv_selected_sku_add.setOnClickListener {
        // Each tap raises the count by one and reports it together with the recomputed SKU.
        selectCount += 1
        tv_selected_sku_count.text = selectCount.toString()
        setSelectedProductVo(dealSelectedProduction(goodsDetailResponse), selectCount)
    }


    /**
     * 购买
     */
    val tv_selected_sku_buy: TextView = customView.findViewById(R.id.tv_selected_sku_buy)
    tv_selected_sku_buy.clickNoRepeat {
        // The dialog closes first, then the SKU is recomputed; it can be null when no product
        // matches the selected values.
        materialDialog.dismiss()
        val productVo = dealSelectedProduction(goodsDetailResponse)
        onBuyAction.invoke(productVo, selectCount)
    }


    materialDialog.show()
}

//处理选中的数据 展示
private fun dealSelectedProductionShow(
    tv_production_price: TextView,
    tv_selected_production_name: TextView,
    tv_selected_sku_stock: TextView,
    customView: View,
    iv_production_image: ImageView,
    productVo: ProductVo?
) {
    // With no matching SKU, the three text fields are cleared but the last loaded image stays.
    if (productVo != null) {
        Glide.with(customView.context).load(productVo.image).into(iv_production_image)
        tv_production_price.text = productVo.price?.formatMoneyByYuan(false) ?: ""
        tv_selected_production_name.text = productVo.specsValList?.joinToString(",") ?: ""
        tv_selected_sku_stock.text = productVo.stock?.toString() ?: ""
    } else {
        tv_production_price.text = ""
        tv_selected_production_name.text = ""
        tv_selected_sku_stock.text = ""
    }
}

//根据选中的规格找到对应的商品
private fun dealSelectedProduction(goodsDetailResponse: GoodsDetailResponse): ProductVo? {
    // Collects the selected value of each group in group order. A group with no selected tag, or a
    // selected tag whose value is null, adds nothing.
    val selectedSpecsList = ArrayList<String>()
    goodsDetailResponse.goodsSpecsList?.forEach {
        val selectedSpec = it.specsValBean?.firstOrNull {
            it.select
        }
        if (selectedSpec?.specsVal != null) {
            selectedSpecsList.add(selectedSpec.specsVal!!)
        }
    }
    logd("选中的sku:" + selectedSpecsList.joinToString(","))
    // Matching compares the joined strings, so order matters: "Red,S" matches a product listing
    // [Red, S] but not [S, Red]. Fewer collected values only match a product with exactly that
    // shorter list.
    val productVo = goodsDetailResponse.productVoList?.firstOrNull {
        selectedSpecsList.joinToString(",") == it.specsValList?.joinToString(",")
    }
    logd("选中的sku:" + productVo)

    // Null when productVoList is null or no product's joined values are equal.
    return productVo
}
