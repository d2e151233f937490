/*
 * A month calendar view with no notion of year: the arrows step the shown month between 1 and 12,
 * initDate refills the day list that the grid adapter displays, and a tap on a day stores it as
 * the selection and reports month and day to the listener. setCalendarDay jumps to a month given
 * as a "month-day" string and marks that day. The selection outlives month changes, because
 * initDate marks a cell only when the shown month matches the selected one. Both constructors call
 * initView before initDate, since initDate needs the adapter and the month label. setListener must
 * be called before any tap or setCalendarDay, as both call the listener directly.
 */
package com.example.skapplication.Weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.skapplication.Adapter.CalendarAdapter;
import com.example.skapplication.Listener.CalendarListener;
import com.example.skapplication.R;

import java.util.ArrayList;
import java.util.List;

public class CalendarComponent extends FrameLayout {

    /**
     * This and the next five fields are filled only by initAttrs, so with the one-argument
     * constructor they stay 0.
     */
    private int focusedColor;
    private int unfocusedColor;
    private int leftId;
    private int rightId;
    private int fontSize;
    private int selectColor;
    private GridView gv_cu_date;
    private ImageView iv_cu_left;
    private ImageView iv_cu_right;
    private TextView iv_cu_month;
    /**
     * The same list instance is handed to the adapter, so initDate clears and refills it in place
     * and only needs to notify the adapter afterwards.
     */
    private List<CalendarBean> list = new ArrayList<>();
    private CalendarAdapter adapter;
    /**
     * Month currently shown, 1 to 12, starting at January.
     */
    private int count = 1;
    /**
     * Month 0 matches no real month, so at first no day is marked.
     */
    private CalendarBean currentSelect;
    private CalendarListener listener;

    public CalendarComponent(Context context) {
        super(context);
        initView(context);
        currentSelect = new CalendarBean(0,0);
        initDate(count);
        initListener();
    }

    public CalendarComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView(context);
        currentSelect = new CalendarBean(0,0);
        initDate(count);
        initListener();
    }

    //初始化控件
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.calendar_view, this);
        iv_cu_left = view.findViewById(R.id.iv_cu_left);
        iv_cu_right = view.findViewById(R.id.iv_cu_right);
        iv_cu_month = view.findViewById(R.id.iv_cu_month);
        gv_cu_date = view.findViewById(R.id.gv_cu_date);
        adapter = new CalendarAdapter(context, list);
        gv_cu_date.setAdapter(adapter);
    }

    //自定义漂亮属性
    public void initAttrs(Context context, AttributeSet attrs) {
        // Each attribute falls back to the given default when the layout does not set it.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.calendar);
        leftId = arr.getResourceId(R.styleable.calendar_iv_cu_left, R.drawable.calender_month_left);
        rightId = arr.getResourceId(R.styleable.calendar_iv_cu_right, R.drawable.calender_month_right);
        focusedColor = arr.getColor(R.styleable.calendar_font_focused_color, Color.parseColor("#ffffff"));
        unfocusedColor = arr.getColor(R.styleable.calendar_font_unfocused_color, Color.parseColor("#333333"));
        selectColor = arr.getColor(R.styleable.calendar_font_select_color, Color.parseColor("#333333"));
        fontSize = arr.getInteger(R.styleable.calendar_font_size, 30);

        // The TypedArray must be recycled once the values have been read.
        arr.recycle();
    }

    //初始化日历数据
    public void initDate(int month) {
        list.clear();
        //大月
        if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8 || month == 10 || month == 12) {
            for (int i = 1; i <= 31; i++) {
                CalendarBean calendarBean = new CalendarBean(month, i);
                list.add(calendarBean);
            }
        } else if (month == 4 || month == 6 || month == 9 || month == 11) {  //小月
            for (int j = 1; j <= 30; j++) {
                CalendarBean calendarBean = new CalendarBean(month, j);
                list.add(calendarBean);
            }
        } else if (month == 2) {
            // February always gets 29 days.
            for (int j = 1; j <= 29; j++) {
                CalendarBean calendarBean = new CalendarBean(month, j);
                list.add(calendarBean);
            }
        }
        if(currentSelect.getMonth() == month) {
            // The adapter takes a grid position while the day is 1-based, so day 5 marks position
            // 4, the fifth cell, as a tap on it would. 100 exceeds any day count,
            // so no cell is marked.
            adapter.setCurrentSelect(currentSelect.getDay() - 1);
        }else {
            adapter.setCurrentSelect(100);
        }
        iv_cu_month.setText(month + " 月");
        adapter.notifyDataSetChanged();
    }

    //初始化监听器
    public void initListener() {
        iv_cu_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paging stops at January here and at December on the right arrow; it does not
                // wrap round.
                if (count > 1) {
                    count--;
                    initDate(count);
                }
            }
        });
        iv_cu_right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count < 12) {
                    count++;
                    initDate(count);
                }

            }
        });
        gv_cu_date.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight to the list, since cells hold days in order starting at
                // day 1.
                CalendarBean calendarBean = list.get(position);
                int month = calendarBean.getMonth();
                int day = calendarBean.getDay();
                currentSelect = calendarBean;
                adapter.setCurrentSelect(position);
                adapter.notifyDataSetChanged();
                listener.selectCalendarDay(month,day);

            }
        });
    }

    /**
     * For "4-15" this sets count to 4, fills 30 days, marks cell 14 and reports (4, 15) to the
     * listener. A string without "-" throws ArrayIndexOutOfBoundsException and non-numeric parts
     * throw NumberFormatException.
     */
    public void setCalendarDay(String calendarDay) {
        String[] dayList = calendarDay.split("-");
        int month = Integer.parseInt(dayList[0]);
        int day = Integer.parseInt(dayList[1]);
        // Updating count lets the arrows continue paging from the month just set.
        count=month;
        currentSelect.setMonth(month);
        currentSelect.setDay(day);
        initDate(month);
        adapter.notifyDataSetChanged();
        listener.selectCalendarDay(month,day);
    }

    //日历每天的实体类
    public class CalendarBean {
        private int month;
        private int day;

        public CalendarBean(int month, int day) {
            this.month = month;
            this.day = day;
        }

        public int getMonth() {
            return month;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }
    }

    public void setListener(CalendarListener listener) {
        this.listener = listener;
    }
}
