/*
 * Holds typed references to the views of the layout_my_order_details_good_view layout, so callers
 * can fill in order and goods details without repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind finds each of the nineteen child views by ID and
 * passes them, with the FrameLayout root, to the private constructor. Every field is final and
 * non-null, so after construction a caller reads views straight from the public fields and places
 * the tree on screen through getRoot.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutMyOrderDetailsGoodViewBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private so that getRoot is the only way to reach it, typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final LinearLayout llDeliveryCost;

  @NonNull
  public final LinearLayout llPrivilege;

  @NonNull
  public final LinearLayout llRechargeAccount;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvConponAmount;

  @NonNull
  public final TextView tvDeliveryCost;

  @NonNull
  public final TextView tvGoodInfo;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsSku;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPrivilegeAmount;

  @NonNull
  public final TextView tvRechargeAccount;

  @NonNull
  public final TextView tvSubPrice;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found before any field is set.
   */
  private LayoutMyOrderDetailsGoodViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCopy, @NonNull ImageView ivGoodsImage,
      @NonNull LinearLayout llDeliveryCost, @NonNull LinearLayout llPrivilege,
      @NonNull LinearLayout llRechargeAccount, @NonNull LinearLayout llVip,
      @NonNull TextView tvConponAmount, @NonNull TextView tvDeliveryCost,
      @NonNull TextView tvGoodInfo, @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvGoodsSku, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderTime,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayTitle,
      @NonNull TextView tvPrivilegeAmount, @NonNull TextView tvRechargeAccount,
      @NonNull TextView tvSubPrice) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivGoodsImage = ivGoodsImage;
    this.llDeliveryCost = llDeliveryCost;
    this.llPrivilege = llPrivilege;
    this.llRechargeAccount = llRechargeAccount;
    this.llVip = llVip;
    this.tvConponAmount = tvConponAmount;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvGoodInfo = tvGoodInfo;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSku = tvGoodsSku;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvPayAmount = tvPayAmount;
    this.tvPayTitle = tvPayTitle;
    this.tvPrivilegeAmount = tvPrivilegeAmount;
    this.tvRechargeAccount = tvRechargeAccount;
    this.tvSubPrice = tvSubPrice;
  }

  /**
   * Returns the same root object that bind received, so adding it to a container displays every
   * view this binding references.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static LayoutMyOrderDetailsGoodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyOrderDetailsGoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent.
    // The parent is used only to build the root's layout params. Attaching is done separately
    // below, and bind receives the same root either way.
    View root = inflater.inflate(R.layout.layout_my_order_details_good_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyOrderDetailsGoodViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and control leaves the labeled
    // block, id still names the view that was missing.
    int id;
    // Lookups run in field order and the first null skips the rest. For example, if iv_copy is
    // found but iv_goods_image is not, control breaks out with id equal to R.id.iv_goods_image,
    // and none of the later IDs are searched.
    missingId: {
      id = R.id.iv_copy;
      // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
      // tree satisfies the check.
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = rootView.findViewById(id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.ll_delivery_cost;
      LinearLayout llDeliveryCost = rootView.findViewById(id);
      if (llDeliveryCost == null) {
        break missingId;
      }

      id = R.id.ll_privilege;
      LinearLayout llPrivilege = rootView.findViewById(id);
      if (llPrivilege == null) {
        break missingId;
      }

      id = R.id.ll_recharge_account;
      LinearLayout llRechargeAccount = rootView.findViewById(id);
      if (llRechargeAccount == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.tv_conpon_amount;
      TextView tvConponAmount = rootView.findViewById(id);
      if (tvConponAmount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_cost;
      TextView tvDeliveryCost = rootView.findViewById(id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tv_good_info;
      TextView tvGoodInfo = rootView.findViewById(id);
      if (tvGoodInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku;
      TextView tvGoodsSku = rootView.findViewById(id);
      if (tvGoodsSku == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_privilege_amount;
      TextView tvPrivilegeAmount = rootView.findViewById(id);
      if (tvPrivilegeAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_account;
      TextView tvRechargeAccount = rootView.findViewById(id);
      if (tvRechargeAccount == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      TextView tvSubPrice = rootView.findViewById(id);
      if (tvSubPrice == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's root to
      // be a FrameLayout; otherwise a ClassCastException is thrown instead of the missing-ID
      // error.
      return new LayoutMyOrderDetailsGoodViewBinding((FrameLayout) rootView, ivCopy, ivGoodsImage,
          llDeliveryCost, llPrivilege, llRechargeAccount, llVip, tvConponAmount, tvDeliveryCost,
          tvGoodInfo, tvGoodsNum, tvGoodsPrice, tvGoodsSku, tvOrderNo, tvOrderTime, tvPayAmount,
          tvPayTitle, tvPrivilegeAmount, tvRechargeAccount, tvSubPrice);
    }
    // Turns the numeric ID into its package:type/name resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException, so callers of bind or inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
