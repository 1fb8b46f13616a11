package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * Data-binding base for activity_modify_user_info: the avatar row and image, the phone and the user id.
 * The layout declares no variables.
 */
public abstract class ActivityModifyUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentModifyUserInfoIvUserAvatar;

  @NonNull
  public final TextView fragmentModifyUserInfoTvPhone;

  @NonNull
  public final TextView fragmentModifyUserInfoTvUserId;

  @NonNull
  public final LinearLayout modifyUserInfoLlChooseHeadView;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  protected ActivityModifyUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fragmentModifyUserInfoIvUserAvatar,
      TextView fragmentModifyUserInfoTvPhone, TextView fragmentModifyUserInfoTvUserId,
      LinearLayout modifyUserInfoLlChooseHeadView, IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentModifyUserInfoIvUserAvatar = fragmentModifyUserInfoIvUserAvatar;
    this.fragmentModifyUserInfoTvPhone = fragmentModifyUserInfoTvPhone;
    this.fragmentModifyUserInfoTvUserId = fragmentModifyUserInfoTvUserId;
    this.modifyUserInfoLlChooseHeadView = modifyUserInfoLlChooseHeadView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyUserInfoBinding>inflateInternal(inflater, R.layout.activity_modify_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached and without a parent, so the caller adds the root itself.
    return ViewDataBinding.<ActivityModifyUserInfoBinding>inflateInternal(inflater, R.layout.activity_modify_user_info, null, false, component);
  }

  public static ActivityModifyUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityModifyUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from activity_modify_user_info. The layout id picks the binding
    // class.
    return (ActivityModifyUserInfoBinding)bind(component, view, R.layout.activity_modify_user_info);
  }
}
