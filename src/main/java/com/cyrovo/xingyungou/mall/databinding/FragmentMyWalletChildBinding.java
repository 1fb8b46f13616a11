/*
 * Looks up the ledger list and its refresh layout in a fragment_my_wallet_child tree and keeps
 * them with the LinearLayout root. Inflation always goes through bind: a view found by id is
 * stored in a final field, and a missing one ends binding with a NullPointerException naming it.
 * The binding has no mutable state and nothing to rebind.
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

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * View binding for fragment_my_wallet_child: the refresh layout and its ledger list.
 */
public final class FragmentMyWalletChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMyWalletChildBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWalletChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and without a parent its layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. The view is added by hand
    // afterwards only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_wallet_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletChildBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception names the first missing view.
    int id;
    missingId: {
      // The list is looked up first, so if both ids are missing the exception names recycler_view.
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The bound view itself becomes the root, so it must be the LinearLayout at the top of this
      // layout, or the cast fails.
      return new FragmentMyWalletChildBinding((LinearLayout) rootView, recyclerView, swipeRefresh);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example one
    // ending in id/recycler_view when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
