package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.weight.customView.ClearEditText;

/**
 * Data-binding base for activity_certification: name and id-number fields, the agreement check box
 * and the submit button. The root LinearLayout (id ll_root) is exposed as llRoot. No variables.
 */
public abstract class ActivityCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btCertification;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ClearEditText edIdNum;

  @NonNull
  public final ClearEditText edName;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  protected ActivityCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCertification, CheckBox checkbox, ClearEditText edIdNum, ClearEditText edName,
      LinearLayout llRoot, IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCertification = btCertification;
    this.checkbox = checkbox;
    this.edIdNum = edIdNum;
    this.edName = edName;
    this.llRoot = llRoot;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivityCertificationBinding>inflateInternal(inflater, R.layout.activity_certification, null, false, component);
  }

  public static ActivityCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_certification. The layout id picks the binding
    // class.
    return (ActivityCertificationBinding)bind(component, view, R.layout.activity_certification);
  }
}
