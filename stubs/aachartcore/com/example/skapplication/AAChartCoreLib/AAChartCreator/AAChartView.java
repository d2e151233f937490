// Stand-in for AAChartCore (held in the app as com.example.skapplication.AAChartCoreLib): the chart view. It draws an AAChartModel natively: a line or column chart over the categories, y labels and
// grid, data labels, markers and legend; a plot area wider than the view scrolls sideways. With touch events on,
// the category under the finger is marked with a crosshair and tooltip and reported to callBack; callBack also hears
// when a model has been drawn.
package com.example.skapplication.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * In this stub the chart is drawn natively on a Canvas. In AAChartCore, AAChartView is a WebView
 * that renders the model with Highcharts in JavaScript, so layout, fonts and animation here only
 * approximate the library's.
 */
public class AAChartView extends View {
    public interface AAChartViewCallBack {
        void chartViewDidFinishLoad(AAChartView aaChartView);

        void chartViewMoveOverEventMessage(AAChartView aaChartView, AAMoveOverEventMessageModel messageModel);
    }

    public AAChartViewCallBack callBack;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private AAChartModel model;
    private float scroll;
    private boolean pendingInitialScroll;
    private int touchedIndex = -1;
    private float downX, lastX;
    private boolean scrolling;
    // Geometry of the last drawing, used to map touches to categories.
    private float plotLeft, plotRight, slot;
    private float contentWidth, plotWidth;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        model = chartModel;
        touchedIndex = -1;
        pendingInitialScroll = true;
        invalidate();
        // Here chartViewDidFinishLoad is only posted to the view's queue and does not wait for a
        // drawing. In the library it follows the WebView's page load and the chart's JavaScript
        // drawing.
        post(() -> {
            if (callBack != null) {
                callBack.chartViewDidFinishLoad(this);
            }
        });
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private static Float number(Object o) {
        if (o instanceof Number) {
            return ((Number) o).floatValue();
        }
        if (o instanceof String) {
            try {
                return Float.parseFloat(((String) o).trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    private int categoryCount() {
        int n = model.categories == null ? 0 : model.categories.length;
        if (model.series != null) {
            for (AASeriesElement s : model.series) {
                if (s != null && s.data != null) {
                    n = Math.max(n, s.data.length);
                }
            }
        }
        return n;
    }

    private static int parse(Object color, int fallback) {
        if (color instanceof String) {
            try {
                return Color.parseColor((String) color);
            } catch (IllegalArgumentException e) {
                return fallback;
            }
        }
        if (color instanceof Map) {
            Object stops = ((Map<?, ?>) color).get("stops");
            if (stops instanceof Object[][] && ((Object[][]) stops).length > 0) {
                return parse(((Object[][]) stops)[0][1], fallback);
            }
        }
        return fallback;
    }

    private int seriesColor(int i) {
        AASeriesElement s = model.series[i];
        Object theme = model.colorsTheme != null && model.colorsTheme.length > 0 ? model.colorsTheme[i % model.colorsTheme.length] : "#06caf4";
        return parse(s.color != null ? s.color : theme, 0xFF06CAF4);
    }

    /**
     * Of a gradient map, only the first and last stops are used, as a top-to-bottom gradient, and
     * only for columns. Lines, markers and the legend take the first stop as a plain color.
     * Highcharts applies every stop in the direction the gradient gives, for lines as well.
     */
    private Shader seriesShader(int i, float top, float bottom) {
        AASeriesElement s = model.series[i];
        if (s.color instanceof Map) {
            Object stops = ((Map<?, ?>) s.color).get("stops");
            if (stops instanceof Object[][] && ((Object[][]) stops).length > 1) {
                Object[][] st = (Object[][]) stops;
                return new LinearGradient(0, top, 0, bottom, parse(st[0][1], 0xFF06CAF4), parse(st[st.length - 1][1], 0xFF06CAF4), Shader.TileMode.CLAMP);
            }
        }
        return null;
    }

    private static String label(float v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.ROOT, "%.2f", v);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setShader(null);
        if (model == null) {
            return;
        }
        canvas.drawColor(parse(model.backgroundColor, Color.WHITE));
        AASeriesElement[] series = model.series == null ? new AASeriesElement[0] : model.series;
        int n = categoryCount();
        text.setTextSize(dp(11));
        Paint.FontMetrics fm = text.getFontMetrics();
        float lineH = fm.descent - fm.ascent;

        // Legend at the bottom.
        List<Integer> legend = new ArrayList<>();
        if (Boolean.TRUE.equals(model.legendEnabled)) {
            for (int i = 0; i < series.length; i++) {
                if (series[i] != null && !Boolean.FALSE.equals(series[i].showInLegend) && series[i].name != null) {
                    legend.add(i);
                }
            }
        }
        float legendH = legend.isEmpty() ? 0 : lineH + dp(12);

        // Y range from the data, starting at 0 unless values go below it.
        float min = 0, max = 0;
        for (AASeriesElement s : series) {
            if (s == null || s.data == null) continue;
            for (Object o : s.data) {
                Float v = number(o);
                if (v != null) {
                    min = Math.min(min, v);
                    max = Math.max(max, v);
                }
            }
        }
        if (max == min) max = min + 1;
        int ticks = 5;
        float step = niceStep((max - min) / ticks);
        min = (float) Math.floor(min / step) * step;
        max = (float) Math.ceil(max / step) * step;

        float yLabelW = 0;
        for (float v = min; v <= max + step / 2; v += step) {
            yLabelW = Math.max(yLabelW, text.measureText(label(v)));
        }
        boolean yTitle = model.yAxisTitle != null && !model.yAxisTitle.isEmpty();
        plotLeft = getPaddingLeft() + yLabelW + dp(8) + (yTitle ? lineH + dp(4) : 0);
        plotRight = getWidth() - getPaddingRight() - dp(10);
        float plotTop = getPaddingTop() + dp(12);
        float plotBottom = getHeight() - getPaddingBottom() - legendH - lineH - dp(8);
        plotWidth = plotRight - plotLeft;
        if (plotWidth <= 0 || plotBottom <= plotTop) {
            return;
        }
        float minWidth = model.scrollablePlotArea != null && model.scrollablePlotArea.minWidth != null ? dp(model.scrollablePlotArea.minWidth) - (plotLeft - getPaddingLeft()) : 0;
        contentWidth = Math.max(plotWidth, minWidth);
        if (pendingInitialScroll) {
            float pos = model.scrollablePlotArea != null && model.scrollablePlotArea.scrollPositionX != null ? model.scrollablePlotArea.scrollPositionX : 0f;
            scroll = (contentWidth - plotWidth) * Math.max(0f, Math.min(1f, pos));
            pendingInitialScroll = false;
        }
        scroll = Math.max(0, Math.min(scroll, contentWidth - plotWidth));
        slot = n > 0 ? contentWidth / n : contentWidth;

        // Y labels, grid and title.
        text.setColor(0xFF666666);
        text.setTextAlign(Paint.Align.RIGHT);
        float gridW = model.yAxisGridLineWidth == null ? 1f : model.yAxisGridLineWidth;
        for (float v = min; v <= max + step / 2; v += step) {
            float y = plotBottom - (v - min) / (max - min) * (plotBottom - plotTop);
            canvas.drawText(label(v), plotLeft - dp(6), y - (fm.ascent + fm.descent) / 2, text);
            if (gridW > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(gridW));
                paint.setColor(0xFFE6E6E6);
                canvas.drawLine(plotLeft, y, plotRight, y, paint);
            }
        }
        if (yTitle) {
            canvas.save();
            float tx = getPaddingLeft() + lineH;
            float ty = (plotTop + plotBottom) / 2;
            canvas.rotate(-90, tx, ty);
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(model.yAxisTitle, tx, ty, text);
            canvas.restore();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        paint.setColor(0xFFCCD6EB);
        canvas.drawLine(plotLeft, plotBottom, plotRight, plotBottom, paint);

        canvas.save();
        canvas.clipRect(plotLeft - dp(2), 0, plotRight + dp(8), getHeight());
        // Category labels.
        text.setTextAlign(Paint.Align.CENTER);
        text.setColor(0xFF666666);
        for (int i = 0; i < n; i++) {
            String c = model.categories != null && i < model.categories.length ? model.categories[i] : String.valueOf(i);
            canvas.drawText(c == null ? "" : c, xOf(i), plotBottom + dp(4) - fm.ascent, text);
        }
        // Only "column" and "bar" are drawn as bars here, both upright, and every other chartType
        // is drawn as a line. In the library, bar charts are horizontal, and types such as area,
        // spline or pie are drawn as themselves.
        boolean column = "column".equalsIgnoreCase(model.chartType) || "bar".equalsIgnoreCase(model.chartType);
        float marker = dp(model.markerRadius == null ? 4f : model.markerRadius) / 1.5f;
        for (int si = 0; si < series.length; si++) {
            AASeriesElement s = series[si];
            if (s == null || s.data == null) continue;
            int color = seriesColor(si);
            Path path = new Path();
            boolean started = false;
            for (int i = 0; i < s.data.length; i++) {
                Float v = number(s.data[i]);
                if (v == null) {
                    started = false;
                    continue;
                }
                float y = plotBottom - (v - min) / (max - min) * (plotBottom - plotTop);
                float x = xOf(i);
                if (column) {
                    float groupW = slot * 0.7f;
                    float barW = groupW / series.length;
                    float left = x - groupW / 2 + barW * si;
                    float zero = plotBottom - (0 - min) / (max - min) * (plotBottom - plotTop);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(color);
                    paint.setShader(seriesShader(si, Math.min(y, zero), Math.max(y, zero)));
                    canvas.drawRect(left + barW * 0.05f, Math.min(y, zero), left + barW * 0.95f, Math.max(y, zero), paint);
                    paint.setShader(null);
                } else if (!started) {
                    path.moveTo(x, y);
                    started = true;
                } else {
                    path.lineTo(x, y);
                }
                if (Boolean.TRUE.equals(model.dataLabelsEnabled)) {
                    text.setColor(0xFF333333);
                    canvas.drawText(label(v), column ? x - slot * 0.35f + slot * 0.7f / series.length * (si + 0.5f) : x, y - dp(6), text);
                }
            }
            if (!column) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(2));
                paint.setColor(color);
                canvas.drawPath(path, paint);
                for (int i = 0; i < s.data.length; i++) {
                    Float v = number(s.data[i]);
                    if (v == null) continue;
                    float y = plotBottom - (v - min) / (max - min) * (plotBottom - plotTop);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(color);
                    canvas.drawCircle(xOf(i), y, marker, paint);
                    if ("innerBlank".equals(model.markerSymbolStyle)) {
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(xOf(i), y, marker * 0.55f, paint);
                    }
                }
            }
        }
        if (touchedIndex >= 0 && touchedIndex < n) {
            float x = xOf(touchedIndex);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(1));
            paint.setColor(0xFFCCCCCC);
            canvas.drawLine(x, plotTop, x, plotBottom, paint);
        }
        canvas.restore();
        if (touchedIndex >= 0 && touchedIndex < n) {
            drawTooltip(canvas, touchedIndex, plotTop, fm, lineH);
        }

        // Legend.
        float lx = plotLeft;
        float ly = getHeight() - getPaddingBottom() - legendH / 2;
        text.setTextAlign(Paint.Align.LEFT);
        text.setColor(0xFF333333);
        for (int i : legend) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(seriesColor(i));
            canvas.drawCircle(lx + dp(5), ly, dp(5), paint);
            canvas.drawText(series[i].name, lx + dp(14), ly - (fm.ascent + fm.descent) / 2, text);
            lx += dp(14) + text.measureText(series[i].name) + dp(16);
        }
    }

    private void drawTooltip(Canvas canvas, int index, float top, Paint.FontMetrics fm, float lineH) {
        List<String> lines = new ArrayList<>();
        lines.add(model.categories != null && index < model.categories.length ? model.categories[index] : String.valueOf(index));
        for (AASeriesElement s : model.series) {
            if (s != null && s.data != null && index < s.data.length && number(s.data[index]) != null) {
                lines.add((s.name == null ? "" : s.name + ": ") + label(number(s.data[index])));
            }
        }
        float w = 0;
        for (String l : lines) {
            w = Math.max(w, text.measureText(l));
        }
        w += dp(12);
        float h = lines.size() * lineH + dp(8);
        float x = Math.min(Math.max(xOf(index) + dp(8), plotLeft), plotRight - w);
        RectF box = new RectF(x, top, x + w, top + h);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xEEFFFFFF);
        canvas.drawRoundRect(box, dp(3), dp(3), paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFF999999);
        canvas.drawRoundRect(box, dp(3), dp(3), paint);
        text.setTextAlign(Paint.Align.LEFT);
        text.setColor(0xFF333333);
        for (int i = 0; i < lines.size(); i++) {
            canvas.drawText(lines.get(i), x + dp(6), top + dp(4) + i * lineH - fm.ascent, text);
        }
    }

    private float xOf(int index) {
        return plotLeft - scroll + slot * (index + 0.5f);
    }

    private static float niceStep(float raw) {
        if (raw <= 0) return 1;
        double exp = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / exp;
        double nice = f <= 1 ? 1 : f <= 2 ? 2 : f <= 5 ? 5 : 10;
        return (float) (nice * exp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (model == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                scrolling = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(contentWidth > plotWidth);
                touchAt(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (contentWidth > plotWidth && (scrolling || Math.abs(event.getX() - downX) > touchSlop)) {
                    scrolling = true;
                    scroll += lastX - event.getX();
                    invalidate();
                } else {
                    touchAt(event.getX());
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!scrolling) {
                    touchAt(event.getX());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void touchAt(float x) {
        if (!Boolean.TRUE.equals(model.touchEventEnabled) || slot <= 0 || x < plotLeft || x > plotRight) {
            return;
        }
        int n = categoryCount();
        int index = (int) ((x - plotLeft + scroll) / slot);
        if (index < 0 || index >= n || index == touchedIndex) {
            return;
        }
        touchedIndex = index;
        invalidate();
        AAMoveOverEventMessageModel message = new AAMoveOverEventMessageModel();
        message.index = index;
        message.x = (float) index;
        message.category = model.categories != null && index < model.categories.length ? model.categories[index] : null;
        if (model.series != null && model.series.length > 0 && model.series[0] != null) {
            message.name = model.series[0].name;
            if (model.series[0].data != null && index < model.series[0].data.length) {
                message.y = number(model.series[0].data[index]);
            }
        }
        Map<String, Object> offset = new HashMap<>();
        offset.put("plotX", xOf(index) - plotLeft);
        message.offset = offset;
        if (callBack != null) {
            callBack.chartViewMoveOverEventMessage(this, message);
        }
    }
}
