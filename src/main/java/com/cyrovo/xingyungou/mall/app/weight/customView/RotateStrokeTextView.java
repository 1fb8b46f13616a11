/*
 * Draws text with an outline and an optional rotation. A second TextView built from the same
 * attributes is painted first in a thick fill-and-stroke style in the outline color, then this
 * view's own text is drawn over it. XML attributes give the stroke color and width, the rotation
 * in degrees, and up to four gradient colors, which onSizeChanged turns into a linear shader on
 * this view's paint. The copy is kept in step by mirroring layout params, measure and layout, and
 * it takes this view's text only during onMeasure.
 */
package com.cyrovo.xingyungou.mall.app.weight.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyrovo.xingyungou.mall.R;

import java.util.ArrayList;
import java.util.List;

public class RotateStrokeTextView extends AppCompatTextView {
    private TextView backGroundText = null;
    private static final int DEFAULT_DEGREES = 0;
    private float mDegrees = 0;

    private int mStrokeColor = Color.WHITE; // 描边的默认颜色
    private float mStrokeWidth = 8; // 描边的默认宽度


    private Integer mGradientStartColor = null;
    private Integer mGradientCenterColor1 = null;
    private Integer mGradientCenterColor2 = null;
    private Integer mGradientEndColor = null;
    private int mGradientOrientation = 0;

    public RotateStrokeTextView(Context context) {
        this(context, null);
    }

    public RotateStrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        parseAttributeSet(context, attrs);
    }

    public RotateStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backGroundText = new TextView(context, attrs, defStyleAttr);
        parseAttributeSet(context, attrs);
    }

    private void parseAttributeSet(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RotateStrokeTextView);
            mStrokeColor = a.getColor(R.styleable.RotateStrokeTextView_stroke_color, Color.WHITE);
            // With attributes present but no stroke_width set, the width becomes 0 rather than the
            // field default of 8.
            mStrokeWidth = a.getDimension(R.styleable.RotateStrokeTextView_stroke_width, 0);
            try {
                // The degrees are read as a string, for example "45" gives 45 degrees; a missing
                // value yields null, Float.parseFloat throws, and the catch falls back to 0.
                mDegrees = Float.parseFloat(a.getString(R.styleable.RotateStrokeTextView_degrees));
            } catch (Exception e) {
                mDegrees = DEFAULT_DEGREES;
            }
            // An unset gradient color becomes null; opaque white, also -1, stays a color.
            // onSizeChanged builds a gradient only when both start and end end up non-null.
            mGradientStartColor = a.getColor(R.styleable.RotateStrokeTextView_gradient_start_color, -1);
            if (!a.hasValue(R.styleable.RotateStrokeTextView_gradient_start_color))
                mGradientStartColor = null;

            mGradientCenterColor1 = a.getColor(R.styleable.RotateStrokeTextView_gradient_center_color1, -1);
            if (!a.hasValue(R.styleable.RotateStrokeTextView_gradient_center_color1))
                mGradientCenterColor1 = null;

            mGradientCenterColor2 = a.getColor(R.styleable.RotateStrokeTextView_gradient_center_color2, -1);
            if (!a.hasValue(R.styleable.RotateStrokeTextView_gradient_center_color2))
                mGradientCenterColor2 = null;

            mGradientEndColor = a.getColor(R.styleable.RotateStrokeTextView_gradient_end_color, -1);
            if (!a.hasValue(R.styleable.RotateStrokeTextView_gradient_end_color))
                mGradientEndColor = null;

            // 0 selects a left-to-right gradient in onSizeChanged; any other value selects
            // top-to-bottom.
            mGradientOrientation = a.getInteger(R.styleable.RotateStrokeTextView_gradient_orientation, 0);

            a.recycle();
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = backGroundText.getText();
        // The copy is only re-synced here, so a text change reaches the outline after the next
        // measure pass, and the redraw is posted so the new outline appears.
        if (text == null || !text.equals(this.getText())) {
            backGroundText.setText(this.getText());
            this.postInvalidate();
        }
        // The copy is measured with the same specs so its text wraps and aligns exactly like this
        // view's.
        backGroundText.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The copy gets the same bounds, so both sets of glyphs land at identical positions.
        backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rotate covers both the copy and this view's own text, so they stay aligned; each
        // applies its own padding when drawn. restore drops it before the canvas is used further.
        canvas.save();
        // The rotation is about the view centre, e.g. a 200×100 view pivots at (100, 50).
        canvas.rotate(mDegrees, getWidth() / 2F, getHeight() / 2F);
        // The stroke settings are re-applied on every draw, so setStrokeWidth and setStrokeColor
        // changes show on the next frame.
        init();
        // The outline is drawn first so the normal text fill sits on top of it.
        backGroundText.draw(canvas);
        super.onDraw(canvas);
        canvas.restore();

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A gradient is only built after a real size is known and when both a start and an end
        // color were given.
        if (getMeasuredWidth() > 0 && mGradientStartColor != null && mGradientEndColor != null) {
            List<Integer> colors = new ArrayList<>();
            colors.add(mGradientStartColor);
            if (mGradientCenterColor1 != null) {
                colors.add(mGradientCenterColor1);
            }
            if (mGradientCenterColor2 != null) {
                colors.add(mGradientCenterColor2);
            }
            colors.add(mGradientEndColor);
            // The colors go start, center1, center2, end, skipping unset centres, so start plus
            // end alone gives a 2-color array; null positions space them evenly.
            int[] newColorIntArray = new int[colors.size()];
            for (int i = 0; i < colors.size(); i++) {
                newColorIntArray[i] = colors.get(i);
            }
            LinearGradient linearGradient = null;
            if (mGradientOrientation == 0) {
                // The horizontal gradient runs from x=0 to the measured width, and CLAMP repeats
                // the edge colors beyond it.
                linearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, newColorIntArray, null, Shader.TileMode.CLAMP);
            } else {
                linearGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), newColorIntArray, null, Shader.TileMode.CLAMP);
            }
            // Only this view's paint gets the shader, so the outline copy keeps its solid stroke
            // color.
            getPaint().setShader(linearGradient);
        }

    }

    /**
     * Sets the copy's paint to stroke plus fill at mStrokeWidth in mStrokeColor, and matches this
     * view's gravity.
     */
    public void init() {
        TextPaint tp1 = backGroundText.getPaint();
        tp1.setStrokeWidth(mStrokeWidth);
        tp1.setStyle(Paint.Style.FILL_AND_STROKE);
        backGroundText.setTextColor(mStrokeColor);
        backGroundText.setGravity(this.getGravity());

    }

    public void setStrokeColor(int mStrokeColor) {
        this.mStrokeColor = mStrokeColor;
        backGroundText.setTextColor(mStrokeColor);
        invalidate();
    }

    /**
     * Changes only the copy's text size, so the outline can be made larger than the text it
     * surrounds; the float overload is in sp.
     */
    public void setStrokeSize(float size) {
        backGroundText.setTextSize(size);
        invalidate();

    }

    public void setStrokeSize(int unit, float size) {
        backGroundText.setTextSize(unit, size);
        invalidate();

    }

    /**
     * Stored only; init applies it to the copy's paint during the next onDraw.
     */
    public void setStrokeWidth(float mStrokeWidth) {
        this.mStrokeWidth = mStrokeWidth;
        invalidate();
    }
}
