/*
 * Draws text with a fixed 8-pixel outline by painting a copy of the text in a fill-and-stroke
 * style behind this view's own text. The outline color defaults to white and is set through
 * setBackgroundColor. The copy is kept in step by mirroring layout params, measure and layout, and
 * it receives this view's text during onMeasure.
 */
package com.cyrovo.xingyungou.mall.app.weight.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
    private TextView backGroundText = null;
    /**
     * The initializer runs after the superclass constructor, so getResources is available here.
     */
    private int color = getResources().getColor(android.R.color.white);

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The copy is built from the same attributes, so it shares text size, typeface and
        // padding.
        backGroundText = new TextView(context, attrs, defStyleAttr);

    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = backGroundText.getText();
        // The copy is only re-synced here, so a new text reaches the outline after the next
        // measure pass.
        if (text == null || !text.equals(this.getText())) {
            backGroundText.setText(this.getText());
            this.postInvalidate();
        }
        backGroundText.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        init();
        // The outline is drawn first so the normal fill lands over it.
        backGroundText.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.color = color;
        // There is no invalidate here; the new color shows on the next draw.
        init();
    }

    public void init() {
        TextPaint tp1 = backGroundText.getPaint();
        // The stroke straddles each glyph edge, so about 4 pixels of it show outside the text
        // fill.
        tp1.setStrokeWidth(8);
        tp1.setStyle(Paint.Style.FILL_AND_STROKE);
        backGroundText.setTextColor(color);
        backGroundText.setGravity(this.getGravity());

    }
}
