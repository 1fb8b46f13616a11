/*
 * Wraps the goods-category layout in a binding that finds its views by id. inflate creates the
 * layout and hands the root to bind, which checks the no-search toolbar and two SwipeRecyclerViews
 * in order and builds the binding only if all are found. The toolbar is wrapped in its own nested
 * binding, while the two lists are kept as views.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityGoodsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeNoSearchToolbarBinding noSearchToolbar;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRecyclerView rvTab;

  private ActivityGoodsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeNoSearchToolbarBinding noSearchToolbar,
      @NonNull SwipeRecyclerView recyclerView, @NonNull SwipeRecyclerView rvTab) {
    this.rootView = rootView;
    this.noSearchToolbar = noSearchToolbar;
    this.recyclerView = recyclerView;
    this.rvTab = rvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; because of the manual addView below,
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so if, for example, recyclerView is absent, rv_tab is never
    // checked and the exception names recyclerView's resource.
    missingId: {
      id = R.id.no_search_toolbar;
      View noSearchToolbar = rootView.findViewById(id);
      if (noSearchToolbar == null) {
        break missingId;
      }
      IncludeNoSearchToolbarBinding binding_noSearchToolbar = IncludeNoSearchToolbarBinding.bind(noSearchToolbar);

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      SwipeRecyclerView rvTab = rootView.findViewById(id);
      if (rvTab == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityGoodsCategoryBinding((LinearLayout) rootView,
          binding_noSearchToolbar, recyclerView, rvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
