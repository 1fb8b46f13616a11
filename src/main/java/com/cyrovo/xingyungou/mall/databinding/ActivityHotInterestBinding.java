/*
 * Gives the hot-interest screen typed access to its views: the card image, the open-vip row, the
 * toolbar include, the agreement text and the price. inflate creates the view tree detached and
 * passes its root to bind. bind looks up the five views by id in a fixed order and wraps the
 * toolbar include in its own binding. If any lookup returns null, it throws with that id's
 * resource name; otherwise it returns an immutable holder whose getRoot yields the FrameLayout
 * root.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

/**
 * View binding for activity_hot_interest: the toolbar include, the card image, the price, the buy
 * button and the agreement link.
 */
public final class ActivityHotInterestBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llOpenVip;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrice;

  private ActivityHotInterestBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivImage,
      @NonNull LinearLayout llOpenVip,
      @NonNull IncludeToolbarBinding toolBar,
      @NonNull TextView tvAgreement,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llOpenVip = llOpenVip;
    this.toolBar = toolBar;
    this.tvAgreement = tvAgreement;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root comes back instead of the parent; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_hot_interest, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotInterestBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the exception names the first missing view.
    int id;
    // A null lookup jumps past the return to the exception; the lookups run iv_image, ll_open_vip,
    // tool_bar, tv_agreement, then tv_price.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_open_vip;
      LinearLayout llOpenVip = rootView.findViewById(id);
      if (llOpenVip == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar include's root view is wrapped in its own binding before tv_agreement is
      // looked up.
      IncludeToolbarBinding binding_toolBar = IncludeToolbarBinding.bind(toolBar);

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityHotInterestBinding((FrameLayout) rootView, ivImage, llOpenVip,
          binding_toolBar, tvAgreement, tvPrice);
    }
    // Converts the id into its resource name, e.g. com.cyrovo.xingyungou.mall:id/tv_price, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
