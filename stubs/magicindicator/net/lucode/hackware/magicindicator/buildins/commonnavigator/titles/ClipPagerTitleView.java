// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a text title drawn in its text colour, with the part covered by the moving selection drawn in the clip colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class ClipPagerTitleView extends View implements IMeasurablePagerTitleView {

  private String text = "";
  private int textColor;
  private int clipColor;
  private boolean leftToRight;
  private float clipPercent;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect textBounds = new Rect();

  public ClipPagerTitleView(Context context) {
    super(context);
    paint.setTextSize(UIUtil.dip2px(context, 16));
    int padding = UIUtil.dip2px(context, 10);
    setPadding(padding, 0, padding, 0);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    paint.getTextBounds(text, 0, text.length(), textBounds);
    int width = textBounds.width() + getPaddingLeft() + getPaddingRight();
    Paint.FontMetrics metrics = paint.getFontMetrics();
    int height = (int) (metrics.bottom - metrics.top) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    paint.getTextBounds(text, 0, text.length(), textBounds);
    Paint.FontMetrics metrics = paint.getFontMetrics();
    int x = (getWidth() - textBounds.width()) / 2;
    int y = (int) ((getHeight() - metrics.bottom - metrics.top) / 2);
    paint.setColor(textColor);
    canvas.drawText(text, x, y, paint);
    canvas.save();
    if (leftToRight) {
      canvas.clipRect(x, 0, x + textBounds.width() * clipPercent, getHeight());
    } else {
      canvas.clipRect(x + textBounds.width() * (1 - clipPercent), 0, getWidth(), getHeight());
    }
    paint.setColor(clipColor);
    canvas.drawText(text, x, y, paint);
    canvas.restore();
  }

  @Override
  public void onSelected(int index, int totalCount) {
  }

  @Override
  public void onDeselected(int index, int totalCount) {
  }

  @Override
  public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    this.leftToRight = !leftToRight;
    clipPercent = 1.0f - leavePercent;
    invalidate();
  }

  @Override
  public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    this.leftToRight = leftToRight;
    clipPercent = enterPercent;
    invalidate();
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text == null ? "" : text;
    requestLayout();
  }

  public float getTextSize() {
    return paint.getTextSize();
  }

  public void setTextSize(float textSize) {
    paint.setTextSize(textSize);
    requestLayout();
  }

  public int getTextColor() {
    return textColor;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
    invalidate();
  }

  public int getClipColor() {
    return clipColor;
  }

  public void setClipColor(int clipColor) {
    this.clipColor = clipColor;
    invalidate();
  }

  @Override
  public int getContentLeft() {
    paint.getTextBounds(text, 0, text.length(), textBounds);
    return getLeft() + getWidth() / 2 - textBounds.width() / 2;
  }

  @Override
  public int getContentTop() {
    Paint.FontMetrics metrics = paint.getFontMetrics();
    return (int) (getHeight() / 2 - (metrics.bottom - metrics.top) / 2);
  }

  @Override
  public int getContentRight() {
    paint.getTextBounds(text, 0, text.length(), textBounds);
    return getLeft() + getWidth() / 2 + textBounds.width() / 2;
  }

  @Override
  public int getContentBottom() {
    Paint.FontMetrics metrics = paint.getFontMetrics();
    return (int) (getHeight() / 2 + (metrics.bottom - metrics.top) / 2);
  }
}
