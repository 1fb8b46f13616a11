// Stand-in for the LoadSir library (not served by any registry here): the handle to one wrapped view's states.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadService<T> {
    private final LoadLayout loadLayout;
    private final Convertor<T> convertor;

    LoadService(Convertor<T> convertor, LoadLayout loadLayout, LoadSir.Builder builder) {
        this.convertor = convertor;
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

    /** Shows the state the Convertor given at registration picks for the result. */
    public void showWithConvertor(T t) {
        if (convertor == null) throw new IllegalArgumentException("no Convertor was given to register()");
        loadLayout.showCallback(convertor.map(t));
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    /** Hands the state's view (created if needed) to the transport, e.g. to change its texts. */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }
}
