/*
 * Holds typed references to eighteen views of the fragment_home layout, under a FrameLayout root.
 * They include an AppBarLayout, a Banner, a ViewPager2, a RecyclerView and several custom views.
 * bind is the only way to build an instance: it looks up each id in turn below the given view and
 * throws NullPointerException naming the first one absent. Both inflate overloads end in bind, so
 * every field of a returned binding refers to a view that was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrovo.xingyungou.mall.R;
import com.cyrovo.xingyungou.mall.app.weight.components.VipFloatView;
import com.cyrovo.xingyungou.mall.app.weight.customView.VerticalTextview;
import com.cyrovo.xingyungou.mall.app.weight.customView.XSwipeRefreshLayout;
import com.stx.xhb.pagemenulibrary.IndicatorView;
import com.stx.xhb.pagemenulibrary.PageMenuLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding class for the layout <code>R.layout.fragment_home</code>.
 * <p>
 * The variables in the layout are:
 * <ul>
 *   <li><code>app_bar_layout</code> : A {@link com.google.android.material.appbar.AppBarLayout}.</li>
 *   <li><code>banner</code> : A {@link com.youth.banner.Banner}.</li>
 *   <li><code>carousel_text_view</code> : A {@link com.cyrovo.xingyungou.mall.app.weight.customView.VerticalTextview}.</li>
 *   <li><code>fl_high_commission</code> : A {@link android.widget.FrameLayout}.</li>
 *   <li><code>high_commission_recycler_view</code> : A {@link androidx.recyclerview.widget.RecyclerView}.</li>
 *   <li><code>indicator_view</code> : A {@link com.stx.xhb.pagemenulibrary.IndicatorView}.</li>
 *   <li><code>iv_more_category</code> : A {@link android.widget.ImageView}.</li>
 *   <li><code>ll_diamond_region</code> : A {@link android.widget.LinearLayout}.</li>
 *   <li><code>ll_save_money_carousel</code> : A {@link android.widget.LinearLayout}.</li>
 *   <li><code>ll_search</code> : A {@link android.widget.LinearLayout}.</li>
 *   <li><code>logo_white</code> : A {@link android.widget.ImageView}.</li>
 *   <li><code>magic_indicator</code> : A {@link net.lucode.hackware.magicindicator.MagicIndicator}.</li>
 *   <li><code>page_menu_layout</code> : A {@link com.stx.xhb.pagemenulibrary.PageMenuLayout}.</li>
 *   <li><code>swipeRefresh</code> : A {@link com.cyrovo.xingyungou.mall.app.weight.customView.XSwipeRefreshLayout}.</li>
 *   <li><code>tv_desc</code> : A {@link android.widget.TextView}.</li>
 *   <li><code>tv_title</code> : A {@link android.widget.TextView}.</li>
 *   <li><code>viewPager2</code> : A {@link androidx.viewpager2.widget.ViewPager2}.</li>
 *   <li><code>vip_float_view</code> : A {@link com.cyrovo.xingyungou.mall.app.weight.components.VipFloatView}.</li>
 * </ul>
 */
