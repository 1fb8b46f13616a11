/*
 * Binds one money-selection item: the LinearLayout root, exposed both as getRoot() and as llRoot,
 * and a single money text view. inflate creates the tree and passes it to bind, which succeeds
 * only when tv_money is present below the root.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutMoneySelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvMoney;

  private LayoutMoneySelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneySelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneySelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_money_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneySelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRoot is the root cast directly, with no lookup, so it cannot be reported missing. llRoot
      // and rootView always refer to the same object.
      LinearLayout llRoot = (LinearLayout) rootView;

      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        id = R.id.tv_money;
        break missingId;
      }

      return new LayoutMoneySelectItemBinding((LinearLayout) rootView, llRoot, tvMoney);
    }
    // Reached only through the break, so id always holds R.id.tv_money here. The message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
