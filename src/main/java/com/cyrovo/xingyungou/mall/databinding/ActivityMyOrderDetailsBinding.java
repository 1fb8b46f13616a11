/*
 * Declares the order-details screen's view references and its bindable view model on top of the
 * data binding base class. The static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding.inflateInternal or bind. ActivityMyOrderDetailsBindingImpl then fills the fields
 * through the protected constructor. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent(), while those taking one are deprecated. setVM is abstract
 * so the implementation can mark the binding dirty when the model changes; getVM only reads mVM.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MyOrderDetailsViewModel;
import com.cyrovo.xingyungou.mall.app.weight.components.MyOrderDetailsAddressView;
import com.cyrovo.xingyungou.mall.app.weight.components.MyOrderDetailsGoodsView;

public abstract class ActivityMyOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MyOrderDetailsAddressView addressView;

  @NonNull
  public final MyOrderDetailsGoodsView goodView;

  @NonNull
  public final ImageView ivStatusImage;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llWaitPay;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvOrange;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRedBg;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTipsTitle;

  /**
   * Assigned by the implementation's setVM before it schedules a rebind; stays null until a model
   * is set.
   */
  @Bindable
  protected MyOrderDetailsViewModel mVM;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes 3.
   */
  protected ActivityMyOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyOrderDetailsAddressView addressView, MyOrderDetailsGoodsView goodView,
      ImageView ivStatusImage, LinearLayout llVip, LinearLayout llWaitPay,
      NestedScrollView scrollView, IncludeToolbarBinding toolBar, TextView tvBottomTips,
      TextView tvHour, TextView tvMinutes, TextView tvOrange, TextView tvRed, TextView tvRedBg,
      TextView tvSeconds, TextView tvStatus, TextView tvTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.goodView = goodView;
    this.ivStatusImage = ivStatusImage;
    this.llVip = llVip;
    this.llWaitPay = llWaitPay;
    this.scrollView = scrollView;
    this.toolBar = toolBar;
    this.tvBottomTips = tvBottomTips;
    this.tvHour = tvHour;
    this.tvMinutes = tvMinutes;
    this.tvOrange = tvOrange;
    this.tvRed = tvRed;
    this.tvRedBg = tvRedBg;
    this.tvSeconds = tvSeconds;
    this.tvStatus = tvStatus;
    this.tvTipsTitle = tvTipsTitle;
  }

  /**
   * Besides storing the model, the implementation flags it dirty, notifies property id 1 and
   * requests a rebind.
   */
  public abstract void setVM(@Nullable MyOrderDetailsViewModel VM);

  @Nullable
  public MyOrderDetailsViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_my_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and never attaches.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_my_order_details, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout rather than inflating a new one.
   */
  public static ActivityMyOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id and returns the base type, hence the
    // cast.
    return (ActivityMyOrderDetailsBinding)bind(component, view, R.layout.activity_my_order_details);
  }
}
