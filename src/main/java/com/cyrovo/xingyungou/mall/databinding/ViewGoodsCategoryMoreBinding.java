/*
 * Binds the goods-category "more" panel, whose LinearLayout root is also exposed as llMore. The
 * inflate overloads build view_goods_category_more and call bind. bind looks up four children by
 * id and throws naming the first one that is absent. llMore costs no lookup, so it can never be
 * the reported missing view.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewGoodsCategoryMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMoreUp;

  @NonNull
  public final LinearLayout llBlank;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvTipName;

  private ViewGoodsCategoryMoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMoreUp, @NonNull LinearLayout llBlank, @NonNull LinearLayout llMore,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvTipName) {
    this.rootView = rootView;
    this.flMoreUp = flMoreUp;
    this.llBlank = llBlank;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.tvTipName = tvTipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsCategoryMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsCategoryMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only on request, after inflation; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.view_goods_category_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsCategoryMoreBinding bind(@NonNull View rootView) {
    // Lookups run in the order fl_more_up, ll_blank, recyclerView, tv_tip_name, and the first null
    // ends the block with id left at that view.
    int id;
    missingId: {
      id = R.id.fl_more_up;
      FrameLayout flMoreUp = rootView.findViewById(id);
      if (flMoreUp == null) {
        break missingId;
      }

      id = R.id.ll_blank;
      LinearLayout llBlank = rootView.findViewById(id);
      if (llBlank == null) {
        break missingId;
      }

      // The root layout itself is the ll_more view.
      LinearLayout llMore = (LinearLayout) rootView;

      // This id is the camel-case recyclerView, unlike recycler_view in the payment view binding,
      // so the two layouts use different id resources.
      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tip_name;
      TextView tvTipName = rootView.findViewById(id);
      if (tvTipName == null) {
        break missingId;
      }

      // rootView and llMore are the same object, passed twice; the earlier cast for llMore has
      // already thrown if the root is not a LinearLayout.
      return new ViewGoodsCategoryMoreBinding((LinearLayout) rootView, flMoreUp, llBlank, llMore,
          recyclerView, tvTipName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
