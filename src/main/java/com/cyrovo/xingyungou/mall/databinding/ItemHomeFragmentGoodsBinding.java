/*
 * Holds typed references to the views of the home goods item layout: an image, five TextViews and
 * the LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind. bind
 * searches for each child by ID under the root and throws NullPointerException naming the first
 * absent one. llRoot is not looked up but is the root itself, so it and getRoot refer to one
 * object.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class ItemHomeFragmentGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvGoodsCashBack;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsOriPrice;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSales;

  private ItemHomeFragmentGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsImage, @NonNull LinearLayout llRoot,
      @NonNull TextView tvGoodsCashBack, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsOriPrice, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSales) {
    this.rootView = rootView;
    this.ivGoodsImage = ivGoodsImage;
    this.llRoot = llRoot;
    this.tvGoodsCashBack = tvGoodsCashBack;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsOriPrice = tvGoodsOriPrice;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSales = tvGoodsSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFragmentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only supplies layout parameters. With attachToParent
    // true, the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_fragment_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFragmentGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before each search, id takes the target ID, so a break leaves it naming the view that was
      // not found. Checks run on the image first, then on the five TextViews in field order.
      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      // The root cast happens between lookups. A root that is not a LinearLayout passes the image
      // check and then fails here with ClassCastException, before the TextViews are searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_goods_cash_back;
      TextView tvGoodsCashBack = rootView.findViewById(id);
      if (tvGoodsCashBack == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_ori_price;
      TextView tvGoodsOriPrice = rootView.findViewById(id);
      if (tvGoodsOriPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sales;
      TextView tvGoodsSales = rootView.findViewById(id);
      if (tvGoodsSales == null) {
        break missingId;
      }

      return new ItemHomeFragmentGoodsBinding((LinearLayout) rootView, ivGoodsImage, llRoot,
          tvGoodsCashBack, tvGoodsName, tvGoodsOriPrice, tvGoodsPrice, tvGoodsSales);
    }
    // For example, if only tv_goods_price is absent, the image and the three earlier TextViews are
    // found and the price check breaks. The message then ends with tv_goods_price's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
