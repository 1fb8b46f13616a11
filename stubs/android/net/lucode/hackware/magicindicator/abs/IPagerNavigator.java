// Stand-in for the MagicIndicator library (not served by any registry here): what a MagicIndicator shows; it follows the pager's scroll and selection.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    /** Rebuilds the tabs from the adapter. */
    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
