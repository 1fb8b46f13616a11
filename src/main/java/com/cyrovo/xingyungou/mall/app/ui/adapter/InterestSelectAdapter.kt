/*
 * Supplies option cards for ProductListItem entries to a list-type view through BaseAdapter.
 * getView reuses recycled views through a ViewHolder kept in the view's tag. On every call it sets
 * the title, price, original price and background, so a reused view never shows the state of its
 * previous item. The data list is a public var that the host can replace.
 */
package com.cyrovo.xingyungou.mall.app.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.cyrovo.xingyungou.mall.R
import com.cyrovo.xingyungou.mall.app.data.model.bean.ProductListItem
import com.cyrovo.xingyungou.mall.app.ext.getMoneyByYuan
import com.cyrovo.xingyungou.mall.app.ext.inline

import me.hgj.jetpackmvvm.base.appContext

class InterestSelectAdapter(
    val context: Context,//上下文

    var data: ArrayList<ProductListItem>//数据源
) : BaseAdapter() {

    /**
     * The inflater is built once from the constructor's context and serves every getView call.
     */
    private val inflater=LayoutInflater.from(context);


    override fun getCount(): Int {
        return data.size;
    }


    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so they are not stable when the list changes.
        return position.toLong();
    }

    data class ViewHolder(
        var mMoney:TextView?=null,
        var mTitle:TextView?=null,
        var mOriMoney:TextView?=null,
        var mRoot:LinearLayout?=null
    )

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var viewHolder:ViewHolder;
        val mData=data[position]
        val mView:View;
        /**
         * A recycled view without a tag is inflated fresh, because only views created here carry a
         * ViewHolder tag.
         */
        if(convertView==null||convertView.tag==null){
            //初始化
            mView=inflater.inflate(R.layout.layout_interest_select_item,parent,false);
            viewHolder= ViewHolder();
            viewHolder.mMoney=mView.findViewById(R.id.tv_money);
            viewHolder.mRoot=mView.findViewById(R.id.ll_root);
            viewHolder.mTitle=mView.findViewById(R.id.tv_title);
            viewHolder.mOriMoney=mView.findViewById(R.id.tv_ori_price);
            mView.tag=viewHolder;
        }else{
            mView=convertView;
            viewHolder=convertView.tag as ViewHolder;
        }
        //赋值
        viewHolder.mTitle?.apply {
            this.text=mData.denomination?:"无"
        }

        /**
         * The yen sign is drawn at 12sp and the amount at 18sp, since the true flag makes these
         * sizes sp. A null price shows as 0.
         */
        SpanUtils.with(viewHolder.mMoney)
            .append("￥")
            .setFontSize(12,true)
            .append((mData.price ?: 0).getMoneyByYuan(false))
            .setFontSize(18,true)
            .create()
        viewHolder.mOriMoney?.apply {
            this.text="原价：￥${(mData.originPrice ?: 0).getMoneyByYuan(false)}"
        }
        viewHolder.mOriMoney?.inline()
        /**
         * The original price becomes INVISIBLE, keeping its space, when it equals the price, for
         * example 1000 and 1000.
         */
        if(mData.price==mData.originPrice){
            viewHolder.mOriMoney?.visibility= View.INVISIBLE
        }else{
            viewHolder.mOriMoney?.visibility= View.VISIBLE
        }
        /**
         * The denomination title is hidden for productType 2, and the row keeps its layout.
         */
        if(mData.productType!=2){
            viewHolder.mTitle?.visibility= View.VISIBLE
        }else{
            viewHolder.mTitle?.visibility= View.INVISIBLE
        }
        /**
         * The background is set on every bind, so a recycled row does not keep another item's
         * selection look.
         */
        if(mData.isSelect){
            viewHolder.mRoot?.background=appContext.getDrawable(R.drawable.radius8_bg_select)
        }else{
            viewHolder.mRoot?.background=appContext.getDrawable(R.drawable.radius8_bg_f4f8fc)
        }
        return mView;
    }



}
