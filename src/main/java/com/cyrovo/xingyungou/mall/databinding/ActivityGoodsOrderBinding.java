/*
 * Declares the data-binding class for the activity_goods_order layout, with public fields for its
 * views, a GoodsOrderViewModel slot and static factories. It is abstract, so inflate and bind
 * return the concrete subclass the data binding library maps to this layout, which implements
 * setViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and both bind overloads end in ViewDataBinding's own bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.ui.activity.payment.PayMentView;
import com.cyrovo.xingyungou.mall.app.viewmodel.state.GoodsOrderViewModel;

public abstract class ActivityGoodsOrderBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clHasDefaultAddress;

  @NonNull
  public final ConstraintLayout clNoDefaultAddress;

  /**
   * Binding of the included toolbar layout; its inner views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivProductionImage;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final PayMentView paymentView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyProtocol;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvNoDefaultAddress;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvProductionLabel;

  @NonNull
  public final TextView tvProductionName;

  @NonNull
  public final TextView tvProductionSku;

  /**
   * Despite the tv prefix, tvSelectedSkuAdd, tvSelectedSkuMinus and tvSelectedSkuEarningsNotice
   * are ImageViews, so TextView methods are not available on them.
   */
  @NonNull
  public final ImageView tvSelectedSkuAdd;

  @NonNull
  public final TextView tvSelectedSkuCount;

  @NonNull
  public final TextView tvSelectedSkuEarnings;

  @NonNull
  public final TextView tvSelectedSkuEarningsDesc;

  @NonNull
  public final ImageView tvSelectedSkuEarningsNotice;

  @NonNull
  public final TextView tvSelectedSkuFreight;

  @NonNull
  public final ImageView tvSelectedSkuMinus;

  @NonNull
  public final TextView tvSelectedSkuPrice;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPayPrice;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnderageProtocol;

  /**
   * Typed only as a plain View, so layout-specific methods need a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Read by getViewModel; it stays null until setViewModel, implemented by a subclass, stores a
   * model.
   */
  @Bindable
  protected GoodsOrderViewModel mViewModel;

  /**
   * Protected so only subclasses build it; _bindingComponent, _root and _localFieldCount go
   * straight to ViewDataBinding, and the views are stored as given with no null checks.
   */
  protected ActivityGoodsOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ConstraintLayout clHasDefaultAddress, ConstraintLayout clNoDefaultAddress,
      IncludeToolbarBinding includeToolbar, ImageView ivProductionImage, LinearLayout llOpenVip,
      PayMentView paymentView, TextView textView2, TextView textView3, TextView tvAddressCity,
      TextView tvBuy, TextView tvBuyProtocol, TextView tvDetailAddress, TextView tvNamePhone,
      TextView tvNoDefaultAddress, TextView tvOpenVip, TextView tvProductionLabel,
      TextView tvProductionName, TextView tvProductionSku, ImageView tvSelectedSkuAdd,
      TextView tvSelectedSkuCount, TextView tvSelectedSkuEarnings,
      TextView tvSelectedSkuEarningsDesc, ImageView tvSelectedSkuEarningsNotice,
      TextView tvSelectedSkuFreight, ImageView tvSelectedSkuMinus, TextView tvSelectedSkuPrice,
      TextView tvTitle4, TextView tvTotalNum, TextView tvTotalPayPrice, TextView tvTotalPrice,
      TextView tvUnderageProtocol, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.clHasDefaultAddress = clHasDefaultAddress;
    this.clNoDefaultAddress = clNoDefaultAddress;
    this.includeToolbar = includeToolbar;
    this.ivProductionImage = ivProductionImage;
    this.llOpenVip = llOpenVip;
    this.paymentView = paymentView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAddressCity = tvAddressCity;
    this.tvBuy = tvBuy;
    this.tvBuyProtocol = tvBuyProtocol;
    this.tvDetailAddress = tvDetailAddress;
    this.tvNamePhone = tvNamePhone;
    this.tvNoDefaultAddress = tvNoDefaultAddress;
    this.tvOpenVip = tvOpenVip;
    this.tvProductionLabel = tvProductionLabel;
    this.tvProductionName = tvProductionName;
    this.tvProductionSku = tvProductionSku;
    this.tvSelectedSkuAdd = tvSelectedSkuAdd;
    this.tvSelectedSkuCount = tvSelectedSkuCount;
    this.tvSelectedSkuEarnings = tvSelectedSkuEarnings;
    this.tvSelectedSkuEarningsDesc = tvSelectedSkuEarningsDesc;
    this.tvSelectedSkuEarningsNotice = tvSelectedSkuEarningsNotice;
    this.tvSelectedSkuFreight = tvSelectedSkuFreight;
    this.tvSelectedSkuMinus = tvSelectedSkuMinus;
    this.tvSelectedSkuPrice = tvSelectedSkuPrice;
    this.tvTitle4 = tvTitle4;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPayPrice = tvTotalPayPrice;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnderageProtocol = tvUnderageProtocol;
    this.viewBottom = viewBottom;
  }

  /**
   * The concrete binding decides how the new model is stored and how the layout's expressions are
   * refreshed; null is accepted.
   */
  public abstract void setViewModel(@Nullable GoodsOrderViewModel viewModel);

  @Nullable
  public GoodsOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload below with the app's default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_goods_order into root, attaching only when attachToRoot is
    // true, and returns the binding typed by the explicit generic argument.
    return ViewDataBinding.<ActivityGoodsOrderBinding>inflateInternal(inflater, R.layout.activity_goods_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view gets no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsOrderBinding>inflateInternal(inflater, R.layout.activity_goods_order, null, false, component);
  }

  /**
   * For a view already inflated from activity_goods_order, using the default binding component.
   */
  public static ActivityGoodsOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind takes the layout id and returns a general ViewDataBinding,
    // hence the cast to this type.
    return (ActivityGoodsOrderBinding)bind(component, view, R.layout.activity_goods_order);
  }
}
