/*
 * A swipe-to-refresh layout that stops intercepting a gesture when its horizontal movement exceeds
 * its vertical movement. Horizontally scrolling children keep such drags instead of having them
 * taken as a pull to refresh.
 */
package com.cyrovo.xingyungou.mall.app.weight.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class XSwipeRefreshLayout extends SwipeRefreshLayout {

    private int mDownX;
    private int mDownY;
    private int mTouchSlop;

    public XSwipeRefreshLayout(Context context) {
        super(context);
        initRefreshLayout(context);
    }

    public XSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefreshLayout(context);
    }

    private void initRefreshLayout(Context context) {

        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // The down point is stored for each gesture as the origin for the move deltas.
                mDownY = (int) ev.getY();
                mDownX = (int) ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int deltaX = Math.abs(moveX - mDownX);
                int deltaY = Math.abs(moveY - mDownY);
                // 横向滑动时不拦截，交给子控件处理
                if (deltaX > deltaY) {
                    return false;
                }


                break;
        }
        // Down events, vertical-dominant moves and all other actions go to the normal refresh
        // interception.
        return super.onInterceptTouchEvent(ev);
    }
}
