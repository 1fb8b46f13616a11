package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Data-binding base for activity_about_us: the toolbar include and the agreement list. The layout
 * declares no variables.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView agreementList;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView agreementList, IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementList = agreementList;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_about_us. The layout id picks the binding
    // class.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
