/*
 * Binds layout_recharge_success_dialog: a LinearLayout root and eight descendant views, among them
 * a nested ConstraintLayout cl, the llPhone LinearLayout and the tvPhone text. inflate creates the
 * tree detached, optionally adds it to the parent, and hands it to bind. bind resolves each child
 * by ID in declaration order, so a binding exists only if all eight are found. The first absent
 * view ends the search and is reported by resource name.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutRechargeSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvPhone;

  private LayoutRechargeSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView imageView2, @NonNull ImageView ivClose,
      @NonNull ImageView ivOk, @NonNull LinearLayout llPhone, @NonNull TextView textView16,
      @NonNull TextView textView5, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.cl = cl;
    this.imageView2 = imageView2;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.llPhone = llPhone;
    this.textView16 = textView16;
    this.textView5 = textView5;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind gets the view it casts
    // to LinearLayout. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recharge_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeSuccessDialogBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds the ID that could not be found.
    int id;
    missingId: {
      // cl is looked up like any other child. Views nested inside it are still found by the later
      // searches, because each search starts at rootView and covers the whole tree.
      id = R.id.cl;
      // The declared type of each local decides the cast that findViewById performs. A view with
      // this ID but a different class fails with ClassCastException rather than with the
      // missing-ID message.
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = rootView.findViewById(id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root must be a LinearLayout for this
      // cast to pass.
      return new LayoutRechargeSuccessDialogBinding((LinearLayout) rootView, cl, imageView2,
          ivClose, ivOk, llPhone, textView16, textView5, tvPhone);
    }
    // Builds the exception message from the resource name of the failing ID, for example the
    // tv_phone entry if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
