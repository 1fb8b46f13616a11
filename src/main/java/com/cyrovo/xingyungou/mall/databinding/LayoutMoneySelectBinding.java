/*
 * Binds the money-selection layout: a LinearLayout root and one grid child fetched by id. inflate
 * produces the root view and passes it to bind. bind either returns a binding holding both
 * references or throws a NullPointerException naming the missing grid.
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
import com.cyrovo.xingyungou.mall.app.weight.customView.NoScrollGridViewView;

public final class LayoutMoneySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridViewView gridview;

  private LayoutMoneySelectBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridViewView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoneySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoneySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand afterwards.
    // Passing true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_money_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoneySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      NoScrollGridViewView gridview = rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        id = R.id.gridview;
        break missingId;
      }

      // The root is cast only after the grid is found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutMoneySelectBinding((LinearLayout) rootView, gridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
