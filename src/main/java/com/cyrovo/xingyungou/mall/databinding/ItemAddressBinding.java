/*
 * Binds item_address: a LinearLayout root that must contain a LinearLayout with id
 * address_ll_delete and a SwipeRevealLayout with id swipe_layout. bind looks up the delete view
 * before the swipe layout and throws a NullPointerException naming the first one missing. Both
 * inflate overloads inflate the view detached, add it to the parent if asked, and then call bind.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.cyrovo.xingyungou.mall.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLlDelete;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addressLlDelete,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.addressLlDelete = addressLlDelete;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind receives the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.address_ll_delete;
      // The lookup searches the whole subtree, so the delete view is found wherever it sits,
      // including inside the swipe layout.
      LinearLayout addressLlDelete = rootView.findViewById(id);
      if (addressLlDelete == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new ItemAddressBinding((LinearLayout) rootView, addressLlDelete, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id named is address_ll_delete if both are missing, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
