/*
 * Binds the layout_confirmation_dialog layout, giving callers its close icon, its title and
 * content text, and its cancel and confirm buttons as fields. Instances come only from the static
 * methods, since the constructor is private: inflate creates the views and bind locates them. The
 * five lookups run in a set order and stop at the first failure, which is reported by resource
 * name, so a returned binding has every field filled.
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

public final class LayoutConfirmationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Button secondConfirmationDialogCancel;

    @NonNull
    public final TextView secondConfirmationDialogContent;

    @NonNull
    public final Button secondConfirmationDialogSure;

    @NonNull
    public final TextView secondConfirmationDialogTitle;

    private LayoutConfirmationDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull Button secondConfirmationDialogCancel,
            @NonNull TextView secondConfirmationDialogContent,
            @NonNull Button secondConfirmationDialogSure,
            @NonNull TextView secondConfirmationDialogTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.secondConfirmationDialogCancel = secondConfirmationDialogCancel;
        this.secondConfirmationDialogContent = secondConfirmationDialogContent;
        this.secondConfirmationDialogSure = secondConfirmationDialogSure;
        this.secondConfirmationDialogTitle = secondConfirmationDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller attaches the root, and the root has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred to addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_confirmation_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutConfirmationDialogBinding bind(@NonNull View rootView) {
        // Records the ID currently being searched so the failure path can report it.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The two buttons are Button fields; a view with this ID of another type makes the
            // assignment throw ClassCastException instead of breaking out.
            id = R.id.second_confirmation_dialog_cancel;
            Button secondConfirmationDialogCancel = rootView.findViewById(id);
            if (secondConfirmationDialogCancel == null) {
                break missingId;
            }

            id = R.id.second_confirmation_dialog_content;
            TextView secondConfirmationDialogContent = rootView.findViewById(id);
            if (secondConfirmationDialogContent == null) {
                break missingId;
            }

            // Each check breaks out at once, so later IDs such as the title are not looked up once
            // an earlier one fails.
            id = R.id.second_confirmation_dialog_sure;
            Button secondConfirmationDialogSure = rootView.findViewById(id);
            if (secondConfirmationDialogSure == null) {
                break missingId;
            }

            id = R.id.second_confirmation_dialog_title;
            TextView secondConfirmationDialogTitle = rootView.findViewById(id);
            if (secondConfirmationDialogTitle == null) {
                break missingId;
            }

            // The root cast assumes a LinearLayout root.
            return new LayoutConfirmationDialogBinding((LinearLayout) rootView, ivClose,
                    secondConfirmationDialogCancel, secondConfirmationDialogContent,
                    secondConfirmationDialogSure, secondConfirmationDialogTitle);
        }
        // For example, if second_confirmation_dialog_sure is absent, id still holds that value
        // here and the message names it.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
