// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) IPagerTitleView: not the library, a small replacement.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title that follows the pager: selection, and entering/leaving during a scroll. */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
