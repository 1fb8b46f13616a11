/*
 * Declares the wallet screen's view references and two bindable variables, a MyWalletViewModel and
 * a MyWalletActivity.ProxyClick, on top of the data binding base class. The static inflate and
 * bind methods pass this layout's resource id to ViewDataBinding.inflateInternal or bind.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent(), and
 * those taking one are deprecated. Views arrive through the protected constructor and are final
 * afterwards. setVM and setClick are abstract, leaving storage and rebinding to a concrete
 * subclass, while getVM and getClick read the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.ui.activity.wallet.MyWalletActivity;
import com.cyrovo.xingyungou.mall.app.viewmodel.state.MyWalletViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPickDate;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvCumulative;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final TextView tvForecast;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawalNow;

  @NonNull
  public final ViewPager2 viewPagerOrder;

  /**
   * Read back unchanged by getVM.
   */
  @Bindable
  protected MyWalletViewModel mVM;

  /**
   * Second bindable variable; getClick returns it as stored.
   */
  @Bindable
  protected MyWalletActivity.ProxyClick mClick;

  /**
   * Each view argument lands in the same-named public field; _localFieldCount goes to the base
   * class as the number of observable fields to track.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llPickDate, MagicIndicator magicIndicator,
      IncludeToolbarBinding toolBar, TextView tvBegin, TextView tvCumulative, TextView tvEnd,
      TextView tvEntry, TextView tvForecast, TextView tvReceived, TextView tvTotal,
      TextView tvWithdraw, TextView tvWithdrawal, TextView tvWithdrawalNow,
      ViewPager2 viewPagerOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llPickDate = llPickDate;
    this.magicIndicator = magicIndicator;
    this.toolBar = toolBar;
    this.tvBegin = tvBegin;
    this.tvCumulative = tvCumulative;
    this.tvEnd = tvEnd;
    this.tvEntry = tvEntry;
    this.tvForecast = tvForecast;
    this.tvReceived = tvReceived;
    this.tvTotal = tvTotal;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawalNow = tvWithdrawalNow;
    this.viewPagerOrder = viewPagerOrder;
  }

  public abstract void setVM(@Nullable MyWalletViewModel VM);

  @Nullable
  public MyWalletViewModel getVM() {
    return mVM;
  }

  /**
   * Abstract, so a subclass decides how a new value reaches the views.
   */
  public abstract void setClick(@Nullable MyWalletActivity.ProxyClick Click);

  @Nullable
  public MyWalletActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false here mean the view is never attached.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-typed result of the layout-id lookup.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
