// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a row of titles (scrollable, or sharing the width in adjust mode) with an indicator under the selected one.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

  private CommonNavigatorAdapter adapter;
  private boolean adjustMode;
  private float scrollPivotX = 0.5f;
  private HorizontalScrollView scrollView;
  private LinearLayout titleContainer;
  private FrameLayout indicatorContainer;
  private IPagerIndicator indicator;
  private final List<PositionData> positionDataList = new ArrayList<>();
  private int selectedIndex;
  private int totalCount;

  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      init();
    }
  };

  public CommonNavigator(Context context) {
    super(context);
  }

  public CommonNavigatorAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    if (this.adapter == adapter) return;
    if (this.adapter != null) this.adapter.unregisterDataSetObserver(observer);
    this.adapter = adapter;
    if (adapter != null) adapter.registerDataSetObserver(observer);
    init();
  }

  public boolean isAdjustMode() {
    return adjustMode;
  }

  /** Whether the titles share the width equally instead of scrolling. */
  public void setAdjustMode(boolean adjustMode) {
    this.adjustMode = adjustMode;
  }

  public float getScrollPivotX() {
    return scrollPivotX;
  }

  /** Where (0..1 of the width) the selected title is scrolled to. */
  public void setScrollPivotX(float scrollPivotX) {
    this.scrollPivotX = scrollPivotX;
  }

  public LinearLayout getTitleContainer() {
    return titleContainer;
  }

  private void init() {
    removeAllViews();
    FrameLayout content = new FrameLayout(getContext());
    titleContainer = new LinearLayout(getContext());
    titleContainer.setOrientation(LinearLayout.HORIZONTAL);
    indicatorContainer = new FrameLayout(getContext());
    content.addView(indicatorContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    content.addView(titleContainer, new LayoutParams(
        adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    if (adjustMode) {
      scrollView = null;
      addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    } else {
      scrollView = new HorizontalScrollView(getContext());
      scrollView.setHorizontalScrollBarEnabled(false);
      scrollView.setFillViewport(true);
      scrollView.addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
      addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    indicator = null;
    totalCount = adapter == null ? 0 : adapter.getCount();
    if (selectedIndex >= totalCount) selectedIndex = 0;
    if (adapter == null) return;
    for (int i = 0; i < totalCount; i++) {
      IPagerTitleView title = adapter.getTitleView(getContext(), i);
      if (title instanceof View) {
        LinearLayout.LayoutParams lp = adjustMode
            ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        titleContainer.addView((View) title, lp);
      }
    }
    indicator = adapter.getIndicator(getContext());
    if (indicator instanceof View) {
      indicatorContainer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, orr, ob) -> preparePositionData());
    applySelection();
  }

  private void preparePositionData() {
    positionDataList.clear();
    for (int i = 0; i < titleContainer.getChildCount(); i++) {
      View v = titleContainer.getChildAt(i);
      PositionData data = new PositionData();
      data.mLeft = v.getLeft();
      data.mTop = v.getTop();
      data.mRight = v.getRight();
      data.mBottom = v.getBottom();
      if (v instanceof IMeasurablePagerTitleView) {
        IMeasurablePagerTitleView m = (IMeasurablePagerTitleView) v;
        data.mContentLeft = m.getContentLeft();
        data.mContentTop = m.getContentTop();
        data.mContentRight = m.getContentRight();
        data.mContentBottom = m.getContentBottom();
      } else {
        data.mContentLeft = data.mLeft;
        data.mContentTop = data.mTop;
        data.mContentRight = data.mRight;
        data.mContentBottom = data.mBottom;
      }
      positionDataList.add(data);
    }
    if (indicator != null) {
      indicator.onPositionDataProvide(positionDataList);
      indicator.onPageScrolled(selectedIndex, 0f, 0);
    }
    scrollToSelected(selectedIndex, 0f);
  }

  private IPagerTitleView title(int index) {
    if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) return null;
    View v = titleContainer.getChildAt(index);
    return v instanceof IPagerTitleView ? (IPagerTitleView) v : null;
  }

  private void applySelection() {
    for (int i = 0; i < totalCount; i++) {
      IPagerTitleView t = title(i);
      if (t == null) continue;
      if (i == selectedIndex) {
        t.onEnter(i, totalCount, 1f, true);
        t.onSelected(i, totalCount);
      } else {
        t.onLeave(i, totalCount, 1f, true);
        t.onDeselected(i, totalCount);
      }
    }
  }

  private void scrollToSelected(int position, float offset) {
    if (scrollView == null || positionDataList.isEmpty()) return;
    int index = Math.min(positionDataList.size() - 1, Math.max(0, position));
    PositionData current = positionDataList.get(index);
    PositionData next = positionDataList.get(Math.min(positionDataList.size() - 1, index + 1));
    float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * offset;
    scrollView.scrollTo((int) (center - getWidth() * scrollPivotX), 0);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (totalCount == 0) return;
    if (positionOffset == 0f) {
      for (int i = 0; i < totalCount; i++) {
        IPagerTitleView t = title(i);
        if (t == null) continue;
        if (i == position) t.onEnter(i, totalCount, 1f, true);
        else t.onLeave(i, totalCount, 1f, true);
      }
    } else {
      IPagerTitleView leaving = title(position);
      IPagerTitleView entering = title(position + 1);
      // Passes leftToRight as true in every call, while the library sets it from the direction of
      // the scroll.
      if (leaving != null) leaving.onLeave(position, totalCount, positionOffset, true);
      if (entering != null) entering.onEnter(position + 1, totalCount, positionOffset, true);
    }
    if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    scrollToSelected(position, positionOffset);
  }

  @Override
  public void onPageSelected(int position) {
    selectedIndex = position;
    applySelection();
    if (indicator != null) indicator.onPageSelected(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (indicator != null) indicator.onPageScrollStateChanged(state);
  }

  @Override
  public void onAttachToMagicIndicator() {
    init();
  }

  @Override
  public void onDetachFromMagicIndicator() {
  }

  @Override
  public void notifyDataSetChanged() {
    init();
  }
}
