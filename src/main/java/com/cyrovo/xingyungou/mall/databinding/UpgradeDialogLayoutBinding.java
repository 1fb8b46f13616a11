/*
 * Binds the upgrade dialog layout: a FrameLayout root containing button and download rows, a
 * progress bar and five text views. The inflate overloads build upgrade_dialog_layout and hand the
 * root to bind. bind resolves the nine children in a fixed order and stops at the first absent one
 * with a NullPointerException naming it. A returned binding therefore has all nine references set.
 * The root reference is separate from llRoot, which is a child found by id.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class UpgradeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llDowload;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar sysProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance; it assigns the nine children without
   * checking them.
   */
  private UpgradeDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llDowload, @NonNull LinearLayout llRoot,
      @NonNull ProgressBar sysProgress, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvProgress, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.llDowload = llDowload;
    this.llRoot = llRoot;
    this.sysProgress = sysProgress;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation; adding the root is left to the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.upgrade_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id in progress; for example, if ll_button and ll_dowload resolve but ll_root does
    // not, the break leaves id at R.id.ll_root and the message names it.
    int id;
    missingId: {
      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_dowload;
      LinearLayout llDowload = rootView.findViewById(id);
      if (llDowload == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.sys_progress;
      ProgressBar sysProgress = rootView.findViewById(id);
      if (sysProgress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups return a view; the cast requires the root itself to be
      // a FrameLayout.
      return new UpgradeDialogLayoutBinding((FrameLayout) rootView, llButton, llDowload, llRoot,
          sysProgress, tvCancel, tvContent, tvProgress, tvSure, tvTitle);
    }
    // getResourceName expands the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
