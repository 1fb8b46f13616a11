/*
 * Gives typed access to the divider and title text of the agreement list item layout. Inflation
 * always goes through bind, which looks up both children by ID. If either is missing, bind throws
 * with the absent view's resource name.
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

public final class ItemAgreementListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView tvNameTitle;

  private ItemAgreementListBinding(@NonNull LinearLayout rootView, @NonNull View itemDivider,
      @NonNull TextView tvNameTitle) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.tvNameTitle = tvNameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so a parent, when present, only provides layout parameters.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_agreement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search so the failure path below can name the view that broke out.
      // The divider is checked first, so it is the one reported if both are absent.
      id = R.id.item_divider;
      View itemDivider = rootView.findViewById(id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails with ClassCastException here,
      // even though both children were found.
      return new ItemAgreementListBinding((LinearLayout) rootView, itemDivider, tvNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
