/*
 * Binds the layout_fotter_loadmore layout, which is inflated straight into a required parent
 * rather than under its own root, so the parent becomes the binding's root. The binding exposes a
 * progress bar and a message text found inside that parent.
 */
package com.cyrovo.xingyungou.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

import java.util.Objects;

public final class LayoutFotterLoadmoreBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final TextView tvMessage;

    private LayoutFotterLoadmoreBinding(@NonNull View rootView, @NonNull ProgressBar loadingView,
            @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFotterLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException whose message is "parent", before
        // any inflation.
        Objects.requireNonNull(parent, "parent");
        // This two-argument inflate attaches the layout's views to parent, so no separate addView
        // is needed.
        inflater.inflate(R.layout.layout_fotter_loadmore, parent);
        // Lookups run from the parent, which now holds the inflated children.
        return bind(parent);
    }

    @NonNull
    public static LayoutFotterLoadmoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.loading_view;
            ProgressBar loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }

            // The root field is the parent, or whatever view was passed to bind, and is not cast
            // to LinearLayout.
            return new LayoutFotterLoadmoreBinding(rootView, loadingView, tvMessage);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
