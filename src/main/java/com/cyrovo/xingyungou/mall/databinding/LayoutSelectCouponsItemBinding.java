/*
 * Wraps the coupon item layout: a LinearLayout root with a CheckBox and four TextViews for amount,
 * info, time and title. Callers inflate through either inflate overload, or call bind on a view
 * that already exists. bind finds each child by id in order, and only when all five are found does
 * it build the instance. A single missing id aborts the bind with a NullPointerException that
 * names that id.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutSelectCouponsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires a CheckBox, or a subclass, at check_box. Another view class there throws
   * ClassCastException at the implicit cast.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCouponInfo;

  @NonNull
  public final TextView tvCouponTime;

  @NonNull
  public final TextView tvCouponTitle;

  private LayoutSelectCouponsItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView tvAmount, @NonNull TextView tvCouponInfo,
      @NonNull TextView tvCouponTime, @NonNull TextView tvCouponTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.tvAmount = tvAmount;
    this.tvCouponInfo = tvCouponInfo;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponTitle = tvCouponTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_select_coupons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCouponsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run in this order: check_box, tv_amount, tv_coupon_info, tv_coupon_time,
    // tv_coupon_title. The first null ends the block, so if tv_amount and tv_coupon_time are both
    // absent, the error names tv_amount.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info;
      TextView tvCouponInfo = rootView.findViewById(id);
      if (tvCouponInfo == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      TextView tvCouponTime = rootView.findViewById(id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root. A root of any other class throws
      // ClassCastException here.
      return new LayoutSelectCouponsItemBinding((LinearLayout) rootView, checkBox, tvAmount,
          tvCouponInfo, tvCouponTime, tvCouponTitle);
    }
    // Only the single id held in id is reported, never the full set of missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
