/*
 * Clips the image to an octagon by cutting a 50-pixel triangle off each corner, using the size
 * recorded during layout.
 */
package com.cyrovo.xingyungou.mall.app.weight.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImageVIew extends AppCompatImageView {
    public RoundImageVIew(Context context) {
        super(context);
    }

    public RoundImageVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached here so onDraw can build the clip path without re-reading it.
        width=getWidth();
        height=getHeight();
    }

    /**
     * The corner cut in pixels, measured along both edges from each corner.
     */
    int length=50;
    int width;
    int height;

    @Override
    protected void onDraw(Canvas canvas) {
        // 按切角八边形裁剪后再绘制
        Path path = new Path();
        // For a 200×100 view the top edge runs from x=50 to x=150, and the side edges shrink to a
        // point at y=50.
        path.moveTo( length, 0);
        path.lineTo(width-length, 0);
        path.lineTo( width, length);
        path.lineTo( width, height-length);
        path.lineTo( width-length, height);
        path.lineTo( length,height);
        path.lineTo( 0, height-length);
        path.lineTo( 0, length);
        path.lineTo( length, 0);
        // Clipping before super.onDraw limits the drawable to the octagon.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
