// Stand-in for ShadowLayout (com.lihang): a FrameLayout that draws a rounded, coloured shadow around its content; the hl_* XML attributes are not read.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

  private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  private int shadowColor = Color.parseColor("#2a000000");
  private boolean shadowHidden;
  private final float shadowLimit;
  private final float cornerRadius;

  public ShadowLayout(Context context) {
    this(context, null);
  }

  public ShadowLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = context.getResources().getDisplayMetrics().density;
    // The shadow width and corner radius are fixed at 5dp and 8dp for every instance, whereas the
    // library sets them from hl_shadowLimit and hl_cornerRadius.
    shadowLimit = 5 * density;
    cornerRadius = 8 * density;
    setWillNotDraw(false);
    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    shadowPaint.setColor(Color.WHITE);
    int pad = (int) shadowLimit;
    setPadding(pad, pad, pad, pad);
    updatePaint();
  }

  public int getShadowColor() {
    return shadowColor;
  }

  public void setShadowColor(int shadowColor) {
    this.shadowColor = shadowColor;
    updatePaint();
    invalidate();
  }

  public boolean isShadowHidden() {
    return shadowHidden;
  }

  /** Hides (true) or shows (false) the shadow. */
  public void setShadowHidden(boolean isShadowHidden) {
    this.shadowHidden = isShadowHidden;
    invalidate();
  }

  private void updatePaint() {
    shadowPaint.setShadowLayer(shadowLimit / 2, 0, 0, shadowColor);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (!shadowHidden) {
      rect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
      canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
    }
    super.onDraw(canvas);
  }
}
