/*
 * Binds the layout_choose_headview_dialog_item layout, whose LinearLayout root wraps a single
 * head_view image. bind performs the one lookup and either returns a binding holding both views or
 * throws a NullPointerException naming the missing ID.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutChooseHeadviewDialogItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headView;

    private LayoutChooseHeadviewDialogItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView headView) {
        this.rootView = rootView;
        this.headView = headView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChooseHeadviewDialogItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChooseHeadviewDialogItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only shapes layout params here; the root is added to it below only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_choose_headview_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChooseHeadviewDialogItemBinding bind(@NonNull View rootView) {
        // Needed even with one lookup, because the code after the labelled block reads it to build
        // the message.
        int id;
        missingId: {
            id = R.id.head_view;
            ImageView headView = rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new LayoutChooseHeadviewDialogItemBinding((LinearLayout) rootView, headView);
        }
        // The message carries the full resource name of head_view.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
