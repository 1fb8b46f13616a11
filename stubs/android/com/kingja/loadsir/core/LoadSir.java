// Stand-in for the LoadSir library (not served by any registry here): registers the app's states once (beginBuilder ... commit) and wraps views or activities in a LoadLayout.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import java.util.ArrayList;
import java.util.List;

public class LoadSir {
    private static volatile LoadSir defaultInstance;
    private Builder builder;

    private LoadSir(Builder builder) {
        this.builder = builder;
    }

    public static LoadSir getDefault() {
        if (defaultInstance == null) {
            synchronized (LoadSir.class) {
                if (defaultInstance == null) defaultInstance = new LoadSir(new Builder());
            }
        }
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /**
     * The view is replaced in its parent, at the same index and with the same layout params, by
     * the LoadLayout that then holds it.
     */
    @SuppressWarnings("rawtypes")
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        View old = (View) target;
        Context context = old.getContext();
        ViewGroup parent = old.getParent() instanceof ViewGroup ? (ViewGroup) old.getParent() : null;
        LoadLayout layout = new LoadLayout(context, onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(old);
            ViewGroup.LayoutParams lp = old.getLayoutParams();
            parent.removeView(old);
            if (lp != null) parent.addView(layout, index, lp); else parent.addView(layout, index);
        }
        layout.setupSuccessLayout(new SuccessCallback(old, context, onReloadListener));
        return new LoadService<>(layout, builder);
    }

    public static class Builder {
        private final List<Callback> callbacks = new ArrayList<>();
        private Class<? extends Callback> defaultCallback;

        public Builder addCallback(Callback callback) {
            callbacks.add(callback);
            return this;
        }

        /** State shown right after register(); without one the wrapped view is shown. */
        public Builder setDefaultCallback(Class<? extends Callback> defaultCallback) {
            this.defaultCallback = defaultCallback;
            return this;
        }

        List<Callback> getCallbacks() {
            return callbacks;
        }

        Class<? extends Callback> getDefaultCallback() {
            return defaultCallback;
        }

        /** Makes this the configuration of LoadSir.getDefault(). */
        public void commit() {
            getDefault().builder = this;
        }
    }
}
