/*
 * Wraps the stamps line layout: a LinearLayout root with one LinearLayout child at layout_dotted.
 * With only one view to find, bind does a single lookup and throws straight away if it fails.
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

public final class LayoutStampsLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This child is set once in the constructor, and bind guarantees it is non-null.
   */
  @NonNull
  public final LinearLayout layoutDotted;

  private LayoutStampsLineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDotted) {
    this.rootView = rootView;
    this.layoutDotted = layoutDotted;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStampsLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStampsLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because it receives addView directly.
    View root = inflater.inflate(R.layout.layout_stamps_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStampsLineBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the view it is called on, so the root itself would satisfy
    // this lookup if it carried the layout_dotted id.
    LinearLayout layoutDotted = rootView.findViewById(R.id.layout_dotted);
    if (layoutDotted == null) {
      String missingId = rootView.getResources().getResourceName(R.id.layout_dotted);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new LayoutStampsLineBinding((LinearLayout) rootView, layoutDotted);
  }
}
