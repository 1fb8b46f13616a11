/*
 * Binds the item_vip_fragment_menu layout: a LinearLayout root holding a logo image, a menu name
 * and a subtitle. bind looks up the three children in a fixed order and stops at the first one not
 * found, turning it into a NullPointerException that names its resource. Otherwise every field is
 * set and non-null.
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

public final class ItemVipFragmentMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMenuLogo;

    @NonNull
    public final TextView tvMenuName;

    @NonNull
    public final TextView tvSubTitle;

    private ItemVipFragmentMenuBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivMenuLogo, @NonNull TextView tvMenuName,
            @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.ivMenuLogo = ivMenuLogo;
        this.tvMenuName = tvMenuName;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipFragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipFragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params at inflate time; attaching is a
        // separate addView, so a true attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.item_vip_fragment_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipFragmentMenuBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that after a break it still identifies the view that was
        // not found.
        int id;
        missingId: {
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

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            // The unchecked cast assumes the layout's root is a LinearLayout.
            return new ItemVipFragmentMenuBinding((LinearLayout) rootView, ivMenuLogo, tvMenuName,
                    tvSubTitle);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
