/*
 * Wraps the goods adapter layout, whose root LinearLayout has no child views bound by id, so the
 * binding holds only the root. The inflate overloads end in bind, which checks for null and casts.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class MyGoodsAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MyGoodsAdapterLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGoodsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGoodsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_goods_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGoodsAdapterLayoutBinding bind(@NonNull View rootView) {
    // With no ids to look up, this check is the binding's sole validation. Without it, casting
    // null would succeed and a binding with a null root would be created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new MyGoodsAdapterLayoutBinding((LinearLayout) rootView);
  }
}
