/*
 * Wraps the contact-customer-service layout in a binding that looks its views up by id. inflate
 * creates the layout and passes the root to bind, which checks the three required views in order
 * and builds the binding only when all of them exist. There are no dirty flags or rebinding; the
 * fields are fixed once the binding is built.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class ActivityContactCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final RecyclerView warpItemList;

  private ActivityContactCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding toolBar, @NonNull TextView tvCustomerService,
      @NonNull RecyclerView warpItemList) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvCustomerService = tvCustomerService;
    this.warpItemList = warpItemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_contact_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so if, for example, tv_customer_service is absent, the
    // thrown exception carries that id's full resource name and warp_item_list is never checked.
    missingId: {
      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolBar = IncludeToolbarBinding.bind(toolBar);

      id = R.id.tv_customer_service;
      TextView tvCustomerService = rootView.findViewById(id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.warp_item_list;
      RecyclerView warpItemList = rootView.findViewById(id);
      if (warpItemList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new ActivityContactCustomerServiceBinding((LinearLayout) rootView, binding_toolBar,
          tvCustomerService, warpItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
