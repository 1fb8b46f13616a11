/*
 * Holds typed references to the goods search screen's views after inflation. inflate builds the
 * activity_goods_search tree and passes its root to bind. bind looks up each view by id, wraps the
 * search toolbar include in IncludeSearchToolbarBinding and constructs the holder. The fields
 * cover two panels: the history panel (clear icon and tag flow) and the result panel (sort header,
 * pull-to-refresh and swipe list). A lookup that returns null stops bind with a
 * NullPointerException naming the missing id.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.weight.components.GoodsSearchResultHeadView;
import com.cyrovo.xingyungou.mall.app.weight.flowlayout.TagFlowLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * View binding for activity_goods_search: the search toolbar include, the history panel with its tag
 * flow and the result panel with its sort header and list.
 */
public final class ActivityGoodsSearchBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts it. getRoot returns it, and every field below was
   * found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container for the result views. It is separate from mallSearchLlHistory, so each panel can be
   * shown or hidden as one group.
   */
  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final ImageView mallSearchIvDelete;

  @NonNull
  public final LinearLayout mallSearchLlHistory;

  @NonNull
  public final GoodsSearchResultHeadView mallSearchResultHeadView;

  @NonNull
  public final SwipeRecyclerView recyclerViewSearchResult;

  /**
   * The binding of the included search toolbar, not a View. The toolbar's inner views are reached
   * through it.
   */
  @NonNull
  public final IncludeSearchToolbarBinding searchToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TagFlowLayout tagFlowLayoutSearchHistory;

  /**
   * Private: bind is the only caller, and it has already checked each argument for null.
   */
  private ActivityGoodsSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchResult,
      @NonNull ImageView mallSearchIvDelete,
      @NonNull LinearLayout mallSearchLlHistory,
      @NonNull GoodsSearchResultHeadView mallSearchResultHeadView,
      @NonNull SwipeRecyclerView recyclerViewSearchResult,
      @NonNull IncludeSearchToolbarBinding searchToolbar,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TagFlowLayout tagFlowLayoutSearchHistory) {
    this.rootView = rootView;
    this.llSearchResult = llSearchResult;
    this.mallSearchIvDelete = mallSearchIvDelete;
    this.mallSearchLlHistory = mallSearchLlHistory;
    this.mallSearchResultHeadView = mallSearchResultHeadView;
    this.recyclerViewSearchResult = recyclerViewSearchResult;
    this.searchToolbar = searchToolbar;
    this.swipeRefresh = swipeRefresh;
    this.tagFlowLayoutSearchHistory = tagFlowLayoutSearchHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the binding wraps the layout root. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    // When attachToParent is false, parent only supplies layout params to the inflater and is
    // never added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the add means bind searches the same root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any root that holds these ids, such as one already set as content. It inflates
   * nothing.
   */
  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception names the first missing view.
    int id;
    // Lookups run in field-name order. The first one that returns null breaks out with id still
    // naming that view.
    missingId: {
      id = R.id.ll_search_result;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.mall_search_iv_delete;
      ImageView mallSearchIvDelete = rootView.findViewById(id);
      if (mallSearchIvDelete == null) {
        break missingId;
      }

      id = R.id.mall_search_ll_history;
      LinearLayout mallSearchLlHistory = rootView.findViewById(id);
      if (mallSearchLlHistory == null) {
        break missingId;
      }

      id = R.id.mall_search_result_head_view;
      GoodsSearchResultHeadView mallSearchResultHeadView = rootView.findViewById(id);
      if (mallSearchResultHeadView == null) {
        break missingId;
      }

      id = R.id.recycler_view_search_result;
      SwipeRecyclerView recyclerViewSearchResult = rootView.findViewById(id);
      if (recyclerViewSearchResult == null) {
        break missingId;
      }

      // An include is found by the id set on the include tag, which replaces the included layout's
      // own root id.
      id = R.id.search_toolbar;
      View searchToolbar = rootView.findViewById(id);
      if (searchToolbar == null) {
        break missingId;
      }
      // The include is found by its own id and wrapped in its own binding.
      IncludeSearchToolbarBinding binding_searchToolbar = IncludeSearchToolbarBinding.bind(searchToolbar);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Worked case: if only tag_flow_layout_search_history is absent, all seven earlier lookups
      // succeed, and the message names this id.
      id = R.id.tag_flow_layout_search_history;
      TagFlowLayout tagFlowLayoutSearchHistory = rootView.findViewById(id);
      if (tagFlowLayoutSearchHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityGoodsSearchBinding((LinearLayout) rootView, llSearchResult,
          mallSearchIvDelete, mallSearchLlHistory, mallSearchResultHeadView,
          recyclerViewSearchResult, binding_searchToolbar, swipeRefresh,
          tagFlowLayoutSearchHistory);
    }
    // getResourceName turns the int id back into its package:type/name form. It throws
    // Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
