/*
 * Holds typed references to the logistics screen's views and its vm variable, leaving setVm and
 * the binding logic to the generated subclass. Each view field is set once in the constructor and
 * cannot be reassigned later. The static inflate and bind methods each pass
 * R.layout.activity_logistics_info to ViewDataBinding, which builds the subclass; the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.viewmodel.state.LogisticsInfoViewModel;

/**
 * Data-binding base for activity_logistics_info with the variable vm. The courier company and the
 * waybill number are shown from vm.company and vm.orderNum (see ActivityLogisticsInfoBindingImpl).
 */
public abstract class ActivityLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swSwipeRefresh;

  /**
   * The binding of the included toolbar layout, not a View; the toolbar's views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubName;

  @Bindable
  protected LogisticsInfoViewModel mVm;

  /**
   * _localFieldCount is how many observables the subclass watches (two: company and orderNum); the
   * views arrive in parameter order, sorted by name, not in the layout's slot order.
   */
  protected ActivityLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, RecyclerView recyclerView, SwipeRefreshLayout swSwipeRefresh,
      IncludeToolbarBinding toolBar, TextView tvCopy, TextView tvGoodName, TextView tvNum,
      TextView tvPrice, TextView tvSubName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.swSwipeRefresh = swSwipeRefresh;
    this.toolBar = toolBar;
    this.tvCopy = tvCopy;
    this.tvGoodName = tvGoodName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSubName = tvSubName;
  }

  /**
   * The subclass stores mVm, sets its vm dirty bit and requests a rebind, so the two text views
   * update on the next binding pass.
   */
  public abstract void setVm(@Nullable LogisticsInfoViewModel vm);

  @Nullable
  public LogisticsInfoViewModel getVm() {
    // Null until setVm is called with a view model.
    return mVm;
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the layout id selects the
    // generated subclass.
    return ViewDataBinding.<ActivityLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_logistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivityLogisticsInfoBinding>inflateInternal(inflater, R.layout.activity_logistics_info, null, false, component);
  }

  /**
   * Binds a view tree that was inflated without data binding, using the default component.
   */
  public static ActivityLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_logistics_info. The layout id picks the binding
    // class.
    return (ActivityLogisticsInfoBinding)bind(component, view, R.layout.activity_logistics_info);
  }
}
