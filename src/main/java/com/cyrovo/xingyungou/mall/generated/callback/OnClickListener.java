package com.cyrovo.xingyungou.mall.generated.callback;

/**
 * Click listener of the data-binding lambdas (`@{() -> click.onX()}`). A binding creates one per
 * lambda with its own source id and receives every click back through
 * {@link Listener#_internalCallbackOnClick}, where it switches on that id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
