/*
 * Binds the layout_error layout: an error text, an error image, and the LinearLayout root, which
 * also appears as llError. inflate creates the views and bind resolves the two children by ID,
 * throwing a NullPointerException that names the first one it cannot find.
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

public final class LayoutErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final ImageView loadingErrorimg;

    private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
            @NonNull LinearLayout llError, @NonNull ImageView loadingErrorimg) {
        this.rootView = rootView;
        this.errorText = errorText;
        this.llError = llError;
        this.loadingErrorimg = loadingErrorimg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the addView below controls attachment; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutErrorBinding bind(@NonNull View rootView) {
        // Holds the last ID searched so the failure path can name it.
        int id;
        missingId: {
            id = R.id.error_text;
            TextView errorText = rootView.findViewById(id);
            if (errorText == null) {
                break missingId;
            }

            // The root doubles as llError, so this step has no lookup and cannot break out; it
            // throws ClassCastException for a root that is not a LinearLayout.
            LinearLayout llError = (LinearLayout) rootView;

            id = R.id.loading_errorimg;
            ImageView loadingErrorimg = rootView.findViewById(id);
            if (loadingErrorimg == null) {
                break missingId;
            }

            // rootView and llError refer to the same view.
            return new LayoutErrorBinding((LinearLayout) rootView, errorText, llError,
                    loadingErrorimg);
        }
        // If error_text is absent the message names it and loading_errorimg is not looked up;
        // otherwise the message names loading_errorimg.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
