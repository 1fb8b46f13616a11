/*
 * Holds typed references to the find-password layout: two text-view buttons, the phone and code
 * inputs, the new-password field, the finish button and the included toolbar. Overloads without a
 * component fetch DataBindingUtil's default component and forward to deprecated twins. Those twins
 * pass the layout id to ViewDataBinding, which creates the concrete subclass. Every field is final
 * and assigned once in the protected constructor.
 */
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
import com.cyrovo.xingyungou.mall.app.weight.customView.ClearEditText;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCode;

  @NonNull
  public final TextView buttonNum;

  /**
   * The code and phone inputs use the app's ClearEditText view, while the new password uses a
   * plain EditText.
   */
  @NonNull
  public final ClearEditText editCode;

  @NonNull
  public final ClearEditText editPhone;

  @NonNull
  public final Button findPasswordBtFinish;

  @NonNull
  public final EditText findPasswordEtNewPassword;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  /**
   * Parameters come in field-name order. The subclass must pass each view in the matching
   * position, since several share a type and a swap would still compile.
   */
  protected ActivityFindPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonCode, TextView buttonNum, ClearEditText editCode,
      ClearEditText editPhone, Button findPasswordBtFinish, EditText findPasswordEtNewPassword,
      IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCode = buttonCode;
    this.buttonNum = buttonNum;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.findPasswordBtFinish = findPasswordBtFinish;
    this.findPasswordEtNewPassword = findPasswordEtNewPassword;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing parent lets the layout take the parent's layout params, while whether it is attached
    // follows attachToParent.
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFindPasswordBinding>inflateInternal(inflater, R.layout.activity_find_password, null, false, component);
  }

  public static ActivityFindPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityFindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast assumes
    // the view holds this layout.
    return (ActivityFindPasswordBinding)bind(component, view, R.layout.activity_find_password);
  }
}
