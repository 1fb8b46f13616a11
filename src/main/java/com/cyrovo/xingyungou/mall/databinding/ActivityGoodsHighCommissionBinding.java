/*
 * Holds typed references to the views of the activity_goods_high_commission layout under a
 * LinearLayout root: a banner, an included toolbar, a GoodsSearchResultHeadView, a
 * SwipeRecyclerView and a SwipeRefreshLayout. Both inflate overloads inflate that layout and call
 * bind, which resolves each child by id in order and throws a NullPointerException naming the
 * first missing id. A binding is only built once every lookup succeeds, so each field of a
 * returned instance is set.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.weight.components.GoodsSearchResultHeadView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;

public final class ActivityGoodsHighCommissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final GoodsSearchResultHeadView mallSearchResultHeadView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Unlike the refresh layout in the goods detail binding, this one is a child found by the id
   * swipeRefresh, not the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityGoodsHighCommissionBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull GoodsSearchResultHeadView mallSearchResultHeadView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.banner = banner;
    this.includeToolbar = includeToolbar;
    this.mallSearchResultHeadView = mallSearchResultHeadView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the view is not
   * attached.
   */
  @NonNull
  public static ActivityGoodsHighCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsHighCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached by hand below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_high_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsHighCommissionBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its id for the error below.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code, leaving id set to the
    // view that was not found.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding here, so the toolbar's inner views are
      // reached through includeToolbar.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.mall_search_result_head_view;
      GoodsSearchResultHeadView mallSearchResultHeadView = rootView.findViewById(id);
      if (mallSearchResultHeadView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // after all children were found.
      return new ActivityGoodsHighCommissionBinding((LinearLayout) rootView, banner,
          binding_includeToolbar, mallSearchResultHeadView, recyclerView, swipeRefresh);
    }
    // getResourceName turns the missing id into its full name, for example one ending in
    // :id/recyclerView when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
