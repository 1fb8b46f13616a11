/*
 * Binds the layout_empty_order layout: an image, a button, a tip title, and the LinearLayout root,
 * which is also exposed as llEmpty. bind looks up the three children by ID in turn and treats the
 * root itself as llEmpty. It throws a NullPointerException naming the first ID it cannot find.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutEmptyOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final Button ivGift;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final TextView tvTipsTitle;

    private LayoutEmptyOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
            @NonNull Button ivGift, @NonNull LinearLayout llEmpty,
            @NonNull TextView tvTipsTitle) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.ivGift = ivGift;
        this.llEmpty = llEmpty;
        this.tvTipsTitle = tvTipsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; adding the root to it is a separate step that
        // requires it to be non-null.
        View root = inflater.inflate(R.layout.layout_empty_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyOrderBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup for the failure message.
        int id;
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            // Typed as Button; a view of another class under iv_gift makes this assignment throw
            // ClassCastException.
            Button ivGift = rootView.findViewById(id);
            if (ivGift == null) {
                break missingId;
            }

            // Taken from the root, not found by ID, so the cast fails with ClassCastException if
            // the root is not a LinearLayout, before tv_tips_title is checked.
            LinearLayout llEmpty = (LinearLayout) rootView;

            id = R.id.tv_tips_title;
            TextView tvTipsTitle = rootView.findViewById(id);
            if (tvTipsTitle == null) {
                break missingId;
            }

            return new LayoutEmptyOrderBinding((LinearLayout) rootView, ivEmpty, ivGift, llEmpty,
                    tvTipsTitle);
        }
        // Shows the first absent ID in lookup order; for example, with iv_gift missing,
        // tv_tips_title is never searched.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
