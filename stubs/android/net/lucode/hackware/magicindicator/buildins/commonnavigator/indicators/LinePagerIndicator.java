// Stand-in for the MagicIndicator library (not served by any registry here): a line at the bottom of the strip that follows the selected tab.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** Line as wide as the tab, as wide as lineWidth, or lineWidth wide but never wider than the tab. */
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<PositionData> positions;
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        lineHeight = 3 * d;
        lineWidth = 10 * d;
        paint.setColor(0xFFFF4444);
    }

    public void setMode(int mode) { this.mode = mode; }
    public int getMode() { return mode; }
    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; }
    public float getLineHeight() { return lineHeight; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
    public float getLineWidth() { return lineWidth; }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; }
    public float getRoundRadius() { return roundRadius; }
    public void setYOffset(float yOffset) { this.yOffset = yOffset; }
    public float getYOffset() { return yOffset; }
    public Paint getPaint() { return paint; }

    /** The first colour is used. */
    public void setColors(Integer... colors) {
        // Only the first colour is kept in this stub; the library takes a list of colours and
        // blends from one to the next as the pages scroll.
        if (colors != null && colors.length > 0 && colors[0] != null) paint.setColor(colors[0]);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) { positions = dataList; }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) return;
        PositionData a = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
        PositionData b = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
        float left = a.mLeft + (b.mLeft - a.mLeft) * positionOffset;
        float right = a.mRight + (b.mRight - a.mRight) * positionOffset;
        float w = right - left;
        // Here MODE_WRAP_CONTENT gives lineWidth capped at the tab's width, unlike the library,
        // where that mode spans the width of the title's text content.
        float lw = mode == MODE_EXACTLY ? lineWidth : mode == MODE_WRAP_CONTENT ? Math.min(lineWidth, w) : w;
        float cx = left + w / 2f;
        rect.set(cx - lw / 2f, getHeight() - lineHeight - yOffset, cx + lw / 2f, getHeight() - yOffset);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }
}
