/*
 * Day-of-month picker that shows a grid of day numbers 1 to 31 through MonthAdapter. A day is
 * selected either by tapping a cell or by setMonthDay. Both mark the adapter position, refresh the
 * grid and pass the day number to MonthListener. The listener is called without a null check, so
 * setListener must come before the first tap or setMonthDay call. Colors and font size from the
 * calendar styleable are read only by the two-argument constructor.
 */
package com.example.skapplication.Weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.example.skapplication.Adapter.MonthAdapter;
import com.example.skapplication.Listener.MonthListener;
import com.example.skapplication.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历的组件，用于输入月份栏
 * 继承FrameLayout
 */
public class MonthComponent extends FrameLayout {
    //用于展示月份的网格修饰符
    private GridView gv_mv_month;
    //月份数组
    private List<String> list;
    //网格的适配器
    private MonthAdapter adapter;
    //点击天后需要进行外部操作的接口
    private MonthListener listener;

    //属性值
    //获取焦点后的字体颜色
    private int focusedColor;
    //没有获取焦点后的字体颜色
    private int unfocusedColor;
    //当前选中的月份的字体颜色
    private int selectColor;
    //字体的大小
    private int fontSize;

    //构造方法
    public MonthComponent(Context context) {
        // Skips initAttrs, so the color and size fields stay 0 for views created in code.
        super(context);
        initView(context);
        initListener();
    }

    public MonthComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read before the layout is inflated and the click listener is attached.
        initAttrs(context,attrs);
        initView(context);
        initListener();
    }

    //初始化布局等
    public void initView(Context context){
        //得到转换为View的布局
        View view=LayoutInflater.from(context).inflate(R.layout.month_view,this);
        //找到网格
        gv_mv_month=view.findViewById(R.id.gv_mv_month);

        //数据部分
        list=new ArrayList<>();
        //为列表加入1-31的整数，用作天
        for(int i=1;i<=31;i++){
            // Position is always the day minus one: position 0 holds "1". setMonthDay relies on
            // this, so setMonthDay("15") selects position 14 and reports 15. A non-numeric string
            // throws NumberFormatException.
            list.add(""+i);
        }
        //适配器
        adapter =new MonthAdapter(context,list);
        //设置适配器
        gv_mv_month.setAdapter(adapter);
    }

    //初始化从布局文件获得的属性
    public void initAttrs(Context context,AttributeSet attributeSet){
        // When an attribute is absent the defaults apply: white focused text, #333333 for
        // unfocused and selected text, and size 30.
        TypedArray typedArray=context.obtainStyledAttributes(attributeSet,R.styleable.calendar);
        focusedColor =typedArray.getColor(R.styleable.calendar_font_focused_color,Color.parseColor("#ffffff"));
        unfocusedColor =typedArray.getColor(R.styleable.calendar_font_unfocused_color,Color.parseColor("#333333"));
        selectColor =typedArray.getColor(R.styleable.calendar_font_select_color,Color.parseColor("#333333"));
        fontSize=typedArray.getInteger(R.styleable.calendar_font_size,30);
        // Values are copied into fields first, because the TypedArray must not be used after
        // recycle.
        typedArray.recycle();
    }


    //为网格设置事件
    public void initListener(){
        //为网格设置点击事件
        gv_mv_month.setOnItemClickListener((parent, view, position, id) -> {
            //得到点击的天号数
            int day_num=Integer.parseInt(list.get(position));
            //设置当前点击的天为选中天
            adapter.setCurrentSelect(position);
            //更新显示
            adapter.notifyDataSetChanged();
            //通知外部处理
            listener.selectMonthDay(day_num);
        });
    }

    //设置选中天
    public void setMonthDay(String day_num){
        //设置当前选中的天为外部传递的天，位置从0开始
        adapter.setCurrentSelect(Integer.parseInt(day_num) - 1);
        //更新显示
        adapter.notifyDataSetChanged();
        //通知外部选中的天
        listener.selectMonthDay(Integer.parseInt(day_num));
    }

    //给日历组件设置事件接口
    public void setListener(MonthListener listener){
        // The tap handler and setMonthDay both read this field when they run.
        this.listener =listener;
    }
}
