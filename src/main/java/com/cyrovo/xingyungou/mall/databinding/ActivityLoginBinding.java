/*
 * Declares the typed view fields and the viewModel variable for the login screen's binding, along
 * with the static factories that create a binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login, and that layout id picks
 * the concrete class. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, and getViewModel only reads
 * mViewModel.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.viewmodel.state.LoginViewModel;
import com.cyrovo.xingyungou.mall.app.weight.components.CustomEditView;

import com.google.android.material.tabs.TabLayout;

/**
 * Data-binding base for activity_login with the variable viewModel. The login form switches its mode
 * from viewModel.type (see ActivityLoginBindingImpl).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CustomEditView ivCustomEditView;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textUser;

  /**
   * Wraps the included toolbar. The toolbar's own views are reached through this binding.
   */
  @NonNull
  public final IncludeToolbarBinding toolBar;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Subclasses pass in the views found in the inflated tree. _localFieldCount is the number of
   * observables the subclass watches.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, CustomEditView ivCustomEditView, LinearLayout llLine, LinearLayout llRoot,
      TabLayout tabTitle, TextView textPrivacy, TextView textUser, IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivCustomEditView = ivCustomEditView;
    this.llLine = llLine;
    this.llRoot = llRoot;
    this.tabTitle = tabTitle;
    this.textPrivacy = textPrivacy;
    this.textUser = textUser;
    this.toolBar = toolBar;
  }

  /**
   * Abstract, so storing the model and scheduling a rebind are left to the implementing class.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, and the returned binding wraps
    // the inflated layout's root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Shorthand for the overload below with the default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_login. The layout id picks the binding
    // class.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
