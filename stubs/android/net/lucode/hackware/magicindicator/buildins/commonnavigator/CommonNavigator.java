// Stand-in for the MagicIndicator library (not served by any registry here): a horizontal strip of the adapter's title views (scrolling, or sharing the width in adjust mode) with its indicator drawn on top.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titleContainer;
    private FrameLayout indicatorContainer;
    private HorizontalScrollView scrollView;
    private IPagerIndicator indicator;
    private int selected;
    private OnTitleClickListener onTitleClickListener;
    private final List<PositionData> positions = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (selected >= count()) selected = Math.max(0, count() - 1);
            build();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    /** Told the index of a clicked tab (for title views that have no click listener of their own). */
    public interface OnTitleClickListener {
        void onTitleClick(int index);
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        onTitleClickListener = listener;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) return;
        if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.registerDataSetObserver(observer);
        selected = 0;
        build();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /** true: the tabs share the width (no scrolling); false: they keep their own width and scroll. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public IPagerIndicator getPagerIndicator() {
        return indicator;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return titleContainer == null ? null : (IPagerTitleView) titleContainer.getChildAt(index);
    }

    public int getCurrentIndex() {
        return selected;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private void build() {
        removeAllViews();
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        indicatorContainer = new FrameLayout(getContext());
        FrameLayout content = new FrameLayout(getContext());
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.addView(titleContainer, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int n = count();
        for (int i = 0; i < n; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (!(title instanceof View)) continue;
            LinearLayout.LayoutParams lp = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(getContext(), i))
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView((View) title, lp);
            if (!((View) title).hasOnClickListeners()) {
                final int index = i;
                ((View) title).setOnClickListener(v -> {
                    if (onTitleClickListener != null) onTitleClickListener.onTitleClick(index);
                });
            }
        }
        indicator = adapter == null ? null : adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < n; i++) markTitle(i);
        requestLayout();
    }

    private void markTitle(int i) {
        IPagerTitleView t = getPagerTitleView(i);
        if (t == null) return;
        if (i == selected) t.onSelected(i, count()); else t.onDeselected(i, count());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) return;
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData p = new PositionData();
            p.mLeft = v.getLeft();
            p.mTop = v.getTop();
            p.mRight = v.getRight();
            p.mBottom = v.getBottom();
            positions.add(p);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(selected, 0f, 0);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {}

    @Override
    public void notifyDataSetChanged() {
        if (adapter != null) adapter.notifyDataSetChanged(); else build();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        IPagerTitleView from = getPagerTitleView(position);
        IPagerTitleView to = getPagerTitleView(position + 1);
        // Enter and leave fire only while the offset is positive, and leftToRight is always true
        // in this stub; the MagicIndicator library works out the direction of the scroll.
        if (from != null && positionOffset > 0f) from.onLeave(position, count(), positionOffset, true);
        if (to != null && positionOffset > 0f) to.onEnter(position + 1, count(), positionOffset, true);
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= count()) return;
        int old = selected;
        selected = position;
        markTitle(old);
        markTitle(position);
        if (indicator != null) indicator.onPageSelected(position);
        // In this stub the strip scrolls only when a page is selected, to centre that tab; the
        // library by default also moves the strip along while the pager is being dragged.
        if (scrollView != null && titleContainer != null && titleContainer.getChildAt(position) != null) {
            View v = titleContainer.getChildAt(position);
            scrollView.smoothScrollTo(Math.max(0, v.getLeft() - (scrollView.getWidth() - v.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
