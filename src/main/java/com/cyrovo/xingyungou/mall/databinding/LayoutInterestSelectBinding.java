/*
 * Wraps the inflated interest-selection layout and its grid child so callers get a typed reference
 * without repeated lookups. Either inflate overload builds the root view and hands it to bind.
 * bind resolves the grid once and stores it next to the root. A missing grid aborts with an
 * exception, so a half-filled binding is never returned.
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
import com.cyrovo.xingyungou.mall.app.weight.customView.NoScrollGridViewView;

public final class LayoutInterestSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridViewView gridview;

  private LayoutInterestSelectBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridViewView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterestSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterestSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while attaching
    // is done by hand below. A true attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.layout_interest_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterestSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      NoScrollGridViewView gridview = rootView.findViewById(R.id.gridview);
      if (gridview == null) {
        id = R.id.gridview;
        break missingId;
      }

      return new LayoutInterestSelectBinding((LinearLayout) rootView, gridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
