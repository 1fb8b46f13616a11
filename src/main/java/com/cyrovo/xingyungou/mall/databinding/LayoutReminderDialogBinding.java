/*
 * Binds layout_reminder_dialog: a LinearLayout root with title, content, content hint, cancel and
 * sure text views, plus textView17, which is held as a LinearLayout. inflate builds the tree and
 * passes its root to bind. bind finds the six children by ID in a fixed order. It either returns
 * the filled binding or throws a NullPointerException naming the first ID that was not found.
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

public final class LayoutReminderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed LinearLayout, so the view with ID textView17 must be a LinearLayout in the layout; a
   * different view class there makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout textView17;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogContentHint;

  @NonNull
  public final TextView tvDialogSure;

  @NonNull
  public final TextView tvDialogTitle;

  private LayoutReminderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout textView17, @NonNull TextView tvDialogCancel,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogContentHint,
      @NonNull TextView tvDialogSure, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.textView17 = textView17;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogContentHint = tvDialogContentHint;
    this.tvDialogSure = tvDialogSure;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind casts to LinearLayout. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_reminder_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReminderDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // textView17 is checked first, so if several views are missing, the reported ID is the
      // earliest in this order.
      id = R.id.textView17;
      LinearLayout textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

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

      id = R.id.tv_dialog_content_hint;
      TextView tvDialogContentHint = rootView.findViewById(id);
      if (tvDialogContentHint == null) {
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

      // Runs only when all six lookups found a view. The root must be a LinearLayout for the cast
      // to succeed.
      return new LayoutReminderDialogBinding((LinearLayout) rootView, textView17, tvDialogCancel,
          tvDialogContent, tvDialogContentHint, tvDialogSure, tvDialogTitle);
    }
    // id holds the failing ID here, because every lookup assigns it before searching, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
