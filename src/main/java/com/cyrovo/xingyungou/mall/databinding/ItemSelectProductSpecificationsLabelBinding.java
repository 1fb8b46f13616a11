/*
 * Wraps the item_select_product_specifications_label layout so callers reach its label text and
 * spacer view through typed fields. Both inflate overloads end in bind, which looks up each child
 * once and throws if one is absent, so a returned binding never holds a null view.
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

public final class ItemSelectProductSpecificationsLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLabelName;

    @NonNull
    public final View viewSpace;

    private ItemSelectProductSpecificationsLabelBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvLabelName, @NonNull View viewSpace) {
        this.rootView = rootView;
        this.tvLabelName = tvLabelName;
        this.viewSpace = viewSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectProductSpecificationsLabelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectProductSpecificationsLabelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the parent only supplies layout params; adding the root happens
        // below, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_select_product_specifications_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectProductSpecificationsLabelBinding bind(@NonNull View rootView) {
        // Keeps the ID of the current lookup so the throw after the block can name the view that
        // was missing.
        int id;
        missingId: {
            id = R.id.tv_label_name;
            TextView tvLabelName = rootView.findViewById(id);
            if (tvLabelName == null) {
                break missingId;
            }

            id = R.id.view_space;
            View viewSpace = rootView.findViewById(id);
            if (viewSpace == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ItemSelectProductSpecificationsLabelBinding((LinearLayout) rootView,
                    tvLabelName, viewSpace);
        }
        // Reached only by a break; since the checks run in order, a layout missing both children
        // reports tv_label_name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
