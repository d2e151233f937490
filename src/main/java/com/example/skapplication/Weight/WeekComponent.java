/*
 * Shows seven day labels, Monday to Sunday, and keeps at most one of them highlighted with the
 * blue background and white text. currentDay holds the highlighted day's lowercase name.
 * blueToGrey reads that name to reset the old label before a click or setWeekDay paints the new
 * one and overwrites it. Each selection is reported to the WeekListener as 1 for Monday through 7
 * for Sunday. Constructors must run initView before initListener, because the click handlers
 * attach to the labels that initView finds.
 */
package com.example.skapplication.Weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.skapplication.Listener.WeekListener;
import com.example.skapplication.R;

public class WeekComponent extends FrameLayout {
    private int selectColor; //被选中日期颜色
    private int focusedColor;//获得焦点后字体颜色
    private int unfocusedColor; //没有获得焦点时字体颜色
    private int fontSize; //自定义表盘字体大小
    private TextView tv_wv_monday;//定义TextView;
    private TextView tv_wv_tuesday;
    private TextView tv_wv_wednesday;
    private TextView tv_mv_thursday;
    private TextView tv_mv_friday;
    private TextView tv_mv_saturday;
    private TextView tv_mv_sunday;
    private WeekListener listener;
    private String currentDay;
    /**
     * This constructor skips initAttrs, so the colour and font fields keep their zero defaults.
     */
    public WeekComponent(Context context) {
        super(context);
        initView(context);
        initListener();
    }

