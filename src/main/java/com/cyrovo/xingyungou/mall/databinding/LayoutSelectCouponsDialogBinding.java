/*
 * Wraps the coupon selection dialog layout: a LinearLayout root, a close ImageView, a
 * SwipeRecyclerView and three TextViews. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the five ids in a fixed order and hands the views to the private
 * constructor. Because of this, every field is set once and is non-null for the whole life of the
 * instance.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class LayoutSelectCouponsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed SwipeRecyclerView, so callers can use that class's API without a cast. bind requires
   * that class, or a subclass, at recycler_view.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTipsTitle;

  private LayoutSelectCouponsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull SwipeRecyclerView recyclerView,
      @NonNull TextView tvChoose, @NonNull TextView tvSure, @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvChoose = tvChoose;
    this.tvSure = tvSure;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCouponsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCouponsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here. Attaching happens below, and only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_coupons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCouponsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookup order is iv_close, recycler_view, tv_choose, tv_sure, tv_tips_title. If both
    // tv_choose and tv_tips_title are missing, only tv_choose is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // A view of another class at recycler_view fails this implicit cast with ClassCastException
      // rather than taking the null path.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = rootView.findViewById(id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSelectCouponsDialogBinding((LinearLayout) rootView, ivClose, recyclerView,
          tvChoose, tvSure, tvTipsTitle);
    }
    // The message carries the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
