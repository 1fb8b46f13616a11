/*
 * Wraps the tab item layout: a LinearLayout root with one TextView at iv_tab. inflate leads to
 * bind, which finds that single view and builds the instance. If the view is absent, bind throws a
 * NullPointerException naming iv_tab.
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

public final class LayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is set only by the private constructor, so the bind checks above it hold for its
   * whole lifetime.
   */
  @NonNull
  public final TextView ivTab;

  private LayoutTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ivTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_tab;
      // The view at iv_tab must be a TextView or a subclass, else the implicit cast throws
      // ClassCastException.
      TextView ivTab = rootView.findViewById(id);
      if (ivTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutTabItemBinding((LinearLayout) rootView, ivTab);
    }
    // Here id can only be iv_tab, because that is the one view the block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
