/*
 * Wraps the type item layout, whose LinearLayout root also serves as the llRoot field, together
 * with one TextView at tv_content. bind casts the root, finds tv_content and builds the instance.
 * Both inflate overloads lead into bind.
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

public final class LayoutTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  private LayoutTypeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, and only when asked; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeItemBinding bind(@NonNull View rootView) {
    // The root layout itself is the llRoot view.
    LinearLayout llRoot = (LinearLayout) rootView;

    // The llRoot cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before tv_content is checked.
    int id;
    missingId: {
      id = R.id.tv_content;
      // findViewById searches the root and all its descendants, so tv_content may sit at any
      // depth.
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutTypeItemBinding((LinearLayout) rootView, llRoot, tvContent);
    }
    // Only tv_content can reach this point, because it is the single id that bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
