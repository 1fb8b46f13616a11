/*
 * Binds the category item layout: a LinearLayout root, a NoScrollSwipeRecyclerView and a name
 * TextView. Both inflate overloads lead into bind. bind takes the root itself as llItemRoot and
 * finds the other two views by ID. If one is absent, it throws with the resource name of the first
 * one missing.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.weight.customView.NoScrollSwipeRecyclerView;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final NoScrollSwipeRecyclerView noRecyclerView;

  @NonNull
  public final TextView tvName;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemRoot,
      @NonNull NoScrollSwipeRecyclerView noRecyclerView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
    this.noRecyclerView = noRecyclerView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-ID check. llItemRoot and getRoot return the same
      // object.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      // Setting id before the search lets the error path below report exactly this ID if the
      // lookup fails.
      id = R.id.noRecyclerView;
      NoScrollSwipeRecyclerView noRecyclerView = rootView.findViewById(id);
      if (noRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemCategoryBinding((LinearLayout) rootView, llItemRoot, noRecyclerView, tvName);
    }
    // Reached only via break. For example, a layout lacking tv_name passes the recycler view check
    // and ends here with id holding tv_name's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
