/*
 * Holds typed references to the views of the activity_goods_category_details layout, whose root is
 * a LinearLayout. Both inflate overloads inflate that layout and hand the root to bind, and
 * callers with an already inflated view can call bind directly. bind looks up each required child
 * by id in a fixed order and throws on the first one it cannot find, so a binding is only built
 * once all children are present. The included toolbar is wrapped in its own IncludeToolbarBinding
 * instead of being stored as a plain view.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.weight.components.GoodsCategoryMoreView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGoodsCategoryDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Not a view but the binding of the included toolbar layout, built in bind from the view found
   * under include_toolbar.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivMoreCategory;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final GoodsCategoryMoreView mallClassifyMoreView;

  @NonNull
  public final ViewPager2 viewPagerMall;

  private ActivityGoodsCategoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivMoreCategory, @NonNull MagicIndicator magicIndicator,
      @NonNull GoodsCategoryMoreView mallClassifyMoreView, @NonNull ViewPager2 viewPagerMall) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.includeToolbar = includeToolbar;
    this.ivMoreCategory = ivMoreCategory;
    this.magicIndicator = magicIndicator;
    this.mallClassifyMoreView = mallClassifyMoreView;
    this.viewPagerMall = viewPagerMall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityGoodsCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done by hand afterwards; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_goods_category_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCategoryDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its id for the error below.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code with break; the
    // block cannot end normally because its last statement is a return.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_more_category;
      ImageView ivMoreCategory = rootView.findViewById(id);
      if (ivMoreCategory == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mall_classify_more_view;
      GoodsCategoryMoreView mallClassifyMoreView = rootView.findViewById(id);
      if (mallClassifyMoreView == null) {
        break missingId;
      }

      id = R.id.view_pager_mall;
      ViewPager2 viewPagerMall = rootView.findViewById(id);
      if (viewPagerMall == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException even after every child was found.
      return new ActivityGoodsCategoryDetailsBinding((LinearLayout) rootView, flContent,
          binding_includeToolbar, ivMoreCategory, magicIndicator, mallClassifyMoreView,
          viewPagerMall);
    }
    // getResourceName gives the full id name, so a missing fl_content yields a message ending in
    // :id/fl_content after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
