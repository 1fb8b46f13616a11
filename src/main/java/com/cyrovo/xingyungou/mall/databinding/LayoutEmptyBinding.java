/*
 * Binds the layout_empty layout, whose LinearLayout root is exposed both as the root and as
 * llEmpty, with one image child. bind finds that image by ID and throws a NullPointerException
 * naming it if it is absent.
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

public final class LayoutEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final ImageView loadingEmptyimg;

    private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
            @NonNull ImageView loadingEmptyimg) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.loadingEmptyimg = loadingEmptyimg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; attaching happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        // Set before the lookup so the message below can name it.
        int id;
        missingId: {
            // llEmpty is the root itself, so it needs no lookup and cannot take the missing path;
            // a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout llEmpty = (LinearLayout) rootView;

            id = R.id.loading_emptyimg;
            ImageView loadingEmptyimg = rootView.findViewById(id);
            if (loadingEmptyimg == null) {
                break missingId;
            }

            // The same root object fills both rootView and llEmpty.
            return new LayoutEmptyBinding((LinearLayout) rootView, llEmpty, loadingEmptyimg);
        }
        // Only loading_emptyimg can be reported here, as it is the sole lookup.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
