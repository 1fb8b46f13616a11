/*
 * Binds layout_no_vip_float: the ConstraintLayout root, exposed both through getRoot and as
 * clRoot, plus a close image and four text views. Either inflate overload creates the tree without
 * attaching it during inflation, optionally adds it to the parent afterwards, and hands it to
 * bind. bind checks the five children in a fixed order. It returns a binding only when all five
 * are present and throws a NullPointerException naming the first missing ID otherwise.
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
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutNoVipFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogin;

  private LayoutNoVipFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivClose, @NonNull TextView tvAmount,
      @NonNull TextView tvBuyVip, @NonNull TextView tvDesc, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvBuyVip = tvBuyVip;
    this.tvDesc = tvDesc;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoVipFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoVipFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root that bind expects. A true
    // attachToParent then requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_no_vip_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoVipFloatBinding bind(@NonNull View rootView) {
    // clRoot is the root cast to ConstraintLayout, the same object getRoot returns. A root of
    // another type throws ClassCastException here, before any child lookup.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    // If iv_close and tv_amount exist but tv_buy_vip does not, the block is left with id set to
    // R.id.tv_buy_vip, and tv_desc and tv_login are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = rootView.findViewById(id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      return new LayoutNoVipFloatBinding((ConstraintLayout) rootView, clRoot, ivClose, tvAmount,
          tvBuyVip, tvDesc, tvLogin);
    }
    // Converts the failing ID to its resource name for the exception message; this line runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
