/*
 * Reports whether the image is hidden or mostly off screen. Window visibility is tracked into a
 * flag, and booleanIsCover combines that flag with how much of the view is visible on screen.
 */
package com.cyrovo.xingyungou.mall.app.weight.customView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class StateImageView extends AppCompatImageView {

    /**
     * True while the window is not VISIBLE; read by booleanIsCover.
     */
    private boolean isGone = false;

    public StateImageView(Context context) {
        super(context);
    }

    public StateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any window visibility other than VISIBLE counts as hidden.
        if (visibility != VISIBLE) {
            isGone = true;
        } else {
            isGone = false;
        }
    }

    public void setVisibilityChanged(VisibilityChanged visibilityChangedCallback){
        this.visibilityChangedCallback = visibilityChangedCallback;
    }
    public boolean booleanIsCover() {
        Rect r = new Rect();
        // Returns false when no part of the view is on screen; r receives the visible part in
        // screen coordinates.
        boolean visible = this.getGlobalVisibleRect(r);
        if (isGone) {
            // A hidden window counts as covered whatever the geometry.
            return true;
        } else {
            if (visible == true) {
                // For a measured height of 100, a visible height of 60 reaches the 50 threshold
                // and reports not covered, while 40 reports covered.
                if (r.height() >= (this.getMeasuredHeight() / 2)) {
                    visible = false;//没覆盖底部控制条
                } else {
                    visible = true;//覆盖底部控制条
                }
            }

        }
        // When nothing is on screen and the window is visible, the false from getGlobalVisibleRect
        // is returned unchanged.
        return visible;

    }

    /**
     * Set through setVisibilityChanged.
     */
    private VisibilityChanged visibilityChangedCallback;

    public interface VisibilityChanged {
        void onVisibilityChanged(Boolean ifShow);
    }
}
