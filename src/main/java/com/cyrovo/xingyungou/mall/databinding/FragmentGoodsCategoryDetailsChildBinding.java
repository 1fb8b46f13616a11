/*
 * Holds typed references to three views of the fragment_goods_category_details_child layout: a
 * GoodsSearchResultHeadView, a SwipeRecyclerView and a SwipeRefreshLayout, under a LinearLayout
 * root. bind looks each one up in order and throws NullPointerException naming the first one
 * absent. Both inflate overloads build the view tree and then call that same bind.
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

/**
 * A view binding class for the layout <code>R.layout.fragment_goods_category_details_child</code>.
 * <p>
 * The variables in the layout are:
 * <ul>
 *   <li><code>mall_search_result_head_view</code> : A {@link com.cyrovo.xingyungou.mall.app.weight.components.GoodsSearchResultHeadView}.</li>
 *   <li><code>recyclerView</code> : A {@link com.yanzhenjie.recyclerview.SwipeRecyclerView}.</li>
 *   <li><code>swipeRefresh</code> : A {@link androidx.swiperefreshlayout.widget.SwipeRefreshLayout}.</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public final class FragmentGoodsCategoryDetailsChildBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom view type. It is only held here, not configured.
   */
  @NonNull
  public final GoodsSearchResultHeadView mallSearchResultHeadView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentGoodsCategoryDetailsChildBinding(@NonNull LinearLayout rootView,
      @NonNull GoodsSearchResultHeadView mallSearchResultHeadView,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.mallSearchResultHeadView = mallSearchResultHeadView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsCategoryDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsCategoryDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView only on request. That call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_category_details_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsCategoryDetailsChildBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each id is tried in order and the block exits at the first miss. For example, if the head
    // view and recyclerView are found but swipeRefresh is absent, id holds R.id.swipeRefresh and
    // the message names it.
    missingId: {
      id = R.id.mall_search_result_head_view;
      GoodsSearchResultHeadView mallSearchResultHeadView = rootView.findViewById(id);
      if (mallSearchResultHeadView == null) {
        break missingId;
      }

      // This camel-case id is the same one fragment_home_child uses. The withdrawal record layout
      // uses recycler_view, which is a different id.
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // fragment_home also uses this id, with an XSwipeRefreshLayout. Here the view only has to be
      // assignable to SwipeRefreshLayout, otherwise the assignment throws ClassCastException.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and each view was checked to be non-null above.
      return new FragmentGoodsCategoryDetailsChildBinding((LinearLayout) rootView,
          mallSearchResultHeadView, recyclerView, swipeRefresh);
    }
    // Only the first missing id reaches this point, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
