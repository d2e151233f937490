// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a filled rounded rectangle around the selected title's text that slides as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class WrapPagerIndicator extends View implements IPagerIndicator {

  private final int verticalPadding;
  private final int horizontalPadding;
  private int fillColor;
  private float roundRadius;
  private boolean roundRadiusSet;
  private List<PositionData> positionDataList = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();

  public WrapPagerIndicator(Context context) {
    super(context);
    paint.setStyle(Paint.Style.FILL);
    // The paddings are fixed at 6 dp and 10 dp in this stub, while the library has setters to
    // change them.
    verticalPadding = UIUtil.dip2px(context, 6);
    horizontalPadding = UIUtil.dip2px(context, 10);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    paint.setColor(fillColor);
    float radius = roundRadiusSet ? roundRadius : rect.height() / 2;
    canvas.drawRoundRect(rect, radius, radius, paint);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (positionDataList == null || positionDataList.isEmpty()) return;
    int size = positionDataList.size();
    PositionData current = positionDataList.get(Math.min(size - 1, Math.max(0, position)));
    PositionData next = positionDataList.get(Math.min(size - 1, Math.max(0, position + 1)));
    rect.left = current.mContentLeft - horizontalPadding + (next.mContentLeft - current.mContentLeft) * positionOffset;
    rect.top = current.mContentTop - verticalPadding;
    rect.right = current.mContentRight + horizontalPadding + (next.mContentRight - current.mContentRight) * positionOffset;
    rect.bottom = current.mContentBottom + verticalPadding;
    invalidate();
  }

  @Override
  public void onPageSelected(int position) {
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPositionDataProvide(List<PositionData> dataList) {
    positionDataList = dataList;
  }

  public int getFillColor() {
    return fillColor;
  }

  public void setFillColor(int fillColor) {
    this.fillColor = fillColor;
  }

  public float getRoundRadius() {
    return roundRadius;
  }

  public void setRoundRadius(float roundRadius) {
    this.roundRadius = roundRadius;
    roundRadiusSet = true;
  }
}
