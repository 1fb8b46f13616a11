// Stand-in for the MagicIndicator library (not served by any registry here): one tab title; told when it becomes (de)selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent 0..1 while the pager scrolls away from this tab. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent 0..1 while the pager scrolls towards this tab. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
