/*
 * Binds the order-details address section, whose FrameLayout root is exposed both as getRoot() and
 * as llRoot. inflate builds the tree and passes it to bind. bind resolves eight child views one by
 * one in the order the fields are declared, taking llRoot from the root itself instead of a
 * lookup. The first absent child ends the lookup and is named in the thrown exception, so every
 * field of a returned binding is non-null.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutMyOrderDetailsAddressViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLog;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvLogState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignName;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final View vLine;

  private LayoutMyOrderDetailsAddressViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLog, @NonNull FrameLayout llRoot, @NonNull TextView tvDetailAddress,
      @NonNull TextView tvLogState, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSignName, @NonNull TextView tvSignState, @NonNull View vLine) {
    this.rootView = rootView;
    this.llLog = llLog;
    this.llRoot = llRoot;
    this.tvDetailAddress = tvDetailAddress;
    this.tvLogState = tvLogState;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSignName = tvSignName;
    this.tvSignState = tvSignState;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyOrderDetailsAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyOrderDetailsAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens by hand below.
    // attachToParent true needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.layout_my_order_details_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrderDetailsAddressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_log is checked before the root is cast. A wrong root type is therefore detected only
      // once this child exists.
      LinearLayout llLog = rootView.findViewById(R.id.ll_log);
      if (llLog == null) {
        id = R.id.ll_log;
        break missingId;
      }

      // llRoot is the root cast to FrameLayout rather than a found child. If the root is another
      // type, this throws ClassCastException instead of the missing-view exception.
      FrameLayout llRoot = (FrameLayout) rootView;

      TextView tvDetailAddress = rootView.findViewById(R.id.tv_detail_address);
      if (tvDetailAddress == null) {
        id = R.id.tv_detail_address;
        break missingId;
      }

      TextView tvLogState = rootView.findViewById(R.id.tv_log_state);
      if (tvLogState == null) {
        id = R.id.tv_log_state;
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvPhone = rootView.findViewById(R.id.tv_phone);
      if (tvPhone == null) {
        id = R.id.tv_phone;
        break missingId;
      }

      TextView tvSignName = rootView.findViewById(R.id.tv_sign_name);
      if (tvSignName == null) {
        id = R.id.tv_sign_name;
        break missingId;
      }

      TextView tvSignState = rootView.findViewById(R.id.tv_sign_state);
      if (tvSignState == null) {
        id = R.id.tv_sign_state;
        break missingId;
      }

      // v_line is fetched as a plain View, so a view of any type with this id passes. It is the
      // last check, so it is reported only when all earlier children exist.
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        id = R.id.v_line;
        break missingId;
      }

      return new LayoutMyOrderDetailsAddressViewBinding((FrameLayout) rootView, llLog, llRoot,
          tvDetailAddress, tvLogState, tvName, tvPhone, tvSignName, tvSignState, vLine);
    }
    // Example: if tv_name and tv_phone are both absent, the break after the tv_name lookup leaves
    // id at R.id.tv_name. Only that name appears in the message, and tv_phone is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
