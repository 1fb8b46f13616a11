/*
 * Binds the login form layout, exposing its root LinearLayout and nineteen child views: five
 * ClearEditText fields, seven TextViews, a Button, four RelativeLayouts, a FrameLayout and a
 * nested LinearLayout. Callers inflate through either overload, both of which funnel into bind, or
 * call bind on a view that is already inflated. bind resolves the ids one by one in declaration
 * order. It either returns a binding with all nineteen fields set or throws a NullPointerException
 * naming the first id it could not find. The fields are final references captured when bind runs;
 * later changes to the view tree do not update them.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.weight.customView.ClearEditText;

public final class LoginEditLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout so getRoot can return the concrete type; it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCode;

  @NonNull
  public final TextView buttonNum;

  /**
   * bind assigns whatever findViewById returns under this id, so a layout that declares a
   * different view class here fails at that assignment with a ClassCastException.
   */
  @NonNull
  public final ClearEditText editCode;

  @NonNull
  public final ClearEditText editPassWord;

  @NonNull
  public final ClearEditText editPhone;

  @NonNull
  public final ClearEditText editSetPassWord;

  @NonNull
  public final ClearEditText editSurePassWord;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final RelativeLayout ivCode;

  @NonNull
  public final TextView ivForget;

  @NonNull
  public final RelativeLayout ivFpassWord;

  @NonNull
  public final Button ivLogin;

  @NonNull
  public final TextView ivNoAccount;

  @NonNull
  public final TextView ivNowLogin;

  @NonNull
  public final TextView ivNumLogin;

  @NonNull
  public final RelativeLayout ivPassWord;

  @NonNull
  public final TextView ivRegistered;

  @NonNull
  public final RelativeLayout ivSurePassWord;

  /**
   * This is a nested view whose id is linearLayout, looked up like any other child; it is separate
   * from rootView.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private LoginEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCode,
      @NonNull TextView buttonNum, @NonNull ClearEditText editCode,
      @NonNull ClearEditText editPassWord, @NonNull ClearEditText editPhone,
      @NonNull ClearEditText editSetPassWord, @NonNull ClearEditText editSurePassWord,
      @NonNull FrameLayout flCode, @NonNull RelativeLayout ivCode, @NonNull TextView ivForget,
      @NonNull RelativeLayout ivFpassWord, @NonNull Button ivLogin, @NonNull TextView ivNoAccount,
      @NonNull TextView ivNowLogin, @NonNull TextView ivNumLogin, @NonNull RelativeLayout ivPassWord,
      @NonNull TextView ivRegistered, @NonNull RelativeLayout ivSurePassWord,
      @NonNull LinearLayout linearLayout) {
    // The constructor is private, so instances come only from bind, which has already rejected any
    // null view before this runs.
    this.rootView = rootView;
    this.buttonCode = buttonCode;
    this.buttonNum = buttonNum;
    this.editCode = editCode;
    this.editPassWord = editPassWord;
    this.editPhone = editPhone;
    this.editSetPassWord = editSetPassWord;
    this.editSurePassWord = editSurePassWord;
    this.flCode = flCode;
    this.ivCode = ivCode;
    this.ivForget = ivForget;
    this.ivFpassWord = ivFpassWord;
    this.ivLogin = ivLogin;
    this.ivNoAccount = ivNoAccount;
    this.ivNowLogin = ivNowLogin;
    this.ivNumLogin = ivNumLogin;
    this.ivPassWord = ivPassWord;
    this.ivRegistered = ivRegistered;
    this.ivSurePassWord = ivSurePassWord;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflater gets no container for the root's
    // layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than the parent, which bind needs to cast to LinearLayout. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.login_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEditLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    // With nineteen lookups, a missing view late in the list is reported only after all earlier
    // ones matched; for example, a layout lacking both iv_login and linearLayout reports iv_login.
    missingId: {
      id = R.id.button_code;
      TextView buttonCode = rootView.findViewById(id);
      if (buttonCode == null) {
        break missingId;
      }

      id = R.id.button_num;
      TextView buttonNum = rootView.findViewById(id);
      if (buttonNum == null) {
        break missingId;
      }

      id = R.id.edit_code;
      ClearEditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_passWord;
      ClearEditText editPassWord = rootView.findViewById(id);
      if (editPassWord == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      ClearEditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_setPassWord;
      ClearEditText editSetPassWord = rootView.findViewById(id);
      if (editSetPassWord == null) {
        break missingId;
      }

      id = R.id.edit_surePassWord;
      ClearEditText editSurePassWord = rootView.findViewById(id);
      if (editSurePassWord == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = rootView.findViewById(id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      RelativeLayout ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_forget;
      TextView ivForget = rootView.findViewById(id);
      if (ivForget == null) {
        break missingId;
      }

      id = R.id.iv_fpassWord;
      RelativeLayout ivFpassWord = rootView.findViewById(id);
      if (ivFpassWord == null) {
        break missingId;
      }

      id = R.id.iv_login;
      Button ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_noAccount;
      TextView ivNoAccount = rootView.findViewById(id);
      if (ivNoAccount == null) {
        break missingId;
      }

      id = R.id.iv_nowLogin;
      TextView ivNowLogin = rootView.findViewById(id);
      if (ivNowLogin == null) {
        break missingId;
      }

      id = R.id.iv_numLogin;
      TextView ivNumLogin = rootView.findViewById(id);
      if (ivNumLogin == null) {
        break missingId;
      }

      id = R.id.iv_passWord;
      RelativeLayout ivPassWord = rootView.findViewById(id);
      if (ivPassWord == null) {
        break missingId;
      }

      id = R.id.iv_registered;
      TextView ivRegistered = rootView.findViewById(id);
      if (ivRegistered == null) {
        break missingId;
      }

      id = R.id.iv_surePassWord;
      RelativeLayout ivSurePassWord = rootView.findViewById(id);
      if (ivSurePassWord == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reaching this line means every lookup above returned non-null. The cast of rootView throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new LoginEditLayoutBinding((LinearLayout) rootView, buttonCode, buttonNum, editCode,
          editPassWord, editPhone, editSetPassWord, editSurePassWord, flCode, ivCode, ivForget,
          ivFpassWord, ivLogin, ivNoAccount, ivNowLogin, ivNumLogin, ivPassWord, ivRegistered,
          ivSurePassWord, linearLayout);
    }
    // getResourceName gives the full package:type/entry name for the failing id, so the message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
