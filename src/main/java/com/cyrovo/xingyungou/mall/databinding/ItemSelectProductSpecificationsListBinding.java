/*
 * Wraps the item_select_product_specifications_list layout, exposing its root, a name label and a
 * TagFlowLayout as typed fields. The inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the children by ID and, if either is absent, throws with that ID's resource
 * name.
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
import com.cyrovo.xingyungou.mall.app.weight.flowlayout.TagFlowLayout;

public final class ItemSelectProductSpecificationsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItemRoot;

    @NonNull
    public final TagFlowLayout tagFlowLayout;

    @NonNull
    public final TextView tvName;

    private ItemSelectProductSpecificationsListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItemRoot, @NonNull TagFlowLayout tagFlowLayout,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llItemRoot = llItemRoot;
        this.tagFlowLayout = tagFlowLayout;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectProductSpecificationsListBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the caller must add the returned root to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectProductSpecificationsListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_product_specifications_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectProductSpecificationsListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // llItemRoot is the root view itself, not a child, so it needs no lookup and cannot be
            // missing; the cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llItemRoot = (LinearLayout) rootView;

            id = R.id.tag_flow_layout;
            TagFlowLayout tagFlowLayout = rootView.findViewById(id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // rootView and llItemRoot are the same object, passed twice.
            return new ItemSelectProductSpecificationsListBinding((LinearLayout) rootView,
                    llItemRoot, tagFlowLayout, tvName);
        }
        // The name comes from the ID last assigned, so if tag_flow_layout is missing it is
        // reported and tv_name is never searched.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
