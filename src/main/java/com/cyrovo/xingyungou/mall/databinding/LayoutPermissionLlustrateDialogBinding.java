/*
 * Binds layout_permission_llustrate_dialog, a LinearLayout root holding the tvContent and tvTitle
 * text views. inflate builds the tree and passes it to bind. bind requires both IDs to be present
 * and otherwise throws a NullPointerException naming the missing one.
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

public final class LayoutPermissionLlustrateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutPermissionLlustrateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionLlustrateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching; the caller adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionLlustrateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view. A true attachToParent with a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.layout_permission_llustrate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionLlustrateDialogBinding bind(@NonNull View rootView) {
    int id;
    // tv_content is checked first, so if both views are absent, the message names tv_content.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new LayoutPermissionLlustrateDialogBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
