/*
 * Binds a coupon list item whose ConstraintLayout root holds a Guideline, a status ImageView and
 * five TextViews. The inflate overloads create the view tree and hand it to bind. bind resolves
 * the seven ids in a fixed order and returns a binding only when all are found; otherwise it
 * throws, naming the first absent id. Callers read and set the views through the final fields
 * rather than searching the tree again.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class MyCouponChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a layout helper with no visible content, yet bind still treats it as required,
   * and its absence throws like any other view.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivMyCouponStatus;

  @NonNull
  public final TextView tvMyCouponCondition;

  @NonNull
  public final TextView tvMyCouponPrice;

  @NonNull
  public final TextView tvMyCouponTime;

  @NonNull
  public final TextView tvMyCouponTitle;

  @NonNull
  public final TextView tvToUse;

  /**
   * Private, so bind is the single path to an instance and every argument has already passed its
   * null check.
   */
  private MyCouponChildItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ImageView ivMyCouponStatus,
      @NonNull TextView tvMyCouponCondition, @NonNull TextView tvMyCouponPrice,
      @NonNull TextView tvMyCouponTime, @NonNull TextView tvMyCouponTitle,
      @NonNull TextView tvToUse) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.ivMyCouponStatus = ivMyCouponStatus;
    this.tvMyCouponCondition = tvMyCouponCondition;
    this.tvMyCouponPrice = tvMyCouponPrice;
    this.tvMyCouponTime = tvMyCouponTime;
    this.tvMyCouponTitle = tvMyCouponTitle;
    this.tvToUse = tvToUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCouponChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCouponChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root, not parent; parent is used
    // only to build the root's layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.my_coupon_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCouponChildItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    // Each failed lookup exits with id still set to that view's id; for example, a missing
    // tv_my_coupon_price leaves id at R.id.tv_my_coupon_price and skips the remaining three
    // lookups.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_my_coupon_status;
      ImageView ivMyCouponStatus = rootView.findViewById(id);
      if (ivMyCouponStatus == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon_condition;
      TextView tvMyCouponCondition = rootView.findViewById(id);
      if (tvMyCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon_price;
      TextView tvMyCouponPrice = rootView.findViewById(id);
      if (tvMyCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon_time;
      TextView tvMyCouponTime = rootView.findViewById(id);
      if (tvMyCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_my_coupon_title;
      TextView tvMyCouponTitle = rootView.findViewById(id);
      if (tvMyCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_use;
      TextView tvToUse = rootView.findViewById(id);
      if (tvToUse == null) {
        break missingId;
      }

      // All seven fields are non-null here. The cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new MyCouponChildItemLayoutBinding((ConstraintLayout) rootView, guideline2,
          ivMyCouponStatus, tvMyCouponCondition, tvMyCouponPrice, tvMyCouponTime, tvMyCouponTitle,
          tvToUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
