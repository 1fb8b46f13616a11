/*
 * Wraps the reminder dialog layout, which has a FrameLayout root and four TextViews, and exposes
 * each view as a final field. Both inflate overloads end in bind. bind looks up the four ids in a
 * fixed order and builds the instance through the private constructor, so a returned object has no
 * null view. If any view is missing, bind throws a NullPointerException that names the first
 * absent id; it never returns a partial binding.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutReminderDialogNewBinding implements ViewBinding {
  /**
   * This field is private and is reached only through getRoot. It is typed FrameLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutReminderDialogNewBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no layout params from a container and is
    // not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below. A non-null parent
    // still supplies the root's layout params. With attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_reminder_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderDialogNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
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

      // The root must be a FrameLayout. Any other root class throws ClassCastException, and it
      // does so only after all four lookups have succeeded.
      return new LayoutReminderDialogNewBinding((FrameLayout) rootView, tvDialogCancel,
          tvDialogContent, tvDialogSure, tvDialogTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if tv_dialog_content
    // and tv_dialog_title are both absent, the message ends in id/tv_dialog_content, because the
    // content view is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
