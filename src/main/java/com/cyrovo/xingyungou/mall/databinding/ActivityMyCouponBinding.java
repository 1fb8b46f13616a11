/*
 * Binds the coupon screen's layout to typed references: a LinearLayout root holding a
 * MagicIndicator, an included toolbar and a ViewPager2. Both inflate overloads end in bind, which
 * looks up each required child by id in a fixed order. If one is absent, bind throws a
 * NullPointerException naming the first one not found. All fields are final and set once in the
 * private constructor, so a binding exists only when every view was found.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrovo.xingyungou.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  @NonNull
  public final ViewPager2 viewPagerOrder;

  private ActivityMyCouponBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull IncludeToolbarBinding toolBar,
      @NonNull ViewPager2 viewPagerOrder) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.toolBar = toolBar;
    this.viewPagerOrder = viewPagerOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards; attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so leaving the block by break keeps the id of the first
    // missing view.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolBar = IncludeToolbarBinding.bind(toolBar);

      id = R.id.view_pager_order;
      ViewPager2 viewPagerOrder = rootView.findViewById(id);
      if (viewPagerOrder == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityMyCouponBinding((LinearLayout) rootView, magicIndicator, binding_toolBar,
          viewPagerOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
