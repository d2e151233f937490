/*
 * Shows a list popup, either anchored below a view or placed at a gravity and offset in the view's
 * window, by inflating the popupwindow layout and filling its RecyclerView through a
 * CommonRecyclerAdapter. Rows are filled either as plain text from each element's toString or by a
 * caller-supplied InitItem callback. Each start method first runs a shared guard: a call within
 * 200 ms of a dismiss is swallowed, and a call while a popup is showing just closes it. Otherwise
 * a new PopupWindow replaces the field. Row taps go to setOnItemListener, and only
 * startSimplePopUpWindow dims the given window.
 */
package com.example.skapplication.Weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.skapplication.Adapter.CommonRecyclerAdapter;
import com.example.skapplication.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 封装PopupWindow,使用方便
 */
public class CommonPopUpWindow<T> {
    /**
     * firstTime holds the time of the last dismiss and secondTime the time of the latest start
     * call, both as System.currentTimeMillis cast to int; only their difference is used by the
     * guard.
     */
    private int firstTime = 0;
    private int secondTime = 0;

    /**
     * Set true by every dismiss listener and cleared only when the guard swallows a call, so the
     * guard fires at most once per dismiss.
     */
    private boolean hasDimiss = false;

    //上下文
    private final Context context;
    //Activity界面，用于设置透明度
    private Window window;

    //列表项点击事件接口
    private setOnItemListener listener;
    private PopupWindow popupWindow;

    //构造方法
    //只有上下文时不设置背景透明度
    public CommonPopUpWindow(Context context) {
        WeakReference<Context> contextAsycn=new WeakReference<>(context);
        this.context=contextAsycn.get();
    }

    //构造方法
    //有上下文和Activity界面，用于设置整个界面的透明度
    public CommonPopUpWindow(Context context, Window window) {
        WeakReference<Context> contextAsycn=new WeakReference<>(context);
        WeakReference<Window> windowAsycn=new WeakReference<>(window);
        this.context=contextAsycn.get();
        this.window=windowAsycn.get();
    }

    //设置点击事件
    public void setListener(setOnItemListener listener) {
        // The listener is read inside each row's click handler when a row is tapped, so it may be
        // set after the popup is shown but must be non-null before any row is tapped.
        this.listener = listener;
    }

    /**
     * 最基本的PopUpWindow，只用指定列表数据和数据类型
     * 显示一个内容为文字的列表
     */
    public void startSimplePopUpWindow(View v,List<T> list,int width){
        // Time of this call, compared with the last dismiss time below.
        secondTime= (int) System.currentTimeMillis();
        /**
         * 关闭后200毫秒内再次触发时不重新打开
         */
        if(hasDimiss&&((secondTime-firstTime)<=200&&(secondTime-firstTime)!=0)){
            firstTime=0;
            secondTime=0;
            hasDimiss=false;
            return;
        }
        //PopupWindow已经存在就关闭
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            return;
        }
        //得到展示列表的布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow,null);
        //找到列表，并设置布局和适配器
        RecyclerView recyclerView=contentView.findViewById(R.id.rv_p_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Simple rows use item_simple_popupwindow with a single id, so holder.views[0] is the
        // row's TextView.
        CommonRecyclerAdapter<T> adapter=new CommonRecyclerAdapter<T>(list,R.layout.item_simple_popupwindow,new int[]{R.id.tv_sp_text}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView textView = (TextView) holder.views[0];
                // The click handler reads the popupWindow field when a row is tapped and passes it
                // on, so the callback can dismiss the popup that holds the row.
                textView.setText(list.get(position).toString());
                //设置点击事件
                holder.itemView.setOnClickListener(v -> listener.ClickOnItem(popupWindow,v,position));
            }
        };
        recyclerView.setAdapter(adapter);
        //创建PopupWindow，设置宽，高为wrap_content
        popupWindow=new PopupWindow(contentView,width,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching outside closes the popup, and that runs the dismiss listener that records the
        // time for the guard.
        popupWindow.setOutsideTouchable(true);
        //Activity不为空就设置背景透明
        if(window!=null){
            //设置背景透明度
            setAlpha(0.4f,window);
        }
        //设置PopupWindow界面消失后的操作
        popupWindow.setOnDismissListener(() -> {
            //PopupWindow消失，setAlpha()方法将背景设置成不透明度为1的效果
            firstTime= (int) System.currentTimeMillis();
            // The dim set before showing is undone here whenever the popup closes, however it was
            // closed.
            hasDimiss=true;
            if(window!=null)
                setAlpha(1f,window);
        });

        // Shown directly below the anchor view v with no offset.
        popupWindow.showAsDropDown(v);
    }

    //Activity中定义初始化列表项方法的抽象方法
    public interface InitItem{
        /**
         * Called once per bound row with the same layout_id and ids, and the row's holder and
         * position, so the row can be filled from the list.
         */
        public void initItem(int layout_id, int[] ids, CommonRecyclerAdapter.ViewHolder holder, int position);
    }

