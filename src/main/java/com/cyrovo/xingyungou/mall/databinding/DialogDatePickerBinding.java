/*
 * Holds typed references to the six views of the dialog_date_picker layout: three PickerViews
 * named for day, month and year, and three TextViews. bind looks each one up in turn and stops at
 * the first id that is absent. Both inflate overloads end in bind, so every field of a returned
 * binding refers to a view that was found.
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
import com.cyrovo.xingyungou.mall.app.weight.datepicker.PickerView;

/**
 * A view binding class for the layout <code>R.layout.dialog_date_picker</code>.
 * <p>
 * The variables in the layout are:
 * <ul>
 *   <li><code>dpv_day</code> : A {@link com.cyrovo.xingyungou.mall.app.weight.datepicker.PickerView}.</li>
 *   <li><code>dpv_month</code> : A {@link com.cyrovo.xingyungou.mall.app.weight.datepicker.PickerView}.</li>
 *   <li><code>dpv_year</code> : A {@link com.cyrovo.xingyungou.mall.app.weight.datepicker.PickerView}.</li>
 *   <li><code>tv_cancel</code> : A {@link android.widget.TextView}.</li>
 *   <li><code>tv_confirm</code> : A {@link android.widget.TextView}.</li>
 *   <li><code>tv_title</code> : A {@link android.widget.TextView}.</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public final class DialogDatePickerBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerView dpvDay;

  @NonNull
  public final PickerView dpvMonth;

  @NonNull
  public final PickerView dpvYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes only views it has
   * checked are present.
   */
  private DialogDatePickerBinding(@NonNull LinearLayout rootView, @NonNull PickerView dpvDay,
      @NonNull PickerView dpvMonth, @NonNull PickerView dpvYear, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dpvDay = dpvDay;
    this.dpvMonth = dpvMonth;
    this.dpvYear = dpvYear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView only when asked. That call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order, and once one fails the rest are skipped. For example, if
    // dpv_month is absent, id holds R.id.dpv_month when the block breaks. dpv_year and the three
    // TextViews are never searched, and the message names dpv_month.
    missingId: {
      id = R.id.dpv_day;
      // The PickerView type is checked at assignment, so a view of another class under this id
      // throws ClassCastException.
      PickerView dpvDay = rootView.findViewById(id);
      if (dpvDay == null) {
        break missingId;
      }

      id = R.id.dpv_month;
      PickerView dpvMonth = rootView.findViewById(id);
      if (dpvMonth == null) {
        break missingId;
      }

      id = R.id.dpv_year;
      PickerView dpvYear = rootView.findViewById(id);
      if (dpvYear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // tv_title is also an id in fragment_home. Each search is limited to rootView's own tree, so
      // the two layouts' views never mix.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping two of the same type, such as tvCancel
      // and tvConfirm, would compile but bind the wrong views.
      return new DialogDatePickerBinding((LinearLayout) rootView, dpvDay, dpvMonth, dpvYear,
          tvCancel, tvConfirm, tvTitle);
    }
    // Resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
