// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a rounded line under the selected title that slides as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {

  /** The line spans the whole title. */
  public static final int MODE_MATCH_EDGE = 0;
  /** The line spans the title's text. */
  public static final int MODE_WRAP_CONTENT = 1;
  /** The line has the width [lineWidth]. */
  public static final int MODE_EXACTLY = 2;

  private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

  private int mode;
  /**
   * No setter exists for xOffset or yOffset in this stub, so both stay 0, while the library lets
   * callers shift the line.
   */
  private float yOffset;
  private float lineHeight;
  private float xOffset;
  private float lineWidth;
  private float roundRadius;
  private List<Integer> colors;
  private List<PositionData> positionDataList = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF lineRect = new RectF();

  public LinePagerIndicator(Context context) {
    super(context);
    paint.setStyle(Paint.Style.FILL);
    lineHeight = UIUtil.dip2px(context, 3);
    lineWidth = UIUtil.dip2px(context, 10);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
  }

  private float left(PositionData d) {
    if (mode == MODE_MATCH_EDGE) return d.mLeft + xOffset;
    if (mode == MODE_WRAP_CONTENT) return d.mContentLeft + xOffset;
    return d.mLeft + (d.width() - lineWidth) / 2;
  }

  private float right(PositionData d) {
    if (mode == MODE_MATCH_EDGE) return d.mRight - xOffset;
    if (mode == MODE_WRAP_CONTENT) return d.mContentRight - xOffset;
    return d.mLeft + (d.width() + lineWidth) / 2;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (positionDataList == null || positionDataList.isEmpty()) return;
    int size = positionDataList.size();
    PositionData current = positionDataList.get(Math.min(size - 1, Math.max(0, position)));
    PositionData next = positionDataList.get(Math.min(size - 1, Math.max(0, position + 1)));
    if (colors != null && !colors.isEmpty()) {
      int currentColor = colors.get(Math.abs(position) % colors.size());
      int nextColor = colors.get(Math.abs(position + 1) % colors.size());
      paint.setColor((Integer) EVALUATOR.evaluate(positionOffset, currentColor, nextColor));
    }
    float l = left(current) + (left(next) - left(current)) * positionOffset;
    float r = right(current) + (right(next) - right(current)) * positionOffset;
    lineRect.set(l, getHeight() - lineHeight - yOffset, r, getHeight() - yOffset);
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

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    if (mode != MODE_EXACTLY && mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
      throw new IllegalArgumentException("mode " + mode + " not supported.");
    }
    this.mode = mode;
  }

  public float getLineHeight() {
    return lineHeight;
  }

  public void setLineHeight(float lineHeight) {
    this.lineHeight = lineHeight;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public float getRoundRadius() {
    return roundRadius;
  }

  public void setRoundRadius(float roundRadius) {
    this.roundRadius = roundRadius;
  }

  public List<Integer> getColors() {
    return colors;
  }

  public void setColors(Integer... colors) {
    this.colors = Arrays.asList(colors);
    if (!this.colors.isEmpty()) paint.setColor(this.colors.get(0));
  }
}
