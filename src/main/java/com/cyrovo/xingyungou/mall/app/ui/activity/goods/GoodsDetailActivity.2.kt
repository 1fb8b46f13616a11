package com.cyrovo.xingyungou.mall.app.ui.activity.goods

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.bumptech.glide.Glide
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsDetailResponse
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsDetailsTagBean
import com.cyrovo.xingyungou.mall.app.data.model.bean.GoodsSpecs
import com.cyrovo.xingyungou.mall.app.data.model.bean.ProductVo
import com.cyrovo.xingyungou.mall.app.ext.formatMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.init
import com.cyrovo.xingyungou.mall.app.ui.adapter.SelectProductSpecificationsAdapter
import com.cyrovo.xingyungou.mall.app.weight.customView.NoScrollSwipeRecyclerView
import me.hgj.jetpackmvvm.ext.util.getScreenHeight
import me.hgj.jetpackmvvm.ext.util.logd
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat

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
    val materialDialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
        // A peek height of the full screen height makes the sheet open fully expanded instead of
        // partly collapsed.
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


    // Rebuilds every value's select flag as false on each open, so the shown selection comes only
    // from initProductVo or the defaults. This mutates the shared goodsSpecsList in place.
    goodsDetailResponse.goodsSpecsList?.forEach {
        it.specsValBean = it.specsValList?.map {
            GoodsDetailsTagBean(it, false)
        }?.toList() ?: ArrayList()
    }
    if (initProductVo != null) {
        initProductVo.specsValList?.forEach { specsVal ->
            goodsDetailResponse.goodsSpecsList?.forEach {
                // Marks the first equal value in every group. If one value string appears in two
                // groups, both are selected.
                it.specsValBean?.firstOrNull { itt ->
                    itt.specsVal == specsVal
                }?.select = true
            }
        }
        // setSelectedProductVo is not called here, because the caller already holds initProductVo.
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
            // Selects each group's first value. A group with an empty list stays unselected.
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
        // Reports the default product and count at once, so the caller matches what is shown even
        // if the dialog is dismissed.
        setSelectedProductVo(productVo, selectCount)
    }


    customRecyclerView?.init(
        LinearLayoutManager(customView.context),
        selectProductSpecificationsAdapter
    )
    selectProductSpecificationsAdapter.setList(goodsDetailResponse.goodsSpecsList ?: ArrayList())
    selectProductSpecificationsAdapter.setOnSelectProductSpecificationsListener(object :
        SelectProductSpecificationsAdapter.OnSelectProductSpecificationsListener {
        override fun onChildItemClick(
            position: Int,
            item: GoodsSpecs,
            childPosition: Int,
            childItem: GoodsDetailsTagBean
        ) {
            // Reads the select flags from the shared beans rather than from item or childItem.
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
    // Shows initCount unchanged. A value below 1 stays until the add button is pressed.
    tv_selected_sku_count.text = selectCount.toString()


    /**
     * 减少数量
     */
    tv_selected_sku_minus.setOnClickListener {
        // Keeps the count at 1 or more. Pressing minus at 1 does nothing and sends no callback.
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
        selectCount += 1
        tv_selected_sku_count.text = selectCount.toString()
        setSelectedProductVo(dealSelectedProduction(goodsDetailResponse), selectCount)
    }


    /**
     * 购买
     */
    val tv_selected_sku_buy: TextView = customView.findViewById(R.id.tv_selected_sku_buy)
    tv_selected_sku_buy.clickNoRepeat {
        // Sends the current selection and count to onBuyAction. productVo may be null when the
        // chosen values match no product.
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
    // A null product clears the fields so values from an earlier selection are not left on screen.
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
    val selectedSpecsList = ArrayList<String>()
    goodsDetailResponse.goodsSpecsList?.forEach {
        val selectedSpec = it.specsValBean?.firstOrNull {
            it.select
        }
        // A group with nothing selected is skipped rather than failing. The list then has fewer
        // values and will usually find no product.
        if (selectedSpec?.specsVal != null) {
            selectedSpecsList.add(selectedSpec.specsVal!!)
        }
    }
    logd("选中的sku:" + selectedSpecsList.joinToString(","))
    val productVo = goodsDetailResponse.productVoList?.firstOrNull {
        // Matches by joined string, so the selected values must come in the same order as each
        // product's specsValList. For example, ["Red","L"] becomes "Red,L" and never matches
        // "L,Red". Returns null when no product matches.
        selectedSpecsList.joinToString(",") == it.specsValList?.joinToString(",")
    }
    logd("选中的sku:" + productVo)

    return productVo
}
