// Stand-in for AndroidPicker (cn.qqtheme.framework.picker): a year-month picker dialog, two wheels (android's
// NumberPicker) between a start and an end date, with 取消/确定; the pick is reported as year and zero-padded month.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Locale;

public class DatePicker {
    public static final int YEAR_MONTH = 1;

    public interface OnDatePickListener {
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    private final Activity activity;
    /**
     * The mode is stored but never read: show always builds a year wheel and a month wheel and
     * reports only to an OnYearMonthPickListener, whereas the library's picker lays out its wheels
     * by mode and adds a day wheel in its year-month-day mode.
     */
    private final int mode;
    private int gravity = Gravity.BOTTOM;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int startYear = 2000, startMonth = 1;
    private int endYear = 2050, endMonth = 12;
    private int selectedYear = -1, selectedMonth = -1;
    private OnDatePickListener listener;

    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        float dp = activity.getResources().getDisplayMetrics().density;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消");
        TextView ok = button("确定");
        View gap = new View(activity);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(ok);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setGravity(Gravity.CENTER);
        NumberPicker years = new NumberPicker(activity);
        NumberPicker months = new NumberPicker(activity);
        years.setMinValue(startYear);
        years.setMaxValue(Math.max(startYear, endYear));
        years.setWrapSelectorWheel(false);
        int y = selectedYear < 0 ? startYear : Math.max(startYear, Math.min(endYear, selectedYear));
        years.setValue(y);
        months.setFormatter(v -> String.format(Locale.ROOT, "%02d", v));
        updateMonths(months, y, selectedMonth < 0 ? startMonth : selectedMonth);
        years.setOnValueChangedListener((picker, oldVal, newVal) -> updateMonths(months, newVal, months.getValue()));
        wheels.addView(years, new LinearLayout.LayoutParams((int) (100 * dp), ViewGroup.LayoutParams.WRAP_CONTENT));
        wheels.addView(months, new LinearLayout.LayoutParams((int) (100 * dp), ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels);

        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener instanceof OnYearMonthPickListener) {
                ((OnYearMonthPickListener) listener).onDatePicked(String.valueOf(years.getValue()),
                        String.format(Locale.ROOT, "%02d", months.getValue()));
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private void updateMonths(NumberPicker months, int year, int wanted) {
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        if (max < min) max = min;
        months.setMinValue(min);
        months.setMaxValue(max);
        months.setValue(Math.max(min, Math.min(max, wanted)));
    }

    private TextView button(String text) {
        TextView t = new TextView(activity);
        t.setText(text);
        t.setTextSize(16);
        t.setTextColor(0xFF0288CE);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }
}
