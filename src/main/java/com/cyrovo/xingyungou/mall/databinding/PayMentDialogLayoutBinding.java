/*
 * Binds the payment dialog layout, whose LinearLayout root holds a close icon, a PayMentView and
 * four text views. inflate builds pay_ment_dialog_layout and delegates to bind. bind resolves each
 * child by id and either returns a fully populated binding or throws naming the first absent view.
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
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PayMentView;

public final class PayMentDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the app's own PayMentView, so the layout must declare that class for payment_view or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PayMentView paymentView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvShowPayDesc;

  private PayMentDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull PayMentView paymentView, @NonNull TextView tvAmount, @NonNull TextView tvPayTime,
      @NonNull TextView tvPayment, @NonNull TextView tvShowPayDesc) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.paymentView = paymentView;
    this.tvAmount = tvAmount;
    this.tvPayTime = tvPayTime;
    this.tvPayment = tvPayment;
    this.tvShowPayDesc = tvShowPayDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMentDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; the root joins it solely
    // through the addView below.
    View root = inflater.inflate(R.layout.pay_ment_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMentDialogLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labeled block can report the first
    // absent child in the order close, payment_view, amount, pay_time, payment, show_pay_desc.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.payment_view;
      PayMentView paymentView = rootView.findViewById(id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_show_pay_desc;
      TextView tvShowPayDesc = rootView.findViewById(id);
      if (tvShowPayDesc == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is given a view of
      // another type.
      return new PayMentDialogLayoutBinding((LinearLayout) rootView, ivClose, paymentView, tvAmount,
          tvPayTime, tvPayment, tvShowPayDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
