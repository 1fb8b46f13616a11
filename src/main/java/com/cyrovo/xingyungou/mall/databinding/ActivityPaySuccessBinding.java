/*
 * Binds the pay-success layout by locating its views once and keeping them. It holds the root
 * LinearLayout, five views by id, and a nested binding for the included toolbar. Inflation never
 * lets the inflater attach the layout; when asked, it adds the root to the parent itself and then
 * hands the root to bind. bind looks up each required view in a fixed order and stops at the first
 * missing one, throwing NullPointerException with that id's resource name.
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

public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaySuccess;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvShowOrder;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPaySuccess,
      @NonNull TextView textView6, @NonNull IncludeToolbarBinding toolBar,
      @NonNull TextView tvBackHome, @NonNull TextView tvOrderNo, @NonNull TextView tvShowOrder) {
    this.rootView = rootView;
    this.ivPaySuccess = ivPaySuccess;
    this.textView6 = textView6;
    this.toolBar = toolBar;
    this.tvBackHome = tvBackHome;
    this.tvOrderNo = tvOrderNo;
    this.tvShowOrder = tvShowOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own root rather than the parent.
    // That root is what bind needs.
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id. The
    // code after the block can then name exactly that view.
    missingId: {
      id = R.id.iv_pay_success;
      ImageView ivPaySuccess = rootView.findViewById(id);
      if (ivPaySuccess == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, so its children are reached through
      // binding_toolBar.
      IncludeToolbarBinding binding_toolBar = IncludeToolbarBinding.bind(toolBar);

      id = R.id.tv_back_home;
      TextView tvBackHome = rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_show_order;
      TextView tvShowOrder = rootView.findViewById(id);
      if (tvShowOrder == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout. It runs only after all six
      // lookups succeed.
      return new ActivityPaySuccessBinding((LinearLayout) rootView, ivPaySuccess, textView6,
          binding_toolBar, tvBackHome, tvOrderNo, tvShowOrder);
    }
    // getResourceName gives the qualified name, in the form package:id/tv_order_no, for the first
    // id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
