/*
 * Holds direct references to the address screen's views so callers avoid repeated lookups. inflate
 * builds the view tree and passes its root to bind, which finds each required view by id in turn,
 * wraps the toolbar include in its own binding, and either returns an object holding all of them
 * or throws naming the first id it could not find. All fields are final, so an instance never
 * changes after bind returns.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * View binding for activity_address: the toolbar include, the refreshable address ListView and the
 * add-new button.
 */
public final class ActivityAddressBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind casts the given root to LinearLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressAddNew;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private ActivityAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressAddNew,
      @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ListView listView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.addressAddNew = addressAddNew;
    this.includeToolbar = includeToolbar;
    this.listView = listView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout's own root rather than the
    // parent; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception names the first missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.address_add_new;
      TextView addressAddNew = rootView.findViewById(id);
      if (addressAddNew == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root view is wrapped in IncludeToolbarBinding before the remaining lookups
      // run.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.list_view;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new ActivityAddressBinding((LinearLayout) rootView, addressAddNew,
          binding_includeToolbar, listView, swipeRefresh);
    }
    // Turns the numeric id into its resource name, such as
    // com.cyrovo.xingyungou.mall:id/list_view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required view fail at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
