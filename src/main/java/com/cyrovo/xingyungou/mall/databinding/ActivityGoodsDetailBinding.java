/*
 * Holds typed references to the views of the activity_goods_detail layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads inflate that layout and pass the root to bind, which
 * finds each child by id in declaration order and stops at the first missing one with a
 * NullPointerException naming it. The root doubles as the swipeRefresh field rather than being
 * looked up, and the included toolbar is wrapped in its own IncludeToolbarBinding. A finished
 * binding therefore holds a non-null reference in every field.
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
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.weight.customWebView.ScrollWebView;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * The same object as swipeRefresh, since bind fills both from the root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  /**
   * Binding of the included toolbar layout; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Not looked up by id: bind takes it from the root, so this field and getRoot() return the same
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGoodsCashBack;

  @NonNull
  public final TextView tvOriPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final ScrollWebView webContent;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the arguments is null.
   */
  private ActivityGoodsDetailBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Banner banner,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull LinearLayout llCustomerService, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvBuy, @NonNull TextView tvDescription,
      @NonNull TextView tvGoodsCashBack, @NonNull TextView tvOriPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSales, @NonNull ScrollWebView webContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.includeToolbar = includeToolbar;
    this.llCustomerService = llCustomerService;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvBuy = tvBuy;
    this.tvDescription = tvDescription;
    this.tvGoodsCashBack = tvGoodsCashBack;
    this.tvOriPrice = tvOriPrice;
    this.tvPrice = tvPrice;
    this.tvSales = tvSales;
    this.webContent = webContent;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params; attaching happens by hand
    // below, and parent must be non-null whenever attachToParent is true because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its id for the error below.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below; the block
    // itself always ends in a return, so the error code runs only after a break.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = rootView.findViewById(id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      ImageView icon4 = rootView.findViewById(id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View first and then wrapped by IncludeToolbarBinding.bind,
      // so a missing include_toolbar is reported here before that bind is tried.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.ll_customer_service;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is reused as swipeRefresh instead of being searched by id; if the root is not a
      // SwipeRefreshLayout this cast throws ClassCastException after the lookups above have passed
      // and before any below are tried.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      // Lookups continue in field order and the first absent id ends the block, so a layout
      // missing both textView12 and tv_buy reports only textView12.
      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_goods_cash_back;
      TextView tvGoodsCashBack = rootView.findViewById(id);
      if (tvGoodsCashBack == null) {
        break missingId;
      }

      id = R.id.tv_ori_price;
      TextView tvOriPrice = rootView.findViewById(id);
      if (tvOriPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sales;
      TextView tvSales = rootView.findViewById(id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.web_content;
      ScrollWebView webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield the same object that
      // swipeRefresh already holds.
      return new ActivityGoodsDetailBinding((SwipeRefreshLayout) rootView, banner, icon1, icon2,
          icon3, icon4, binding_includeToolbar, llCustomerService, scrollView, swipeRefresh,
          textView12, textView13, textView4, textView7, tv1, tv2, tv3, tv4, tvBuy, tvDescription,
          tvGoodsCashBack, tvOriPrice, tvPrice, tvSales, webContent);
    }
    // getResourceName gives the full id name, so a missing web_content yields a message ending in
    // :id/web_content after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
