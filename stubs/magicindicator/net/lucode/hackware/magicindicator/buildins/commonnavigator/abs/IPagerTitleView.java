// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a title of a CommonNavigator, told how selected it is.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
  void onSelected(int index, int totalCount);

  void onDeselected(int index, int totalCount);

  /** [leavePercent] 0..1 of the way from selected to not selected. */
  void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

  /** [enterPercent] 0..1 of the way from not selected to selected. */
  void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
