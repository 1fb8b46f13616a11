/*
 * Holds typed references to the three views of the activity_withdrawal_record layout. Its static
 * factories either inflate that layout or attach to a view that is already inflated, and both hand
 * the work to the data binding runtime. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrovo.xingyungou.mall.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityWithdrawalRecordBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The toolbar is held as its own binding object rather than as a bare view, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final IncludeToolbarBinding toolBar;

  /**
   * Subclasses supply the views they found, and the base ViewDataBinding receives the root view
   * and the number of observed local fields.
   */
  protected ActivityWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. When attachToRoot is
    // false, the root only supplies layout parameters.
    return ViewDataBinding.<ActivityWithdrawalRecordBinding>inflateInternal(inflater, R.layout.activity_withdrawal_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ActivityWithdrawalRecordBinding>inflateInternal(inflater, R.layout.activity_withdrawal_record, null, false, component);
  }

  public static ActivityWithdrawalRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class by layout id, so this cast holds only for a view
    // inflated from activity_withdrawal_record.
    return (ActivityWithdrawalRecordBinding)bind(component, view, R.layout.activity_withdrawal_record);
  }
}
