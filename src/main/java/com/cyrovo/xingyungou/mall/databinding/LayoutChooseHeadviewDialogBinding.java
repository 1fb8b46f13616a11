/*
 * Holds typed references to every view of the layout_choose_headview_dialog layout: a finish
 * button, a recycler view, two text labels each paired with an indicator view, and a close icon.
 * Callers get an instance from inflate or bind and then read the public final fields, none of
 * which changes after construction. bind checks the seven children one after another and throws on
 * the first absent one, so code using the fields can skip null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyrovo.xingyungou.mall.R;

public final class LayoutChooseHeadviewDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button chooseHeadviewBtFinish;

    @NonNull
    public final RecyclerView chooseHeadviewRecyclerView;

    @NonNull
    public final TextView chooseHeadviewTvMan;

    @NonNull
    public final View chooseHeadviewTvManIndicator;

    @NonNull
    public final TextView chooseHeadviewTvWoman;

    @NonNull
    public final View chooseHeadviewTvWomanIndicator;

    @NonNull
    public final ImageView ivClose;

    private LayoutChooseHeadviewDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button chooseHeadviewBtFinish,
            @NonNull RecyclerView chooseHeadviewRecyclerView, @NonNull TextView chooseHeadviewTvMan,
            @NonNull View chooseHeadviewTvManIndicator, @NonNull TextView chooseHeadviewTvWoman,
            @NonNull View chooseHeadviewTvWomanIndicator, @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.chooseHeadviewBtFinish = chooseHeadviewBtFinish;
        this.chooseHeadviewRecyclerView = chooseHeadviewRecyclerView;
        this.chooseHeadviewTvMan = chooseHeadviewTvMan;
        this.chooseHeadviewTvManIndicator = chooseHeadviewTvManIndicator;
        this.chooseHeadviewTvWoman = chooseHeadviewTvWoman;
        this.chooseHeadviewTvWomanIndicator = chooseHeadviewTvWomanIndicator;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChooseHeadviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that inflates without a parent, leaving the root unattached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChooseHeadviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; attachment, if asked for, happens in
        // the next step and requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_choose_headview_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChooseHeadviewDialogBinding bind(@NonNull View rootView) {
        // Set to each child ID just before its lookup; the value left when a break leaves the
        // block is the one reported.
        int id;
        missingId: {
            id = R.id.choose_headview_bt_finish;
            Button chooseHeadviewBtFinish = rootView.findViewById(id);
            if (chooseHeadviewBtFinish == null) {
                break missingId;
            }

            // If the view with this ID is not an AndroidX RecyclerView, the assignment throws
            // ClassCastException rather than taking the missing-view path.
            id = R.id.choose_headview_recyclerView;
            RecyclerView chooseHeadviewRecyclerView = rootView.findViewById(id);
            if (chooseHeadviewRecyclerView == null) {
                break missingId;
            }

            id = R.id.choose_headview_tv_man;
            TextView chooseHeadviewTvMan = rootView.findViewById(id);
            if (chooseHeadviewTvMan == null) {
                break missingId;
            }

            // The indicators are bound as plain View, so any view type in the layout satisfies the
            // lookup.
            id = R.id.choose_headview_tv_man_indicator;
            View chooseHeadviewTvManIndicator = rootView.findViewById(id);
            if (chooseHeadviewTvManIndicator == null) {
                break missingId;
            }

            id = R.id.choose_headview_tv_woman;
            TextView chooseHeadviewTvWoman = rootView.findViewById(id);
            if (chooseHeadviewTvWoman == null) {
                break missingId;
            }

            id = R.id.choose_headview_tv_woman_indicator;
            View chooseHeadviewTvWomanIndicator = rootView.findViewById(id);
            if (chooseHeadviewTvWomanIndicator == null) {
                break missingId;
            }

            // iv_close is looked up last, so it is reported only when all six earlier views were
            // found.
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // All seven lookups succeeded here; the root is cast to LinearLayout, which throws
            // ClassCastException for any other root type.
            return new LayoutChooseHeadviewDialogBinding((LinearLayout) rootView,
                    chooseHeadviewBtFinish, chooseHeadviewRecyclerView, chooseHeadviewTvMan,
                    chooseHeadviewTvManIndicator, chooseHeadviewTvWoman,
                    chooseHeadviewTvWomanIndicator, ivClose);
        }
        // Only reachable through break missingId; for example, a missing choose_headview_tv_woman
        // yields a message ending in its resource name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
