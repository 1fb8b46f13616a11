// Stand-in for the LoadSir library (not served by any registry here): one page state (loading, empty, error ...) whose layout replaces the wrapped view while it is shown.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public abstract class Callback {
    public interface OnReloadListener {
        void onReload(View v);
    }

    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;

    public Callback() {}

    protected Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    /** Layout resource of this state. */
    protected abstract int onCreateView();

    /** Return true to consume a click on this state's view instead of calling the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called when this state is shown / hidden. */
    public void onAttach(Context context, View view) {}

    public void onDetach() {}

    public Callback setCallback(Context context, OnReloadListener onReloadListener) {
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    public Context getContext() {
        return context;
    }

    /** The state's view, created on first use; a click on it asks for a reload. */
    public View getRootView() {
        if (rootView != null) return rootView;
        View view = LayoutInflater.from(context).inflate(onCreateView(), null);
        rootView = view;
        view.setOnClickListener(v -> {
            if (onReloadEvent(context, rootView)) return;
            if (onReloadListener != null) onReloadListener.onReload(v);
        });
        return view;
    }
}
