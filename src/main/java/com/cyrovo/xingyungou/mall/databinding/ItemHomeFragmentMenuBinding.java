/*
 * Gives typed access to the logo image and name text of the home menu item layout. inflate
 * inflates the layout and hands it to bind. bind looks both views up by ID under the LinearLayout
 * root. It throws NullPointerException with the resource name of the first one not found.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class ItemHomeFragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuLogo;

  @NonNull
  public final TextView tvMenuName;

  private ItemHomeFragmentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMenuLogo, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivMenuLogo = ivMenuLogo;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens during inflation; addView does it below when requested. Passing true
    // with a null parent therefore throws.
    View root = inflater.inflate(R.layout.item_home_fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFragmentMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search so the error path names the failing view. iv_menu_logo is
      // checked before tv_menu_name.
      id = R.id.iv_menu_logo;
      ImageView ivMenuLogo = rootView.findViewById(id);
      if (ivMenuLogo == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = rootView.findViewById(id);
      if (tvMenuName == null) {
        break missingId;
      }

      // Because the root is cast here, a root of another type throws ClassCastException only after
      // both children are found.
      return new ItemHomeFragmentMenuBinding((LinearLayout) rootView, ivMenuLogo, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
