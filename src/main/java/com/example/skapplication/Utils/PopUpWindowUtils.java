/*
 * Shows a list in a PopupWindow, either dropped below an anchor view or placed at a gravity and
 * offset, and works as a toggle: a call made while the popup is showing dismisses it. Each opening
 * inflates the popupwindow layout, fills its RecyclerView through a CommonRecyclerAdapter over the
 * given list, and routes row clicks to the listener given to setListener. All four start methods
 * share the popupWindow field and the timing fields the dismiss listeners write, so a call
 * arriving just after a dismissal is dropped. The simple variants show each item's toString, and
 * the custom ones let an InitItem fill rows from a caller's layout.
 */
package com.example.skapplication.Utils;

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

public class PopUpWindowUtils<T> {
    private PopupWindow popupWindow;
    private Context context;
    /**
     * Time of the last dismissal in milliseconds cut down to int; secondTime is the time of the
     * current start call. The gap between two cut values is still right for short gaps, as int
     * subtraction wraps the same way.
     */
    private int firstTime = 0;
    private int secondTime = 0; //记录收缩PopWindow的时间
    /**
     * Set by every dismiss listener; while it is true, each start call is checked against
     * firstTime.
     */
    private boolean hasDimiss = false;
    private Window window;
    /**
     * Every variant calls it for a row click with no null check, so it must be set before the
     * popup can be clicked.
     */
    private setOnItemListener listener;
    public PopUpWindowUtils(Context context) {
        this.context = new WeakReference<>(context).get();
    }

    /**
     * With a window, startSimplePopUpWindow dims it while its popup is open.
     */
    public PopUpWindowUtils(Context context, Window window) {
        this.context = new WeakReference<>(context).get();
        this.window = window;
    }

    public void setListener(setOnItemListener listener) {
        this.listener = listener;
    }

