/*
 * Lays out its children in a box whose width is the offered width divided by equalWidth. When
 * heightEqualWidth is set, the height gets the same exact value, which makes the box square.
 */
package com.cyrovo.xingyungou.mall.app.weight.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.cyrovo.xingyungou.mall.R;

/**
 * 正方形框
 */
public class SquareLayoutView extends RelativeLayout {
    private boolean mHeightEqualWidth = false;
    private int mEqualWidth = 1;

    public SquareLayoutView(Context context) {
        super(context);
        initSquareLayout(context, null, 0);
    }

    public SquareLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSquareLayout(context, attrs, 0);
    }

    public SquareLayoutView(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSquareLayout(context, attrs, defStyleAttr);
    }

    private void initSquareLayout(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        // attrs is null from the one-argument constructor, and the defaults below then apply.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SquareLayoutView, defStyleAttr, 0);
        initByAttributes(a);
        a.recycle();
    }

    private void initByAttributes(TypedArray attributeArray) {
        mHeightEqualWidth = attributeArray.getBoolean(R.styleable.SquareLayoutView_heightEqualWidth, false);
        // Divisor for the width in onMeasure; it must be non-zero.
        mEqualWidth = attributeArray.getInt(R.styleable.SquareLayoutView_equalWidth, 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, AT_MOST and EXACTLY specs give their size here and UNSPECIFIED
        // gives 0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // For example, a width of 300 with equalWidth 3 becomes an exact 100.
        int widthSpec = MeasureSpec.makeMeasureSpec(width/mEqualWidth, MeasureSpec.EXACTLY);
        // Without the square option the height is left unspecified, so the children decide it.
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED);
        if (mHeightEqualWidth) {
            // Reusing the width spec forces height to the same exact value, e.g. 100×100.
            heightSpec = widthSpec;
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
