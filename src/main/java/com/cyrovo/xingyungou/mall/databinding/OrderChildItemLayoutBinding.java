/*
 * Wraps one inflated order-item card and exposes typed references to its fifteen child views.
 * Callers use an inflate overload, which inflates order_child_item_layout and passes the root to
 * bind, or they call bind directly on a view they already have. bind looks up each required child
 * by id in a fixed order and stops at the first absent one, throwing with that id's resource name.
 * A returned binding therefore has every field set.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * All public fields are assigned only in the private constructor, so instances come solely from
 * bind; the root is typed as CardView rather than plain View.
 */
public final class OrderChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llPrivilege;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBt1;

  @NonNull
  public final TextView tvBt2;

  @NonNull
  public final TextView tvGoodInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  /**
   * Stores the root and each child exactly as bind found them; it does no checking of its own, so
   * every argument must already be non-null.
   */
  private OrderChildItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivImage, @NonNull LinearLayout llPrivilege, @NonNull LinearLayout llVip,
      @NonNull TextView tvAmount, @NonNull TextView tvBt1, @NonNull TextView tvBt2,
      @NonNull TextView tvGoodInfo, @NonNull TextView tvMoney, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNum, @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivImage = ivImage;
    this.llPrivilege = llPrivilege;
    this.llVip = llVip;
    this.tvAmount = tvAmount;
    this.tvBt1 = tvBt1;
    this.tvBt2 = tvBt2;
    this.tvGoodInfo = tvGoodInfo;
    this.tvMoney = tvMoney;
    this.tvNum = tvNum;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while leaving attachToParent false lets the parent supply layout params
    // for the root, while this method keeps control of the add; inflate then returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.order_child_item_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; passing null with true
      // fails here with a NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChildItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing child;
    // for example, if iv_copy is found but iv_image is not, id equals R.id.iv_image when the block
    // exits.
    int id;
    missingId: {
      id = R.id.iv_copy;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_privilege;
      LinearLayout llPrivilege = rootView.findViewById(id);
      if (llPrivilege == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bt_1;
      TextView tvBt1 = rootView.findViewById(id);
      if (tvBt1 == null) {
        break missingId;
      }

      id = R.id.tv_bt_2;
      TextView tvBt2 = rootView.findViewById(id);
      if (tvBt2 == null) {
        break missingId;
      }

      id = R.id.tv_good_info;
      TextView tvGoodInfo = rootView.findViewById(id);
      if (tvGoodInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a CardView.
      return new OrderChildItemLayoutBinding((CardView) rootView, ivCopy, ivImage, llPrivilege,
          llVip, tvAmount, tvBt1, tvBt2, tvGoodInfo, tvMoney, tvNum, tvOrderNum, tvOrderTime,
          tvOrderTitle, tvPrice, tvPriceTitle);
    }
    // Turns the numeric id into its full resource name so the exception message shows which view
    // is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
