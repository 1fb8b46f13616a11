// Stand-in for the LoadSir library (not served by any registry here): the FrameLayout that takes the wrapped view's place and swaps state views in and out.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> current;

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
    }

    /** Puts the wrapped view in, shown. */
    public void setupSuccessLayout(SuccessCallback success) {
        callbacks.put(SuccessCallback.class, success);
        View view = success.getRootView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = SuccessCallback.class;
    }

    /** Registers a state, as a fresh copy when the class has a no-argument constructor. */
    public void addCallback(Callback prototype) {
        if (callbacks.containsKey(prototype.getClass())) return;
        // The library copies the prototype by serializing it. This stub builds a new instance
        // through the no-argument constructor, and when there is none it registers the prototype
        // itself, so one object can end up in several layouts.
        Callback cb = fresh(prototype.getClass());
        callbacks.put(prototype.getClass(), (cb != null ? cb : prototype).setCallback(getContext(), onReloadListener));
    }

    private static Callback fresh(Class<? extends Callback> cls) {
        try {
            java.lang.reflect.Constructor<? extends Callback> c = cls.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception e) {
            return null;
        }
    }

    private Callback obtain(Class<? extends Callback> cls) {
        Callback cb = callbacks.get(cls);
        if (cb == null) {
            // Unlike the library, which throws for any class that was never registered, this stub
            // creates and registers an instance whenever the class has a no-argument constructor.
            cb = fresh(cls);
            if (cb == null) throw new IllegalArgumentException(cls.getName() + " is not registered with LoadSir");
            callbacks.put(cls, cb.setCallback(getContext(), onReloadListener));
        }
        return cb;
    }

    public void setCallBack(Class<? extends Callback> cls, Transport transport) {
        if (transport == null) return;
        transport.order(getContext(), obtain(cls).getRootView());
    }

    public void showCallback(Class<? extends Callback> cls) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(cls);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(cls));
        }
    }

    private void show(Class<? extends Callback> cls) {
        Callback target = obtain(cls);
        if (cls == current) return;
        Callback old = current == null ? null : callbacks.get(current);
        if (old != null && current != SuccessCallback.class) {
            old.onDetach();
            View oldView = old.getRootView();
            if (oldView.getParent() == this) removeView(oldView);
        }
        View successView = callbacks.get(SuccessCallback.class).getRootView();
        if (cls == SuccessCallback.class) {
            successView.setVisibility(VISIBLE);
        } else {
            successView.setVisibility(INVISIBLE);
            View view = target.getRootView();
            if (view.getParent() != this) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            target.onAttach(getContext(), view);
        }
        current = cls;
    }
}
