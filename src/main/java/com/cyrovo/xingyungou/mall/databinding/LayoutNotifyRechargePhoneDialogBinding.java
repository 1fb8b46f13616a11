/*
 * Binds layout_notify_recharge_phone_dialog, a LinearLayout root holding three images and the
 * tvNoPop text. inflate creates the tree and forwards it to bind. bind resolves the four children
 * by ID in order, stops at the first missing one, and reports it by resource name in a
 * NullPointerException. The binding holds no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutNotifyRechargePhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final TextView tvNoPop;

  private LayoutNotifyRechargePhoneDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView ivClose, @NonNull ImageView ivGoto,
      @NonNull TextView tvNoPop) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.ivGoto = ivGoto;
    this.tvNoPop = tvNoPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyRechargePhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving placement of getRoot to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyRechargePhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs. When
    // attachToParent is true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_notify_recharge_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyRechargePhoneDialogBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so a break out of the block leaves id naming the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_goto;
      ImageView ivGoto = rootView.findViewById(id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.tv_no_pop;
      TextView tvNoPop = rootView.findViewById(id);
      if (tvNoPop == null) {
        break missingId;
      }

      // Runs only if imageView, iv_close, iv_goto and tv_no_pop were all found. The cast requires
      // the layout root to be a LinearLayout, or it throws ClassCastException.
      return new LayoutNotifyRechargePhoneDialogBinding((LinearLayout) rootView, imageView, ivClose,
          ivGoto, tvNoPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