    /**
     * PopupWindow，需要传递所有参数
     * 显示一个可自定义的列表
     */
    public void startCustomPopUpWindow(View v, List<T> list, int width, int layout_id, int[] ids,InitItem initItem){
        // Same guard and toggle as startSimplePopUpWindow, but the rows use the caller's layout_id
        // and ids and are filled by initItem. The popup is made focusable and touchable, and the
        // background is not dimmed.
        secondTime= (int) System.currentTimeMillis();
        /**
         * 关闭后200毫秒内再次触发时不重新打开
         */
        if(hasDimiss&&((secondTime-firstTime)<=200&&(secondTime-firstTime)!=0)){
            firstTime=0;
            secondTime=0;
            hasDimiss=false;
            return;
        }
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow,null);
        RecyclerView recyclerView=contentView.findViewById(R.id.rv_p_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // initItem gets layout_id and ids unchanged along with the holder and position. The row
        // click listener is set after it, so it replaces any click listener the callback put on
        // itemView.
        CommonRecyclerAdapter<T> adapter=new CommonRecyclerAdapter<T>(list,layout_id,ids) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                //得到Activity中重写的方法
                initItem.initItem(layout_id,ids,holder,position);
                //设置点击事件
                holder.itemView.setOnClickListener(v -> listener.ClickOnItem(popupWindow,v,position));
            }
        };
        recyclerView.setAdapter(adapter);
        popupWindow=new PopupWindow(contentView,width, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置焦点
        popupWindow.setFocusable(true);
        //设置可触摸
        popupWindow.setTouchable(true);

        popupWindow.setOutsideTouchable(true);
        // Only the guard timing is recorded here, since this variant never changes the window
        // alpha.
        popupWindow.setOnDismissListener(() -> {
            firstTime= (int) System.currentTimeMillis();
            hasDimiss=true;
        });

        popupWindow.showAsDropDown(v);
    }

    //不需要自定义的PopupWindow，使用偏移位置
    public void startSimpleOffsetPopUpWindow(View v,int gravity, int offsetX, int offsetY, List<T> list,
                                       int width){
        // Text list like startSimplePopUpWindow, but positioned with showAtLocation and shown with
        // the bottom-sheet animation style; the window is not dimmed.
        secondTime= (int) System.currentTimeMillis();
        /**
         * 关闭后200毫秒内再次触发时不重新打开
         */
        if(hasDimiss&&((secondTime-firstTime)<=200&&(secondTime-firstTime)!=0)){
            firstTime=0;
            secondTime=0;
            hasDimiss=false;
            return;
        }
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow,null);
        RecyclerView recyclerView=contentView.findViewById(R.id.rv_p_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonRecyclerAdapter<T> adapter=new CommonRecyclerAdapter<T>(list,R.layout.item_simple_popupwindow,new int[]{R.id.tv_sp_text}) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                TextView textView = (TextView) holder.views[0];
                textView.setText(list.get(position).toString());
                //设置点击事件
                holder.itemView.setOnClickListener(v -> listener.ClickOnItem(popupWindow,v,position));
            }
        };
        recyclerView.setAdapter(adapter);
        popupWindow=new PopupWindow(contentView,width, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置出现动画
        popupWindow.setAnimationStyle(R.style.Animation_Design_BottomSheetDialog);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            firstTime= (int) System.currentTimeMillis();
            hasDimiss=true;
        });

        // v is used only to find the window to show in; gravity decides the reference edge, and
        // offsetX and offsetY shift the popup from it.
        popupWindow.showAtLocation(v,gravity,offsetX,offsetY);
    }

    //需要自定义的PopupWindow，使用偏移位置
    public void startCustomeOffsetPopUpWindow(View v,int gravity, int offsetX, int offsetY, List<T> list,
                                        int width, int layout_id, int[] ids,InitItem initItem){
        // Combines the custom rows of startCustomPopUpWindow with the gravity and offset placement
        // of startSimpleOffsetPopUpWindow; no dimming, and not set focusable.
        secondTime= (int) System.currentTimeMillis();
        /**
         * 关闭后200毫秒内再次触发时不重新打开
         */
        if(hasDimiss&&((secondTime-firstTime)<=200&&(secondTime-firstTime)!=0)){
            firstTime=0;
            secondTime=0;
            hasDimiss=false;
            return;
        }
        if(popupWindow!=null&&popupWindow.isShowing()){
            popupWindow.dismiss();
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow,null);
        RecyclerView recyclerView=contentView.findViewById(R.id.rv_p_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CommonRecyclerAdapter<T> adapter=new CommonRecyclerAdapter<T>(list,layout_id,ids) {
            @Override
            protected void initItemView(ViewHolder holder, int position) {
                //选择调用Activity里的初始ViewHolder的方法
                initItem.initItem(layout_id,ids,holder,position);
                //设置点击事件
                holder.itemView.setOnClickListener(v -> listener.ClickOnItem(popupWindow,v,position));
            }
        };
        recyclerView.setAdapter(adapter);
        popupWindow=new PopupWindow(contentView,width, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击外部可消失
        popupWindow.setOutsideTouchable(true);
        //设置消失后的操作
        popupWindow.setOnDismissListener(() -> {
            firstTime= (int) System.currentTimeMillis();
            hasDimiss=true;
        });
        //设置显示位置，gravity决定显示位置，offsetX为X轴的偏移量，offsetY为Y轴的偏移量
        popupWindow.showAtLocation(v,gravity,offsetX,offsetY);
    }


    //关闭窗口
    public void dismiss(){
        // Does nothing before the first popup is created. Closing through here also runs the
        // dismiss listener, so a start call within 200 ms afterwards is swallowed by the guard.
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }

    /**
     * Works on any Window passed, not only the field: 0.4 dims the Activity behind the popup and 1
     * restores full opacity.
     */
    public void setAlpha(float a, Window window){
        WindowManager.LayoutParams wl=window.getAttributes();
        wl.alpha=a;
        window.setAttributes(wl);
    }

    //PopUpWindow的列表项点击事件接口
    public interface setOnItemListener{
        /**
         * Receives the current popup so the handler can dismiss it, plus the tapped row view and
         * its adapter position.
         */
        public void ClickOnItem(PopupWindow popupWindow , View v , int position);
    }
}
