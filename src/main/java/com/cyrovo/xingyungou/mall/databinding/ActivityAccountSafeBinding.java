package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * Data-binding base for activity_account_safe: the password row with its label and the cancel-account
 * row. The layout declares no variables.
 */
public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accountSafeLlCancelAccount;

  @NonNull
  public final LinearLayout accountSafeLlPwdSetting;

  @NonNull
  public final TextView accountSafeTvPwdSetting;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  protected ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accountSafeLlCancelAccount, LinearLayout accountSafeLlPwdSetting,
      TextView accountSafeTvPwdSetting, IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSafeLlCancelAccount = accountSafeLlCancelAccount;
    this.accountSafeLlPwdSetting = accountSafeLlPwdSetting;
    this.accountSafeTvPwdSetting = accountSafeTvPwdSetting;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivityAccountSafeBinding>inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  public static ActivityAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_account_safe. The layout id picks the binding
    // class.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
