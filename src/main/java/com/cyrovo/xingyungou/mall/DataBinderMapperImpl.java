/*
 * Maps this module's Android layout resource ids to their data-binding classes, and maps binding
 * tags and variable ids back to ids and names. A static SparseIntArray turns each R.layout id into
 * a local constant from 1 to 29, and getDataBinder switches on that constant. The view's tag must
 * then equal "layout/<name>_0" before the matching binding class is constructed. getLayoutId does
 * the reverse, going from tag string to R.layout id through a HashMap, and convertBrIdToString
 * turns variable ids into names. collectDependencies returns mappers from six other packages,
 * which the binding framework can consult alongside this one.
 */
package com.cyrovo.xingyungou.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrovo.xingyungou.mall.databinding.ActivityAboutUsBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityAccountCancellationBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityAccountSafeBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityCertificationBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityCertificationProgressBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityErrorBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityFindPasswordBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityGoodsOrderBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityLoginBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityLogisticsInfoBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityMainBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityModifyPasswordBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityModifyUserInfoBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityMyOrderDetailsBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityMyWalletBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityMyWithdrawalBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityNotifySettingBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityOpeningInterestBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivitySettingBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivitySettingPasswordBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivitySplashBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityWebViewBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityWelcomeBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.ActivityWithdrawalRecordBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.FragmentMainBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.FragmentMyCouponChildBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.FragmentOrderChildBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.FragmentPersonalBindingImpl;
import com.cyrovo.xingyungou.mall.databinding.FragmentVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key. getDataBinder reads a 0 as "not one of this module's layouts", so no real layout may use
   * 0.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 3;

  private static final int LAYOUT_ACTIVITYCERTIFICATION = 4;

  private static final int LAYOUT_ACTIVITYCERTIFICATIONPROGRESS = 5;

  private static final int LAYOUT_ACTIVITYERROR = 6;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYGOODSORDER = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFO = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYMODIFYUSERINFO = 13;

  private static final int LAYOUT_ACTIVITYMYORDERDETAILS = 14;

  private static final int LAYOUT_ACTIVITYMYWALLET = 15;

  private static final int LAYOUT_ACTIVITYMYWITHDRAWAL = 16;

  private static final int LAYOUT_ACTIVITYNOTIFYSETTING = 17;

  private static final int LAYOUT_ACTIVITYOPENINGINTEREST = 18;

  private static final int LAYOUT_ACTIVITYSETTING = 19;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_ACTIVITYWELCOME = 23;

  private static final int LAYOUT_ACTIVITYWITHDRAWALRECORD = 24;

  private static final int LAYOUT_FRAGMENTMAIN = 25;

  private static final int LAYOUT_FRAGMENTMYCOUPONCHILD = 26;

  private static final int LAYOUT_FRAGMENTORDERCHILD = 27;

  private static final int LAYOUT_FRAGMENTPERSONAL = 28;

  private static final int LAYOUT_FRAGMENTVIP = 29;

  /**
   * Keys are R.layout resource ids and values are the local constants above; for example
   * R.layout.activity_login maps to 9. The capacity of 29 matches the 29 put calls in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // The static block runs once when the class loads, so the table is full before any
    // getDataBinder call reads it. A new layout needs four entries kept in step: a constant, an
    // entry here, a case in the switch and a tag entry in InnerLayoutIdLookup. Missing any one of
    // them makes lookups return null or throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification, LAYOUT_ACTIVITYCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certification_progress, LAYOUT_ACTIVITYCERTIFICATIONPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_order, LAYOUT_ACTIVITYGOODSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_info, LAYOUT_ACTIVITYLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_user_info, LAYOUT_ACTIVITYMODIFYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_details, LAYOUT_ACTIVITYMYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_withdrawal, LAYOUT_ACTIVITYMYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_setting, LAYOUT_ACTIVITYNOTIFYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opening_interest, LAYOUT_ACTIVITYOPENINGINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_record, LAYOUT_ACTIVITYWITHDRAWALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon_child, LAYOUT_FRAGMENTMYCOUPONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_child, LAYOUT_FRAGMENTORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
  }

  /**
   * Resolves one inflated root view in three steps: layout id to local constant, then tag check,
   * then construction. It returns null for a layoutId outside the table. It throws a
   * RuntimeException when the view has no tag, and an IllegalArgumentException when the tag does
   * not match the layout's expected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_vip gives 29 and goes on to the tag check. An id from another
    // module gives 0, skips the whole block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read and null-checked once, before the switch, so a missing tag fails the same
      // way for every layout in the table.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the literal against the tag with equals, so a tag that is not a String
      // never matches and falls through to that case's throw instead of a cast error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // Example: a view tagged "layout/activity_about_us_0" yields a new
          // ActivityAboutUsBindingImpl built from the component and the view. A view inflated from
          // another layout, tagged for example "layout/activity_login_0", throws and names both
          // activity_about_us and the received tag.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATION: {
          if ("layout/activity_certification_0".equals(tag)) {
            return new ActivityCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCERTIFICATIONPROGRESS: {
          if ("layout/activity_certification_progress_0".equals(tag)) {
            return new ActivityCertificationProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certification_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORD: {
          if ("layout/activity_find_password_0".equals(tag)) {
            return new ActivityFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSORDER: {
          if ("layout/activity_goods_order_0".equals(tag)) {
            return new ActivityGoodsOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGISTICSINFO: {
          if ("layout/activity_logistics_info_0".equals(tag)) {
            return new ActivityLogisticsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " + tag);
        }
        // Same pattern as every other case: only the exact "_0" tag for activity_main is accepted,
        // and the binding class is chosen by the local constant, not by the tag text.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYUSERINFO: {
          if ("layout/activity_modify_user_info_0".equals(tag)) {
            return new ActivityModifyUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERDETAILS: {
          if ("layout/activity_my_order_details_0".equals(tag)) {
            return new ActivityMyOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWITHDRAWAL: {
          if ("layout/activity_my_withdrawal_0".equals(tag)) {
            return new ActivityMyWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFYSETTING: {
          if ("layout/activity_notify_setting_0".equals(tag)) {
            return new ActivityNotifySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notify_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENINGINTEREST: {
          if ("layout/activity_opening_interest_0".equals(tag)) {
            return new ActivityOpeningInterestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opening_interest is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
          if ("layout/activity_setting_password_0".equals(tag)) {
            return new ActivitySettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALRECORD: {
          if ("layout/activity_withdrawal_record_0".equals(tag)) {
            return new ActivityWithdrawalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_record is invalid. Received: " + tag);
        }
        // The fragment layouts start at local constant 25 and use the same "layout/" tag prefix as
        // the activity layouts, so the two kinds are checked the same way.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOUPONCHILD: {
          if ("layout/fragment_my_coupon_child_0".equals(tag)) {
            return new FragmentMyCouponChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coupon_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCHILD: {
          if ("layout/fragment_order_child_0".equals(tag)) {
            return new FragmentOrderChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        // This is the last case, for the highest constant (29). Every case from 1 to 29 either
        // returns a binding or throws, so no matched layout falls through the switch.
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of the 29 layouts
    // registered above.
    return null;
  }

  /**
   * Variant for layouts whose root is made of several views. It returns null for a null or empty
   * array and reads the tag only from views[0]. For the 29 registered layouts the switch below has
   * no case, so after the tag check the call returns null. A missing tag on the first view still
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of getDataBinder's lookup: it turns a tag string such as "layout/fragment_vip_0" into
   * R.layout.fragment_vip. A null tag or an unknown tag gives 0, the same value the sparse table
   * uses for "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key, so the Integer is unboxed only after the null
    // check. Returning tmpVal directly would throw a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reads the variable-name table by id, so 4 gives "viewModel". Any id outside 0 to 5 gives null
   * from SparseArray.get, and that null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call. Its initial capacity of 6 matches the six mappers added, and
   * they stay in the order listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cyrovo.xingyungou.malls.DataBinderMapperImpl());
    result.add(new com.wkq.base.DataBinderMapperImpl());
    result.add(new com.wu.add.DataBinderMapperImpl());
    result.add(new com.wu.media.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its static table is built only when sKeys is first accessed, which
   * here is the first convertBrIdToString call, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is reserved for "_all". "VM" and "vm", and likewise "click" and "onClick", are
      // distinct names with separate ids because the stored strings are compared case-sensitively.
      sKeys.put(0, "_all");
      sKeys.put(1, "VM");
      sKeys.put(2, "click");
      sKeys.put(3, "onClick");
      sKeys.put(4, "viewModel");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Also a lazily initialized holder, filled on the first getLayoutId call. Its keys are the same
   * tag literals the switch in getDataBinder accepts, and its values are the keys of
   * INTERNAL_LAYOUT_ID_LOOKUP. That lets a tag go to an id, then a local constant, then a binding.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 29 is only an initial sizing hint; the map accepts further entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Example entry: the tag "layout/activity_about_us_0" maps to R.layout.activity_about_us,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to local constant 1.
      sKeys.put("layout/activity_about_us_0", com.cyrovo.xingyungou.mall.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_cancellation_0", com.cyrovo.xingyungou.mall.R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_account_safe_0", com.cyrovo.xingyungou.mall.R.layout.activity_account_safe);
      sKeys.put("layout/activity_certification_0", com.cyrovo.xingyungou.mall.R.layout.activity_certification);
      sKeys.put("layout/activity_certification_progress_0", com.cyrovo.xingyungou.mall.R.layout.activity_certification_progress);
      sKeys.put("layout/activity_error_0", com.cyrovo.xingyungou.mall.R.layout.activity_error);
      sKeys.put("layout/activity_find_password_0", com.cyrovo.xingyungou.mall.R.layout.activity_find_password);
      sKeys.put("layout/activity_goods_order_0", com.cyrovo.xingyungou.mall.R.layout.activity_goods_order);
      sKeys.put("layout/activity_login_0", com.cyrovo.xingyungou.mall.R.layout.activity_login);
      sKeys.put("layout/activity_logistics_info_0", com.cyrovo.xingyungou.mall.R.layout.activity_logistics_info);
      sKeys.put("layout/activity_main_0", com.cyrovo.xingyungou.mall.R.layout.activity_main);
      sKeys.put("layout/activity_modify_password_0", com.cyrovo.xingyungou.mall.R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_user_info_0", com.cyrovo.xingyungou.mall.R.layout.activity_modify_user_info);
      sKeys.put("layout/activity_my_order_details_0", com.cyrovo.xingyungou.mall.R.layout.activity_my_order_details);
      sKeys.put("layout/activity_my_wallet_0", com.cyrovo.xingyungou.mall.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_my_withdrawal_0", com.cyrovo.xingyungou.mall.R.layout.activity_my_withdrawal);
      sKeys.put("layout/activity_notify_setting_0", com.cyrovo.xingyungou.mall.R.layout.activity_notify_setting);
      sKeys.put("layout/activity_opening_interest_0", com.cyrovo.xingyungou.mall.R.layout.activity_opening_interest);
      sKeys.put("layout/activity_setting_0", com.cyrovo.xingyungou.mall.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_password_0", com.cyrovo.xingyungou.mall.R.layout.activity_setting_password);
      sKeys.put("layout/activity_splash_0", com.cyrovo.xingyungou.mall.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", com.cyrovo.xingyungou.mall.R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", com.cyrovo.xingyungou.mall.R.layout.activity_welcome);
      sKeys.put("layout/activity_withdrawal_record_0", com.cyrovo.xingyungou.mall.R.layout.activity_withdrawal_record);
      sKeys.put("layout/fragment_main_0", com.cyrovo.xingyungou.mall.R.layout.fragment_main);
      sKeys.put("layout/fragment_my_coupon_child_0", com.cyrovo.xingyungou.mall.R.layout.fragment_my_coupon_child);
      sKeys.put("layout/fragment_order_child_0", com.cyrovo.xingyungou.mall.R.layout.fragment_order_child);
      sKeys.put("layout/fragment_personal_0", com.cyrovo.xingyungou.mall.R.layout.fragment_personal);
      sKeys.put("layout/fragment_vip_0", com.cyrovo.xingyungou.mall.R.layout.fragment_vip);
    }
  }
}
