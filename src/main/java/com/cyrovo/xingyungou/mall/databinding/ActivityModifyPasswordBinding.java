package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * Data-binding base for activity_modify_password: old, new and repeated password fields, the
 * forgot-password link and the finish button. The layout declares no variables.
 */
public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button modifyPasswordBtFinish;

  @NonNull
  public final EditText modifyPasswordEtNewPassword;

  @NonNull
  public final EditText modifyPasswordEtNewPasswordAgain;

  @NonNull
  public final EditText modifyPasswordEtOldPassword;

  @NonNull
  public final TextView modifyPasswordTvForgetPassword;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  protected ActivityModifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button modifyPasswordBtFinish, EditText modifyPasswordEtNewPassword,
      EditText modifyPasswordEtNewPasswordAgain, EditText modifyPasswordEtOldPassword,
      TextView modifyPasswordTvForgetPassword, IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyPasswordBtFinish = modifyPasswordBtFinish;
    this.modifyPasswordEtNewPassword = modifyPasswordEtNewPassword;
    this.modifyPasswordEtNewPasswordAgain = modifyPasswordEtNewPasswordAgain;
    this.modifyPasswordEtOldPassword = modifyPasswordEtOldPassword;
    this.modifyPasswordTvForgetPassword = modifyPasswordTvForgetPassword;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivityModifyPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_password, null, false, component);
  }

  public static ActivityModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_modify_password. The layout id picks the binding
    // class.
    return (ActivityModifyPasswordBinding)bind(component, view, R.layout.activity_modify_password);
  }
}
