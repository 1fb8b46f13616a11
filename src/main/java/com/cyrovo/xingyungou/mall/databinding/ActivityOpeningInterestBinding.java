/*
 * Holds the data-binding state for the opening-interest layout. It keeps references to seven of
 * that layout's views and two bindable variables: a view model and a click proxy. Every inflate
 * and bind factory passes the layout resource activity_opening_interest to ViewDataBinding's
 * inflateInternal or bind, so the data-binding library chooses the concrete subclass that is
 * returned. Subclasses must implement setVM and setClick, and the getters here only return the
 * values those setters last stored.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.ui.activity.vip.OpeningInterestActivity;
import com.cyrovo.xingyungou.mall.app.viewmodel.state.OpeningInterestViewModel;
import com.cyrovo.xingyungou.mall.app.weight.components.InterestSelectView;
import com.cyrovo.xingyungou.mall.app.weight.customView.ClearEditText;
import com.cyrovo.xingyungou.mall.app.weight.flowlayout.TagFlowLayout;

public abstract class ActivityOpeningInterestBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText editPhone;

  @NonNull
  public final TagFlowLayout flowView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final InterestSelectView selectTypeView;

  /**
   * This field is a nested binding for the included toolbar layout, not a view, so its own views
   * are reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvVipName;

  /**
   * Written by the subclass's setVM. getVM returns it as-is, so it is null until a view model is
   * set.
   */
  @Bindable
  protected OpeningInterestViewModel mVM;

  @Bindable
  protected OpeningInterestActivity.ProxyClick mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes the slots for observed fields. The
   * remaining arguments are the already located views, stored unchanged.
   */
  protected ActivityOpeningInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText editPhone, TagFlowLayout flowView, ImageView ivImage, NestedScrollView scrollView,
      InterestSelectView selectTypeView, IncludeToolbarBinding toolBar, TextView tvVipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhone = editPhone;
    this.flowView = flowView;
    this.ivImage = ivImage;
    this.scrollView = scrollView;
    this.selectTypeView = selectTypeView;
    this.toolBar = toolBar;
    this.tvVipName = tvVipName;
  }

  public abstract void setVM(@Nullable OpeningInterestViewModel vM);

  @Nullable
  public OpeningInterestViewModel getVM() {
    return mVM;
  }

  public abstract void setClick(@Nullable OpeningInterestActivity.ProxyClick click);

  @Nullable
  public OpeningInterestActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOpeningInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component. Inflation always goes
    // through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpeningInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters. When attachToRoot is true, the inflated hierarchy is also
    // added to root.
    return ViewDataBinding.<ActivityOpeningInterestBinding>inflateInternal(inflater, R.layout.activity_opening_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpeningInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new hierarchy is never attached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpeningInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOpeningInterestBinding>inflateInternal(inflater, R.layout.activity_opening_interest, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_opening_interest layout. The cast in
   * the two-argument form relies on that.
   */
  public static ActivityOpeningInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpeningInterestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOpeningInterestBinding)bind(component, view, R.layout.activity_opening_interest);
  }
}
