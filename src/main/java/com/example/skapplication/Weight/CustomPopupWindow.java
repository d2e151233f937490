/*
 * Abstract popup whose content comes from any layout, with subclasses filling the inflated view in
 * initView. Both constructors open the popup at once below the anchor v. It uses the same 200 ms
 * reopen guard and show-or-close toggle as the list popups. When a Window is given, that window is
 * dimmed to 0.4 while the popup is open. initView runs from inside the superclass constructor, so
 * subclass field initializers have not yet run when it is called.
 */
package com.example.skapplication.Weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public abstract class  CustomPopupWindow{
    private int firstTime = 0;
    private int secondTime = 0;

    private boolean hasDimiss = false;
    private Context context; //上下文
    private Window window; //Activity界面，用于设置透明度

    private PopupWindow popupWindow;

    public CustomPopupWindow(Context context,View v, int width, int layout_id){
        WeakReference<Context> weakReference=new WeakReference<>(context);
        this.context= weakReference.get();
        startPopupWindow(v,width,layout_id);

    }

    public CustomPopupWindow(Context context, Window window,View v, int width, int layout_id){
        WeakReference<Context> weakReference1=new WeakReference<>(context);
        WeakReference<Window> weakReference2=new WeakReference<>(window);
        this.context= weakReference1.get();
        this.window=weakReference2.get();
        startPopupWindow(v,width,layout_id);

    }

    /**
     * Can be called again after construction: if the popup is showing it is closed, and within 200
     * ms of a dismiss the call is ignored.
     */
    public void startPopupWindow(View v,int width, int layout_id){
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
        //得到展示内容的布局
        View contentView = LayoutInflater.from(context).inflate(layout_id,null);
        // Called before the PopupWindow exists, so the subclass can only work on contentView here.
        initView(contentView);
        //创建PopupWindow，设置宽，高为wrap_content
        popupWindow=new PopupWindow(contentView,width,ViewGroup.LayoutParams.WRAP_CONTENT);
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
            // Records the dismiss time for the guard, then restores full opacity if the window was
            // dimmed.
            hasDimiss=true;
            if(window!=null)
                setAlpha(1f,window);
        });

        popupWindow.showAsDropDown(v);
    }

    public abstract void initView(View contentView);

    private void setAlpha(float a,Window window){
        WindowManager.LayoutParams wl=window.getAttributes();
        wl.alpha=a;
        window.setAttributes(wl);
    }

    //关闭窗口
    public void dismiss(){
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }
}