@SuppressWarnings("unchecked")
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final VerticalTextview carouselTextView;

  /**
   * This FrameLayout is found by id inside the root and is not the root itself, although both
   * share the type.
   */
  @NonNull
  public final FrameLayout flHighCommission;

  /**
   * A plain RecyclerView, unlike the SwipeRecyclerView held by the child fragment layouts.
   */
  @NonNull
  public final RecyclerView highCommissionRecyclerView;

  /**
   * IndicatorView and PageMenuLayout come from the same page menu library. This binding only holds
   * them.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivMoreCategory;

  /**
   * The three LinearLayout fields are told apart only by their ids, so the type gives no
   * protection against mixing them up.
   */
  @NonNull
  public final LinearLayout llDiamondRegion;

  @NonNull
  public final LinearLayout llSaveMoneyCarousel;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView logoWhite;

  /**
   * The MagicIndicator type is checked when bind assigns it, like every other field.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final PageMenuLayout pageMenuLayout;

  /**
   * Typed as XSwipeRefreshLayout. The goods category layout uses the same swipeRefresh id with a
   * plain SwipeRefreshLayout, and each lookup stays within its own tree.
   */
  @NonNull
  public final XSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final VipFloatView vipFloatView;

  /**
   * Parameters follow the alphabetical order of resource names that bind uses. Swapping two of the
   * same type, such as tvDesc and tvTitle or two of the LinearLayouts, would compile but bind the
   * wrong views.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull VerticalTextview carouselTextView,
      @NonNull FrameLayout flHighCommission, @NonNull RecyclerView highCommissionRecyclerView,
      @NonNull IndicatorView indicatorView, @NonNull ImageView ivMoreCategory,
      @NonNull LinearLayout llDiamondRegion, @NonNull LinearLayout llSaveMoneyCarousel,
      @NonNull LinearLayout llSearch, @NonNull ImageView logoWhite,
      @NonNull MagicIndicator magicIndicator, @NonNull PageMenuLayout pageMenuLayout,
      @NonNull XSwipeRefreshLayout swipeRefresh, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager2,
      @NonNull VipFloatView vipFloatView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.carouselTextView = carouselTextView;
    this.flHighCommission = flHighCommission;
    this.highCommissionRecyclerView = highCommissionRecyclerView;
    this.indicatorView = indicatorView;
    this.ivMoreCategory = ivMoreCategory;
    this.llDiamondRegion = llDiamondRegion;
    this.llSaveMoneyCarousel = llSaveMoneyCarousel;
    this.llSearch = llSearch;
    this.logoWhite = logoWhite;
    this.magicIndicator = magicIndicator;
    this.pageMenuLayout = pageMenuLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
    this.vipFloatView = vipFloatView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. The addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Ids are tried in alphabetical order of resource name, and the block exits at the first miss.
    // For example, a tree lacking both banner and vip_float_view reports only banner, because
    // banner is checked second and nothing after it is searched.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.carousel_text_view;
      // If the view under carousel_text_view is not a VerticalTextview, this assignment throws
      // ClassCastException instead of the NullPointerException below.
      VerticalTextview carouselTextView = rootView.findViewById(id);
      if (carouselTextView == null) {
        break missingId;
      }

      id = R.id.fl_high_commission;
      FrameLayout flHighCommission = rootView.findViewById(id);
      if (flHighCommission == null) {
        break missingId;
      }

      id = R.id.high_commission_recycler_view;
      RecyclerView highCommissionRecyclerView = rootView.findViewById(id);
      if (highCommissionRecyclerView == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_more_category;
      ImageView ivMoreCategory = rootView.findViewById(id);
      if (ivMoreCategory == null) {
        break missingId;
      }

      id = R.id.ll_diamond_region;
      LinearLayout llDiamondRegion = rootView.findViewById(id);
      if (llDiamondRegion == null) {
        break missingId;
      }

      id = R.id.ll_save_money_carousel;
      LinearLayout llSaveMoneyCarousel = rootView.findViewById(id);
      if (llSaveMoneyCarousel == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.logo_white;
      ImageView logoWhite = rootView.findViewById(id);
      if (logoWhite == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.page_menu_layout;
      PageMenuLayout pageMenuLayout = rootView.findViewById(id);
      if (pageMenuLayout == null) {
        break missingId;
      }

      // The id is camel-case swipeRefresh, not swipe_refresh, which the withdrawal record layout
      // uses.
      id = R.id.swipeRefresh;
      XSwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // tv_title is also an id in dialog_date_picker. The search is limited to rootView's tree, so
      // views from the two layouts do not mix.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // viewPager2 is a camel-case id like swipeRefresh, unlike the snake-case ids around it.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.vip_float_view;
      VipFloatView vipFloatView = rootView.findViewById(id);
      if (vipFloatView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and all eighteen views were checked to be
      // non-null above.
      return new FragmentHomeBinding((FrameLayout) rootView, appBarLayout, banner,
          carouselTextView, flHighCommission, highCommissionRecyclerView, indicatorView,
          ivMoreCategory, llDiamondRegion, llSaveMoneyCarousel, llSearch, logoWhite, magicIndicator,
          pageMenuLayout, swipeRefresh, tvDesc, tvTitle, viewPager2, vipFloatView);
    }
    // id still holds the lookup that failed, and its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