    public WeekComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read first; initListener needs the labels that initView has just looked
        // up.
        initAttrs(context,attrs);
        initView(context);
        initListener();
    }

    /**
     * 初始化attrs
     * @param context
     * @param attrs
     */
    public void initAttrs(Context context, AttributeSet attrs){
        // Each getter falls back to the shown default when the attribute is absent. recycle
        // releases the TypedArray, so it must come after the last read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.calendar);
        focusedColor = typedArray.getColor(R.styleable.calendar_font_focused_color, Color.parseColor("#ffffff"));
        unfocusedColor = typedArray.getColor(R.styleable.calendar_font_unfocused_color, Color.parseColor("#333333"));
        selectColor = typedArray.getColor(R.styleable.calendar_font_select_color, Color.parseColor("#333333"));
        fontSize = typedArray.getInteger(R.styleable.calendar_font_size, 30);
        typedArray.recycle();
    }

    /**
     * 初始化布局
     * @param context
     */
    public void initView(Context context){
        // Passing this as the root inflates week_view straight into this FrameLayout, so the
        // labels found below are its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.week_view, this);
        tv_wv_monday= view.findViewById(R.id.tv_wv_monday);
        tv_wv_tuesday=view.findViewById(R.id.tv_wv_tuesday);
        tv_wv_wednesday=view.findViewById(R.id.tv_wv_wednesday);
        tv_mv_thursday=view.findViewById(R.id.tv_mv_thursday);
        tv_mv_friday=view.findViewById(R.id.tv_mv_friday);
        tv_mv_saturday=view.findViewById(R.id.tv_mv_saturday);
        tv_mv_sunday=view.findViewById(R.id.tv_mv_sunday);
    }

    /**
     * 初始化监听器、绑定事件
     */
    public void initListener(){
        /**
         * 为周一、绑定点击事件
         */
        tv_wv_monday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                    // A click on the day that is already highlighted returns early, so the
                    // listener is not told about the same day twice.
                    if(currentDay!=null){
                        if(currentDay.equals("monday")){
                            return;
                        }
                    }
                    // blueToGrey must run before currentDay changes, because it uses the old value
                    // to find which label to reset.
                    blueToGrey();
                    // The blue corner drawable and white text form the highlight; blueToGrey
                    // undoes exactly these two settings.
                    tv_wv_monday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
                    tv_wv_monday.setTextColor(Color.parseColor("#ffffff"));
                    // This name must match the strings that blueToGrey and setWeekDay compare
                    // against.
                    currentDay="monday";
                // Throws NullPointerException if setListener has not been called before the first
                // click.
                listener.selectWeekrDay(1);
            }
        });
        /**
         * 为周二、绑定点击事件
         */
        tv_wv_tuesday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as Monday: skip a repeated click, reset the old label, highlight
                // Tuesday and report 2.
                if(currentDay!=null){
                    if(currentDay.equals("tuesday")){
                        return;
                    }
                }
                blueToGrey();
                tv_wv_tuesday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
                tv_wv_tuesday.setTextColor(Color.parseColor("#ffffff"));
                currentDay="tuesday";
                listener.selectWeekrDay(2);
            }
        });
        /**
         *  为周三、绑定点击事件
         */
        tv_wv_wednesday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wednesday repeats the pattern and reports 3.
                if(currentDay!=null){
                    if(currentDay.equals("wednesday")){
                        return;
                    }
                }
                blueToGrey();
                tv_wv_wednesday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
                tv_wv_wednesday.setTextColor(Color.parseColor("#ffffff"));
                currentDay="wednesday";
                listener.selectWeekrDay(3);
            }
        });
        /**
         * 为周四、绑定点击事件
         */
        tv_mv_thursday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Thursday repeats the pattern and reports 4.
                if(currentDay!=null){
                    if(currentDay.equals("thursday")){
                        return;
                    }
                }
                blueToGrey();
                tv_mv_thursday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
                tv_mv_thursday.setTextColor(Color.parseColor("#ffffff"));
                currentDay="thursday";
                listener.selectWeekrDay(4);
            }
        });
        /**
         * 为周五、绑定点击事件
         */
        tv_mv_friday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Friday repeats the pattern and reports 5.
                if(currentDay!=null){
                    if(currentDay.equals("friday")){
                        return;
                    }
                }
                blueToGrey();
                tv_mv_friday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
                tv_mv_friday.setTextColor(Color.parseColor("#ffffff"));
                currentDay="friday";
                listener.selectWeekrDay(5);
            }
        });
        /**
         * 为周六、绑定点击事件
         */
        tv_mv_saturday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saturday repeats the pattern and reports 6.
                if(currentDay!=null){
                    if(currentDay.equals("saturday")){
                        return;
                    }
                }
                blueToGrey();
                tv_mv_saturday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
                tv_mv_saturday.setTextColor(Color.parseColor("#ffffff"));
                currentDay="saturday";
                listener.selectWeekrDay(6);
            }
        });
        /**
         *  为周日、绑定点击事件
         */
        tv_mv_sunday.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sunday repeats the pattern and reports 7.
                if(currentDay!=null){
                    if(currentDay.equals("sunday")){
                        return;
                    }
                }
                blueToGrey();
                tv_mv_sunday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
                tv_mv_sunday.setTextColor(Color.parseColor("#ffffff"));
                currentDay="sunday";
                listener.selectWeekrDay(7);
            }
        });
    }

    /**
     *  将周跟蓝色背景变为灰色
     */

    public void blueToGrey(){
        // With no day chosen yet there is nothing to reset. Otherwise only the label that matches
        // currentDay gets the grey corner background and #666666 text, and the method returns at
        // the first match. An unknown name resets nothing, and currentDay is left for the caller
        // to overwrite.
        if(currentDay!=null){
            if(currentDay.equals("monday")){
                tv_wv_monday.setBackground(getResources().getDrawable(R.drawable.bg_grey_corner_20));
                tv_wv_monday.setTextColor(Color.parseColor("#666666"));
                return;
            }
            if(currentDay!=null){
                if(currentDay.equals("tuesday")){
                    tv_wv_tuesday.setBackground(getResources().getDrawable(R.drawable.bg_grey_corner_20));
                    tv_wv_tuesday.setTextColor(Color.parseColor("#666666"));
                    return;
                }
            }
            if(currentDay!=null){
                if(currentDay.equals("wednesday")){
                    tv_wv_wednesday.setBackground(getResources().getDrawable(R.drawable.bg_grey_corner_20));
                    tv_wv_wednesday.setTextColor(Color.parseColor("#666666"));
                    return;
                }
            }
            if(currentDay!=null){
                if(currentDay.equals("thursday")){
                    tv_mv_thursday.setBackground(getResources().getDrawable(R.drawable.bg_grey_corner_20));
                    tv_mv_thursday.setTextColor(Color.parseColor("#666666"));
                    return;
                }
            }
            if(currentDay!=null){
                if(currentDay.equals("friday")){
                    tv_mv_friday.setBackground(getResources().getDrawable(R.drawable.bg_grey_corner_20));
                    tv_mv_friday.setTextColor(Color.parseColor("#666666"));
                    return;
                }
            }
            if(currentDay!=null){
                if(currentDay.equals("saturday")){
                    tv_mv_saturday.setBackground(getResources().getDrawable(R.drawable.bg_grey_corner_20));
                    tv_mv_saturday.setTextColor(Color.parseColor("#666666"));
                    return;
                }
            }
            if(currentDay!=null){
                if(currentDay.equals("sunday")){
                    tv_mv_sunday.setBackground(getResources().getDrawable(R.drawable.bg_grey_corner_20));
                    tv_mv_sunday.setTextColor(Color.parseColor("#666666"));
                    return;
                }
            }
        }
    }

    /**
     * 公开的一个方法供外部调用，设置自定义周
     * @param week
     */
    public void setWeekDay(String week){
        // Highlights the given day after clearing any earlier highlight, so only one label shows
        // blue. A null week throws NullPointerException, an
        // unknown name changes nothing, and the listener must already be set.
        if(week.equals("monday")){
            // Unlike the click handlers, this does not skip a day that is already current. The
            // same label is reset, painted blue again, and the listener fires a second time.
            blueToGrey();
            tv_wv_monday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
            tv_wv_monday.setTextColor(Color.parseColor("#ffffff"));
            currentDay="monday";
            listener.selectWeekrDay(1);
            return;
        }
        if(week.equals("tuesday")){
            blueToGrey();
            tv_wv_tuesday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
            tv_wv_tuesday.setTextColor(Color.parseColor("#ffffff"));
            currentDay="tuesday";
            listener.selectWeekrDay(2);
            return;
        }
        if(week.equals("wednesday")){
            blueToGrey();
            tv_wv_wednesday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
            tv_wv_wednesday.setTextColor(Color.parseColor("#ffffff"));
            currentDay="wednesday";
            listener.selectWeekrDay(3);
            return;
        }

        if(week.equals("thursday")){
            blueToGrey();
            tv_mv_thursday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
            tv_mv_thursday.setTextColor(Color.parseColor("#ffffff"));
            currentDay="thursday";
            listener.selectWeekrDay(4);
            return;
        }
        if(week.equals("friday")){
            blueToGrey();
            tv_mv_friday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
            tv_mv_friday.setTextColor(Color.parseColor("#ffffff"));
            currentDay="friday";
            listener.selectWeekrDay(5);
            return;
        }

        if(week.equals("saturday")){
            blueToGrey();
            tv_mv_saturday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
            tv_mv_saturday.setTextColor(Color.parseColor("#ffffff"));
            currentDay="saturday";
            listener.selectWeekrDay(6);
            return;
        }
        if(week.equals("sunday")){
            blueToGrey();
            tv_mv_sunday.setBackground(getResources().getDrawable(R.drawable.bg_blue_corner_20));
            tv_mv_sunday.setTextColor(Color.parseColor("#ffffff"));
            currentDay="sunday";
            // The last branch needs no return. For any other string nothing runs, and currentDay
            // keeps its old value.
            listener.selectWeekrDay(7);
        }
    }

    /**
     * Must be called before any click or setWeekDay call, since every selection calls the listener
     * without a null check.
     */
    public void setListener(WeekListener listener) {
        this.listener = listener;
    }
}
