/*
 * Wraps the product specification layout: a FrameLayout root holding a cancel container, a product
 * image, price and specification rows, a NoScrollSwipeRecyclerView and controls for the selected
 * item's name, price, count, stock and buy action. Both inflate overloads pass their result to
 * bind. bind resolves twelve ids in declaration order and then builds the instance through the
 * private constructor. Because the fields are final and set only there, a caller can read any of
 * them without null checks once bind has returned.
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
import com.cyrovo.xingyungou.mall.app.weight.customView.NoScrollSwipeRecyclerView;

public final class LayoutSelectProductSpecificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * flCancel is typed FrameLayout, so callers get the container at fl_cancel itself rather than a
   * child view inside it.
   */
  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final ImageView ivProductionImage;

  /**
   * llPrice and llSpecifications are exposed as LinearLayouts, so bind requires that class at
   * ll_price and at ll_specifications.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSpecifications;

  @NonNull
  public final NoScrollSwipeRecyclerView noRecyclerView;

  @NonNull
  public final TextView tvProductionPrice;

  @NonNull
  public final TextView tvSelectedProductionName;

  @NonNull
  public final ImageView tvSelectedSkuAdd;

  @NonNull
  public final TextView tvSelectedSkuBuy;

  @NonNull
  public final TextView tvSelectedSkuCount;

  @NonNull
  public final ImageView tvSelectedSkuMinus;

  @NonNull
  public final TextView tvSelectedSkuStock;

  /**
   * The constructor's parameters follow the field order, and bind passes arguments in that same
   * order. Several arguments share a type, such as the seven TextViews, so a reordering here would
   * still compile but would silently wire the wrong views to the fields.
   */
  private LayoutSelectProductSpecificationsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCancel, @NonNull ImageView ivProductionImage,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llSpecifications,
      @NonNull NoScrollSwipeRecyclerView noRecyclerView, @NonNull TextView tvProductionPrice,
      @NonNull TextView tvSelectedProductionName, @NonNull ImageView tvSelectedSkuAdd,
      @NonNull TextView tvSelectedSkuBuy, @NonNull TextView tvSelectedSkuCount,
      @NonNull ImageView tvSelectedSkuMinus, @NonNull TextView tvSelectedSkuStock) {
    this.rootView = rootView;
    this.flCancel = flCancel;
    this.ivProductionImage = ivProductionImage;
    this.llPrice = llPrice;
    this.llSpecifications = llSpecifications;
    this.noRecyclerView = noRecyclerView;
    this.tvProductionPrice = tvProductionPrice;
    this.tvSelectedProductionName = tvSelectedProductionName;
    this.tvSelectedSkuAdd = tvSelectedSkuAdd;
    this.tvSelectedSkuBuy = tvSelectedSkuBuy;
    this.tvSelectedSkuCount = tvSelectedSkuCount;
    this.tvSelectedSkuMinus = tvSelectedSkuMinus;
    this.tvSelectedSkuStock = tvSelectedSkuStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies the root's layout params. Attachment is done only
    // through the addView call below, and with attachToParent true a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.layout_select_product_specifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectProductSpecificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The twelve lookups run in field order, from fl_cancel through tv_selected_sku_stock, and
    // each null exits with id still set. For example, if ll_price and tv_selected_sku_buy are both
    // missing, the error names ll_price, since it is checked third.
    missingId: {
      id = R.id.fl_cancel;
      FrameLayout flCancel = rootView.findViewById(id);
      if (flCancel == null) {
        break missingId;
      }

      id = R.id.iv_production_image;
      ImageView ivProductionImage = rootView.findViewById(id);
      if (ivProductionImage == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_specifications;
      LinearLayout llSpecifications = rootView.findViewById(id);
      if (llSpecifications == null) {
        break missingId;
      }

      id = R.id.noRecyclerView;
      // The implicit cast requires a NoScrollSwipeRecyclerView at this id. Another view class
      // throws ClassCastException.
      NoScrollSwipeRecyclerView noRecyclerView = rootView.findViewById(id);
      if (noRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_production_price;
      TextView tvProductionPrice = rootView.findViewById(id);
      if (tvProductionPrice == null) {
        break missingId;
      }

      id = R.id.tv_selected_production_name;
      TextView tvSelectedProductionName = rootView.findViewById(id);
      if (tvSelectedProductionName == null) {
        break missingId;
      }

      // tvSelectedSkuAdd and tvSelectedSkuMinus are ImageViews. A TextView at either id fails its
      // implicit cast with ClassCastException.
      id = R.id.tv_selected_sku_add;
      ImageView tvSelectedSkuAdd = rootView.findViewById(id);
      if (tvSelectedSkuAdd == null) {
        break missingId;
      }

      id = R.id.tv_selected_sku_buy;
      TextView tvSelectedSkuBuy = rootView.findViewById(id);
      if (tvSelectedSkuBuy == null) {
        break missingId;
      }

      id = R.id.tv_selected_sku_count;
      TextView tvSelectedSkuCount = rootView.findViewById(id);
      if (tvSelectedSkuCount == null) {
        break missingId;
      }

      id = R.id.tv_selected_sku_minus;
      ImageView tvSelectedSkuMinus = rootView.findViewById(id);
      if (tvSelectedSkuMinus == null) {
        break missingId;
      }

      id = R.id.tv_selected_sku_stock;
      TextView tvSelectedSkuStock = rootView.findViewById(id);
      if (tvSelectedSkuStock == null) {
        break missingId;
      }

      // The root must be a FrameLayout. This cast runs only after all twelve lookups succeed, so a
      // wrong root class surfaces as ClassCastException rather than as a missing-view error.
      return new LayoutSelectProductSpecificationsBinding((FrameLayout) rootView, flCancel,
          ivProductionImage, llPrice, llSpecifications, noRecyclerView, tvProductionPrice,
          tvSelectedProductionName, tvSelectedSkuAdd, tvSelectedSkuBuy, tvSelectedSkuCount,
          tvSelectedSkuMinus, tvSelectedSkuStock);
    }
    // The message is built from the resource name of whichever id ended the block, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
