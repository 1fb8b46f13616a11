/*
 * Binds the withdrawal-record item layout: one icon and five text views under a LinearLayout root,
 * exposed as final public fields. Inflation runs through inflate(inflater, parent, attach) and
 * then bind. bind resolves the six ids in a fixed order and either returns a fully populated
 * binding or throws, naming the first id not found. The instance holds no other state.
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

public final class LayoutWithdrawalRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private LayoutWithdrawalRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null means the inflater has no container to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawalRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent shape the root's layout
    // params. It also returns the item root itself rather than parent, and leaves attachment to
    // the check below.
    View root = inflater.inflate(R.layout.layout_withdrawal_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawalRecordItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    // The lookup order only affects which view is reported: with both tv_name and tv_time absent,
    // the block exits at tv_name and that is the id reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type fails here
      // with ClassCastException.
      return new LayoutWithdrawalRecordItemBinding((LinearLayout) rootView, ivIcon, tvMoney, tvName,
          tvPhone, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
