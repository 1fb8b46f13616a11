package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.ui.fragment.PersonalFragment;
import com.cyrovo.xingyungou.mall.app.weight.components.MyHeadView;
import com.cyrovo.xingyungou.mall.app.weight.components.VipFloatView;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Data-binding base for fragment_personal with the variable click. Every tap reaches ProxyClick
 * through MyHeadView callbacks, so no expression of the layout reads click.
 */
public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final MyHeadView headView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final VipFloatView vipFloatView;

  @Bindable
  protected PersonalFragment.ProxyClick mClick;

  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyHeadView headView, SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
      VipFloatView vipFloatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.vipFloatView = vipFloatView;
  }

  public abstract void setClick(@Nullable PersonalFragment.ProxyClick click);

  @Nullable
  public PersonalFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from fragment_personal. The layout id picks the binding
    // class.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
