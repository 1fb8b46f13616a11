/*
 * Wraps the simple dialog layout: a LinearLayout root with four TextViews. It looks up the same
 * four ids as the reminder dialog binding, but its root class is LinearLayout rather than
 * FrameLayout. The inflate overloads feed bind. bind checks each id in turn and builds the
 * instance only when all four are present.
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

public final class LayoutSimpleDialogBinding implements ViewBinding {
  /**
   * This field is reached only through getRoot. It is typed LinearLayout because of the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutSimpleDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogContent,
      @NonNull TextView tvDialogSure, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogSure = tvDialogSure;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is left unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here, not by the inflater. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order is tv_dialog_cancel, tv_dialog_content, tv_dialog_sure, tv_dialog_title. When both
    // cancel and sure are missing, the error names tv_dialog_cancel.
    missingId: {
      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_sure;
      TextView tvDialogSure = rootView.findViewById(id);
      if (tvDialogSure == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. Among the layouts shown,
      // this is how this binding differs from the reminder binding, which needs a FrameLayout
      // root.
      return new LayoutSimpleDialogBinding((LinearLayout) rootView, tvDialogCancel, tvDialogContent,
          tvDialogSure, tvDialogTitle);
    }
    // The reported name is the full resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
