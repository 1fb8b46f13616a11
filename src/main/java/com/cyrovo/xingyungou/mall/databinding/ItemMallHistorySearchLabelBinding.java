/*
 * Binds a layout whose root is a single TextView, exposed both by getRoot and as tvLabelName. bind
 * only null-checks and casts the root, with no child lookups. inflate feeds the inflated root into
 * bind.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class ItemMallHistorySearchLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabelName;

  private ItemMallHistorySearchLabelBinding(@NonNull TextView rootView,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHistorySearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHistorySearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, the root goes to the parent through addView,
    // which then must not be null.
    View root = inflater.inflate(R.layout.item_mall_history_search_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHistorySearchLabelBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the text rootView. A root that is not a
    // TextView throws ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvLabelName = (TextView) rootView;

    return new ItemMallHistorySearchLabelBinding((TextView) rootView, tvLabelName);
  }
}
