// Stand-in for SwitchView (ch.ielse.view): an iOS-style on/off switch. A tap asks the listener to switch
// (toggleToOn/toggleToOff, which call setOpened); without a listener the switch flips itself.
package ch.ielse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {
    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;
    /**
     * The colours are fixed here, and attrs cannot change them, unlike SwitchView, which takes
     * them from XML attributes.
     */
    private final int colorOn = 0xFF53D769;
    private final int colorOff = 0xFFE3E3E3;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            if (listener != null) {
                if (opened) listener.toggleToOff(this);
                else listener.toggleToOn(this);
            } else {
                setOpened(!opened);
            }
        });
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        if (this.opened != opened) {
            // The knob jumps at once with no animation, unlike SwitchView, which animates the
            // switch.
            this.opened = opened;
            invalidate();
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (51 * dp), widthMeasureSpec);
        int h = resolveSize((int) (31 * dp), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft(), top = getPaddingTop();
        float r = h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(opened ? colorOn : colorOff);
        rect.set(left, top, left + w, top + h);
        canvas.drawRoundRect(rect, r, r, paint);
        float inset = h * 0.06f;
        float cx = opened ? left + w - r : left + r;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, top + r, r - inset, paint);
    }
}
