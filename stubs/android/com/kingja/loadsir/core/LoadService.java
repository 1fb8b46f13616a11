// Stand-in for the LoadSir library (not served by any registry here): the handle to one wrapped view's states.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout, LoadSir.Builder builder) {
        this.loadLayout = loadLayout;
        for (Callback cb : builder.getCallbacks()) loadLayout.addCallback(cb);
        if (builder.getDefaultCallback() != null) loadLayout.showCallback(builder.getDefaultCallback());
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    /** Hands the state's view (created if needed) to the transport, e.g. to change its texts. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }
}
