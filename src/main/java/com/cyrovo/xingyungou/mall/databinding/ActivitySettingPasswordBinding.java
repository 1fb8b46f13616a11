package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * Data-binding base for activity_setting_password: the new-password field and the finish button. The
 * layout declares no variables.
 */
public abstract class ActivitySettingPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button settingPasswordBtFinish;

  @NonNull
  public final EditText settingPasswordEtNewPassword;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button settingPasswordBtFinish, EditText settingPasswordEtNewPassword,
      IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingPasswordBtFinish = settingPasswordBtFinish;
    this.settingPasswordEtNewPassword = settingPasswordEtNewPassword;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivitySettingPasswordBinding>inflateInternal(inflater, R.layout.activity_setting_password, null, false, component);
  }

  public static ActivitySettingPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivitySettingPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_setting_password. The layout id picks the binding
    // class.
    return (ActivitySettingPasswordBinding)bind(component, view, R.layout.activity_setting_password);
  }
}
