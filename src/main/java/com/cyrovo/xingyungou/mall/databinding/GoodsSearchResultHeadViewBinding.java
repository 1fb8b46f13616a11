/*
 * Wraps the goods_search_result_head_view layout: a LinearLayout root holding three LinearLayouts,
 * three TextViews and two ImageViews. Both inflate overloads end in bind. bind looks up each child
 * by id, stops at the first one missing and throws a NullPointerException that names it. If every
 * child is found, bind builds a holder of final fields whose getRoot returns the view it was
 * given.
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

public final class GoodsSearchResultHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchResultComplex;

  @NonNull
  public final ImageView searchResultIvPrice;

  @NonNull
  public final ImageView searchResultIvSales;

  @NonNull
  public final LinearLayout searchResultLlComplex;

  @NonNull
  public final LinearLayout searchResultLlPrice;

  @NonNull
  public final LinearLayout searchResultLlSales;

  @NonNull
  public final TextView searchResultPrice;

  @NonNull
  public final TextView searchResultSales;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private GoodsSearchResultHeadViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchResultComplex, @NonNull ImageView searchResultIvPrice,
      @NonNull ImageView searchResultIvSales, @NonNull LinearLayout searchResultLlComplex,
      @NonNull LinearLayout searchResultLlPrice, @NonNull LinearLayout searchResultLlSales,
      @NonNull TextView searchResultPrice, @NonNull TextView searchResultSales) {
    this.rootView = rootView;
    this.searchResultComplex = searchResultComplex;
    this.searchResultIvPrice = searchResultIvPrice;
    this.searchResultIvSales = searchResultIvSales;
    this.searchResultLlComplex = searchResultLlComplex;
    this.searchResultLlPrice = searchResultLlPrice;
    this.searchResultLlSales = searchResultLlSales;
    this.searchResultPrice = searchResultPrice;
    this.searchResultSales = searchResultSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsSearchResultHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsSearchResultHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, and the view is added afterwards. LayoutInflater
    // returns the parent rather than the new view when asked to attach, so this keeps bind working
    // on the inflated root itself.
    View root = inflater.inflate(R.layout.goods_search_result_head_view, parent, false);
    if (attachToParent) {
      // A caller that asks to attach must supply a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsSearchResultHeadViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A break from this labeled block skips the return and falls to the error path with id still
    // set to the failed lookup. For example, if search_result_ll_price is absent, the first four
    // lookups succeed, id holds R.id.search_result_ll_price, and the message names that view.
    missingId: {
      id = R.id.search_result_complex;
      TextView searchResultComplex = rootView.findViewById(id);
      if (searchResultComplex == null) {
        break missingId;
      }

      id = R.id.search_result_iv_price;
      ImageView searchResultIvPrice = rootView.findViewById(id);
      if (searchResultIvPrice == null) {
        break missingId;
      }

      id = R.id.search_result_iv_sales;
      ImageView searchResultIvSales = rootView.findViewById(id);
      if (searchResultIvSales == null) {
        break missingId;
      }

      id = R.id.search_result_ll_complex;
      LinearLayout searchResultLlComplex = rootView.findViewById(id);
      if (searchResultLlComplex == null) {
        break missingId;
      }

      id = R.id.search_result_ll_price;
      LinearLayout searchResultLlPrice = rootView.findViewById(id);
      if (searchResultLlPrice == null) {
        break missingId;
      }

      id = R.id.search_result_ll_sales;
      LinearLayout searchResultLlSales = rootView.findViewById(id);
      if (searchResultLlSales == null) {
        break missingId;
      }

      id = R.id.search_result_price;
      TextView searchResultPrice = rootView.findViewById(id);
      if (searchResultPrice == null) {
        break missingId;
      }

      id = R.id.search_result_sales;
      TextView searchResultSales = rootView.findViewById(id);
      if (searchResultSales == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new GoodsSearchResultHeadViewBinding((LinearLayout) rootView, searchResultComplex,
          searchResultIvPrice, searchResultIvSales, searchResultLlComplex, searchResultLlPrice,
          searchResultLlSales, searchResultPrice, searchResultSales);
    }
    // Gives the full name, such as "com.cyrovo.xingyungou.mall:id/search_result_price", so the
    // message names the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
