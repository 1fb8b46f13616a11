/*
 * Holds typed references to the views of activity_my_withdrawal and offers static ways to inflate
 * or bind that layout. Each public inflate and bind overload passes DataBindingUtil's default
 * component to a deprecated overload. That overload hands the layout id to ViewDataBinding, which
 * builds the concrete subclass for that layout, and the subclass fills these fields through the
 * protected constructor. Callers read the name, account, amount and fee views through the public
 * final fields; this class stores no data and observes nothing.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.weight.components.MoneySelectView;

/**
 * Data-binding base for activity_my_withdrawal. The root LinearLayout (id ll_root) is exposed as
 * llRoot. The layout declares no variables.
 */
public abstract class ActivityMyWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView ivSure;

  /**
   * The same view as the binding root: ActivityMyWithdrawalBindingImpl passes slot 0, the root,
   * into this parameter.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MoneySelectView moneySelectView;

  /**
   * A binding of the included toolbar layout rather than a View, built by
   * IncludeToolbarBinding.bind from the view found under the tool_bar id.
   */
  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvHandlingFee;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWithdrawAmount;

  /**
   * A subclass must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observables the subclass watches, which is 0 for ActivityMyWithdrawalBindingImpl.
   */
  protected ActivityMyWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText editAccount, EditText editName, TextView ivSure,
      LinearLayout llRoot, MoneySelectView moneySelectView, IncludeToolbarBinding toolBar,
      TextView tvCommission, TextView tvHandlingFee, TextView tvTips, TextView tvWithdrawAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.editAccount = editAccount;
    this.editName = editName;
    this.ivSure = ivSure;
    this.llRoot = llRoot;
    this.moneySelectView = moneySelectView;
    this.toolBar = toolBar;
    this.tvCommission = tvCommission;
    this.tvHandlingFee = tvHandlingFee;
    this.tvTips = tvTips;
    this.tvWithdrawAmount = tvWithdrawAmount;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root.
   * Otherwise root only supplies layout params.
   */
  @NonNull
  public static ActivityMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWithdrawalBinding>inflateInternal(inflater, R.layout.activity_my_withdrawal, root, attachToRoot, component);
  }

  /**
   * Use this when no parent is known; the caller then installs getRoot() itself, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivityMyWithdrawalBinding>inflateInternal(inflater, R.layout.activity_my_withdrawal, null, false, component);
  }

  /**
   * For a view tree that was inflated elsewhere, such as by setContentView with
   * activity_my_withdrawal.
   */
  public static ActivityMyWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityMyWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_my_withdrawal. The layout id picks the binding
    // class.
    return (ActivityMyWithdrawalBinding)bind(component, view, R.layout.activity_my_withdrawal);
  }
}
