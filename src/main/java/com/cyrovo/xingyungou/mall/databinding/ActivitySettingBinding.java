package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.ui.activity.setting.SettingActivity;

import com.dld.view.SegmentedControlView;

/**
 * Data-binding base for activity_setting with the variable click. The six setting rows call the
 * ProxyClick methods (see ActivitySettingBindingImpl).
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerSettingTvVersion;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final SegmentedControlView segmentedControlView;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvCacheData;

  @NonNull
  public final View vUrl;

  @Bindable
  protected SettingActivity.ProxyClick mClick;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerSettingTvVersion, LinearLayout llUrl,
      SegmentedControlView segmentedControlView, IncludeToolbarBinding toolBar,
      TextView tvCacheData, View vUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerSettingTvVersion = centerSettingTvVersion;
    this.llUrl = llUrl;
    this.segmentedControlView = segmentedControlView;
    this.toolBar = toolBar;
    this.tvCacheData = tvCacheData;
    this.vUrl = vUrl;
  }

  public abstract void setClick(@Nullable SettingActivity.ProxyClick click);

  @Nullable
  public SettingActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_setting. The layout id picks the binding
    // class.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
