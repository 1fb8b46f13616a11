package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * Data-binding base for activity_notify_setting: only the toolbar include. The layout declares no
 * variables.
 */
public abstract class ActivityNotifySettingBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolBar;

  protected ActivityNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifySettingBinding>inflateInternal(inflater, R.layout.activity_notify_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivityNotifySettingBinding>inflateInternal(inflater, R.layout.activity_notify_setting, null, false, component);
  }

  public static ActivityNotifySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityNotifySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_notify_setting. The layout id picks the binding
    // class.
    return (ActivityNotifySettingBinding)bind(component, view, R.layout.activity_notify_setting);
  }
}
