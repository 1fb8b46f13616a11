/*
 * Holds typed references to the views of the certification progress layout, with static factories
 * that produce them. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin hands this layout's id to
 * ViewDataBinding, which returns the concrete subclass for the layout. The fields are final and
 * are set once by the protected constructor.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;

public abstract class ActivityCertificationProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The toolbar is an included layout, so it is exposed as its own nested binding rather than as a
   * view.
   */
  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches and goes straight to
   * ViewDataBinding; the view arguments arrive already cast by the subclass.
   */
  protected ActivityCertificationProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btClose, ImageView ivImage, LinearLayout llInfo,
      LinearLayout llRoot, IncludeToolbarBinding toolBar, TextView tvIdNum, TextView tvName,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.ivImage = ivImage;
    this.llInfo = llInfo;
    this.llRoot = llRoot;
    this.toolBar = toolBar;
    this.tvIdNum = tvIdNum;
    this.tvName = tvName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityCertificationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCertificationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationProgressBinding>inflateInternal(inflater, R.layout.activity_certification_progress, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCertificationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ActivityCertificationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout is inflated without parent layout params and is
    // returned unattached for the caller to place.
    return ViewDataBinding.<ActivityCertificationProgressBinding>inflateInternal(inflater, R.layout.activity_certification_progress, null, false, component);
  }

  public static ActivityCertificationProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityCertificationProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast assumes
    // the view holds this layout.
    return (ActivityCertificationProgressBinding)bind(component, view, R.layout.activity_certification_progress);
  }
}
