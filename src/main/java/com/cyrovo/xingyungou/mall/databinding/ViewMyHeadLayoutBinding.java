/*
 * Gives typed access to the views of the header layout, so callers read fields instead of
 * searching the tree. Both inflate overloads lead into bind. bind looks up every child by id in a
 * fixed order and builds the binding only when all twenty-one are present; otherwise it throws
 * before any instance exists. The root is kept as rootView and returned by getRoot. All fields are
 * final and set once in the private constructor, so a binding always refers to the one view tree
 * it was bound to.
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
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * View binding for view_my_head_layout, the header of the personal page (MyHeadView): account and
 * membership blocks, wallet amounts and the shortcut rows.
 */
public final class ViewMyHeadLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is private and reached only through getRoot,
   * as the ViewBinding contract requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null by construction: bind passes a view to the
   * constructor only after its findViewById returned it, so callers can use the fields without
   * checks.
   */
  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivRedCoupons;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivVipImage;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llAccountNo;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llCertification;

  @NonNull
  public final LinearLayout llCoupons;

  @NonNull
  public final LinearLayout llMyOrder;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvEntry;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found under rootView.
   */
  private ViewMyHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogin,
      @NonNull ImageView ivRedCoupons,
      @NonNull ImageView ivSet,
      @NonNull ImageView ivVipImage,
      @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llAccountNo,
      @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBottomView,
      @NonNull LinearLayout llCertification,
      @NonNull LinearLayout llCoupons,
      @NonNull LinearLayout llMyOrder,
      @NonNull LinearLayout llMyWallet,
      @NonNull LinearLayout llService,
      @NonNull TextView tvEntry,
      @NonNull TextView tvOpenVip,
      @NonNull TextView tvTotal,
      @NonNull TextView tvUserId,
      @NonNull TextView tvUserName,
      @NonNull TextView tvVipInfo,
      @NonNull TextView tvVipName,
      @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.ivLogin = ivLogin;
    this.ivRedCoupons = ivRedCoupons;
    this.ivSet = ivSet;
    this.ivVipImage = ivVipImage;
    this.llAccount = llAccount;
    this.llAccountNo = llAccountNo;
    this.llAddress = llAddress;
    this.llBottomView = llBottomView;
    this.llCertification = llCertification;
    this.llCoupons = llCoupons;
    this.llMyOrder = llMyOrder;
    this.llMyWallet = llMyWallet;
    this.llService = llService;
    this.tvEntry = tvEntry;
    this.tvOpenVip = tvOpenVip;
    this.tvTotal = tvTotal;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvVipInfo = tvVipInfo;
    this.tvVipName = tvVipName;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received; after inflate with attachToParent true, this is
    // the view already added to the parent.
    return rootView;
  }

  @NonNull
  public static ViewMyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout root's own layout params, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding wraps the layout root. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_my_head_layout, parent, false);
    // The parent, when given, is used by the inflater only to build the root's layout params; the
    // view is added here, and only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a child may sit at any depth, but
   * the final cast still requires rootView itself to be a LinearLayout.
   */
  @NonNull
  public static ViewMyHeadLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception names the first missing view.
    int id;
    // The labeled block has a single failure exit: any null lookup breaks out to the throw below,
    // and the only normal way out is the return at the end of the block.
    missingId: {
      id = R.id.iv_login;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_red_coupons;
      ImageView ivRedCoupons = rootView.findViewById(id);
      if (ivRedCoupons == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_vip_image;
      ImageView ivVipImage = rootView.findViewById(id);
      if (ivVipImage == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_account_no;
      LinearLayout llAccountNo = rootView.findViewById(id);
      if (llAccountNo == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      LinearLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_certification;
      LinearLayout llCertification = rootView.findViewById(id);
      if (llCertification == null) {
        break missingId;
      }

      id = R.id.ll_coupons;
      LinearLayout llCoupons = rootView.findViewById(id);
      if (llCoupons == null) {
        break missingId;
      }

      id = R.id.ll_my_order;
      LinearLayout llMyOrder = rootView.findViewById(id);
      if (llMyOrder == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = rootView.findViewById(id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.tv_entry;
      TextView tvEntry = rootView.findViewById(id);
      if (tvEntry == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      TextView tvVipInfo = rootView.findViewById(id);
      if (tvVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewMyHeadLayoutBinding((LinearLayout) rootView, ivLogin, ivRedCoupons, ivSet,
          ivVipImage, llAccount, llAccountNo, llAddress, llBottomView, llCertification, llCoupons,
          llMyOrder, llMyWallet, llService, tvEntry, tvOpenVip, tvTotal, tvUserId, tvUserName,
          tvVipInfo, tvVipName, tvWithdraw);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // that integer into its resource name, so a missing tv_total is reported by name rather than
    // by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so inflate and bind never return a partial binding. If the
    // id has no resource name, getResourceName throws Resources.NotFoundException before this line
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