    public void startSimplePopUpWindow(View view, final List<T> list, int width) {
        //判断条件
        secondTime = (int)System.currentTimeMillis();
        // Drops a call that comes within 200 ms of a dismissal, so a touch that closed the popup
        // and then reaches the anchor does not reopen it at once. For example, if the popup was
        // dismissed at 1000 and the call comes at 1150, the gap is 150 and the method returns; at
        // 1300 the gap is 300 and the popup opens. A gap of 0 is not dropped, and a drop clears
        // the flag so the next call opens normally.
        if (hasDimiss)
        {
            if (((secondTime - firstTime) <= 200) && ((secondTime - firstTime) != 0)) {
                firstTime = 0;
                secondTime = 0;
                hasDimiss = false;
                return;
            }
        }
        // A call while the popup is showing closes it, and the dismiss listener then records the
        // time.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        else {
            View popupWindowView = LayoutInflater.from(context).inflate(R.layout.popupwindow, null);

            RecyclerView rv_fpw_list = (RecyclerView) popupWindowView.findViewById(R.id.rv_fpw_list);
            rv_fpw_list.setLayoutManager(new LinearLayoutManager(context));
            CommonRecyclerAdapter<T> adapter = new CommonRecyclerAdapter<T>(list, R.layout.item_simple_popupwindow, new int[]{R.id.tv_sp_text}) {
                @Override
                protected int getCount(List<T> list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder holder, final int position) {
                    //initItem初始化
                    TextView tv_sp_text = (TextView) holder.views[0];
                    // Each item is shown by its toString.
                    tv_sp_text.setText(list.get(position).toString());

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The popup is passed on and not dismissed here, so the listener
                            // decides whether a click closes it.
                            listener.ClickOnItem(popupWindow, view, position);
                        }
                    });
                }
            };
            rv_fpw_list.setAdapter(adapter);
            // A new PopupWindow is built on every opening and replaces the field, so later toggles
            // act on the newest one.
            popupWindow = new PopupWindow(popupWindowView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            if (window != null) {
                // Dims the whole host window to 0.4 alpha; the dismiss listener restores 1.0, so
                // any way of closing the popup undoes the dimming.
                setAlpha(0.4f, window);
            }
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    firstTime = (int)System.currentTimeMillis();
                    hasDimiss = true;
                    if (window != null) {
                        setAlpha(1.0f, window);
                    }
                }
            });
            // Shows the popup below the anchor, starting at its bottom-left corner.
            popupWindow.showAsDropDown(view);
        }
    }
    /**
     * Same as startSimplePopUpWindow but with a caller item layout. The callback receives the
     * layout and view ids and the row's holder and position. This variant does not dim the window.
     */
    public void startCustomPopUpWindow(View view, final List<T> list, int width, final int itemLayout, final int[] initViewsId,final InitItem initItem) {
        //判断条件
        secondTime = (int)System.currentTimeMillis();
        if (hasDimiss)
        {
            if (((secondTime - firstTime) <= 200) && ((secondTime - firstTime) != 0)) {
                firstTime = 0;
                secondTime = 0;
                hasDimiss = false;
                return;
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        else {
            View popupWindowView = LayoutInflater.from(context).inflate(R.layout.popupwindow, null);
            RecyclerView rv_fpw_list = (RecyclerView) popupWindowView.findViewById(R.id.rv_fpw_list);
            rv_fpw_list.setLayoutManager(new LinearLayoutManager(context));
            CommonRecyclerAdapter<T> adapter = new CommonRecyclerAdapter<T>(list, itemLayout, initViewsId) {
                @Override
                protected int getCount(List<T> list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder holder, final int position) {
                    //initItem初始化
                    initItem.initItem(itemLayout, initViewsId, holder, position);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.ClickOnItem(popupWindow, view, position);
                        }
                    });
                }
            };
            rv_fpw_list.setAdapter(adapter);
            popupWindow = new PopupWindow(popupWindowView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Being focusable, this popup takes input focus, so the back key closes it as well as
            // an outside touch does.
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    firstTime = (int)System.currentTimeMillis();
                    hasDimiss = true;
                }
            });
            popupWindow.showAsDropDown(view);
        }
    }

    /**
     * Placed by gravity and x/y offset in the window of view instead of under an anchor; otherwise
     * it works like the simple variant without dimming.
     */
    public void startSimpleOffsetPopUpWindow(View view,int gravity, int xOff, int yOff, final List<T> list, int width) {
        //判断条件
        secondTime = (int)System.currentTimeMillis();
        if (hasDimiss)
        {
            if (((secondTime - firstTime) <= 200) && ((secondTime - firstTime) != 0)) {
                firstTime = 0;
                secondTime = 0;
                hasDimiss = false;
                return;
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        else {
            View popupWindowView = LayoutInflater.from(context).inflate(R.layout.popupwindow, null);

            RecyclerView rv_fpw_list = (RecyclerView) popupWindowView.findViewById(R.id.rv_fpw_list);
            rv_fpw_list.setLayoutManager(new LinearLayoutManager(context));
            CommonRecyclerAdapter<T> adapter = new CommonRecyclerAdapter<T>(list, R.layout.item_simple_popupwindow, new int[]{R.id.tv_sp_text}) {
                @Override
                protected int getCount(List<T> list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder holder, final int position) {
                    //initItem初始化
                    TextView tv_sp_text = (TextView) holder.views[0];
                    tv_sp_text.setText(list.get(position).toString());

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.ClickOnItem(popupWindow, view, position);
                        }
                    });
                }
            };
            rv_fpw_list.setAdapter(adapter);
            popupWindow = new PopupWindow(popupWindowView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    firstTime = (int)System.currentTimeMillis();
                    hasDimiss = true;
                }
            });
            popupWindow.showAtLocation(view, gravity, xOff, yOff);
        }
    }

    /**
     * Custom rows placed like startSimpleOffsetPopUpWindow; unlike startCustomPopUpWindow, this
     * popup is not made focusable.
     */
    public void startCustomeOffsetPopUpWindow(View view,int gravity, int xOff, int yOff, final List<T> list, int width, final int itemLayout, final int[] initViewsId,final InitItem initItem) {
        //判断条件
        secondTime = (int)System.currentTimeMillis();
        if (hasDimiss)
        {
            if (((secondTime - firstTime) <= 200) && ((secondTime - firstTime) != 0)) {
                firstTime = 0;
                secondTime = 0;
                hasDimiss = false;
                return;
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        else {
            View popupWindowView = LayoutInflater.from(context).inflate(R.layout.popupwindow, null);
            RecyclerView rv_fpw_list = (RecyclerView) popupWindowView.findViewById(R.id.rv_fpw_list);
            rv_fpw_list.setLayoutManager(new LinearLayoutManager(context));
            CommonRecyclerAdapter<T> adapter = new CommonRecyclerAdapter<T>(list, itemLayout, initViewsId) {
                @Override
                protected int getCount(List<T> list) {
                    return list.size();
                }

                @Override
                protected void initItemView(ViewHolder holder, final int position) {
                    //initItem初始化
                    initItem.initItem(itemLayout, initViewsId, holder, position);
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.ClickOnItem(popupWindow, view, position);
                        }
                    });
                }
            };
            rv_fpw_list.setAdapter(adapter);
            popupWindow = new PopupWindow(popupWindowView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    firstTime = (int)System.currentTimeMillis();
                    hasDimiss = true;
                }
            });
            popupWindow.showAtLocation(view, gravity, xOff, yOff);
        }
    }

    /**
     * 设置Popwindow以外的背景透明度
     */
    private void setAlpha(float alpha, Window window) {
        // alpha on the window's layout params applies to the whole window, from 0 transparent to 1
        // opaque, once the attributes are set back.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    /**
     * Called once per bound row with the layout and view ids given to the start method, and the
     * row's holder and position, so the row can be filled from the list.
     */
    public interface InitItem {
        public void initItem(int layout, int[] id, CommonRecyclerAdapter.ViewHolder holder, int position);
    }

    /**
     * Receives the open popup, the clicked row view and that row's position.
     */
    public interface setOnItemListener {
        public void ClickOnItem(PopupWindow popupWindow, View view, int position);
    }
}
