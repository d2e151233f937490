/*
 * Base screen that puts every subclass layout under a shared header. onCreate swaps the content
 * root for a vertical LinearLayout and inflates head_layout into it, and the overridden
 * setContentView methods then append the subclass layout below the header. Taps on the header's
 * back, image and text views are forwarded to optional listeners that subclasses set. A
 * connectivity broadcast receiver, plus a check in onResume, toggles a no-network bar. Subclasses
 * must call super.onCreate before setContentView, because parentLinearLayout is created there.
 */
package com.lorrovex.hzn.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dou361.dialogui.DialogUIUtils;
import com.lorrovex.hzn.R;
import com.lorrovex.hzn.baselmodule.HeBaseActivity;
import com.lorrovex.hzn.utils.DataUtil;
import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.RxLifecycle;
import com.trello.rxlifecycle4.android.ActivityEvent;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

public class BaseActivity extends HeBaseActivity {
    /**
     * Holds the most recent loading dialog. Each showdialog call replaces the reference, so
     * dismissDialog and onDestroy only close the last one shown.
     */
    Dialog dialog;
    /**
     * The header ids are final fields so the click listener's switch can use them as case labels.
     */
    private final int idBack = R.id.head_back;

    private final int idMoreImage = R.id.head_add_image;
    protected ImageView ivBack;
    protected ImageView ivMoreImage;
    protected ImageView headAddImage1;
    private final int idmoreText = R.id.head_add_text;
    protected TextView tvMpreText;

    private final int idTitle = R.id.head_title;
    protected TextView tvTitle;

    private final int idNetworkRelative = R.id.network_relativelayout;
    private RelativeLayout network_2;

    private final int idHeadLine = R.id.head_line;
    private RelativeLayout head_line;


    /**
     * Stays null until a subclass calls setback; back taps are ignored until then. The text and
     * image listeners below behave the same way.
     */
    Onbacklistener onbacklistener;

    public void setback(Onbacklistener onbacklistener) {
        this.onbacklistener = onbacklistener;
    }

    public interface Onbacklistener {
        void onback();
    }


    OnaddTextlistener onaddTextlistener;

    public void setaddTextlistener(OnaddTextlistener onaddTextlistener) {
        this.onaddTextlistener = onaddTextlistener;
    }

    public interface OnaddTextlistener {
        void onaddText();
    }


    OnaddImagelistener onaddImagelistneer;

    public void setaddImagelistener(OnaddImagelistener onaddImagelistneer) {
        this.onaddImagelistneer = onaddImagelistneer;
    }

    public interface OnaddImagelistener {
        void onaddImage();
    }


    /**
     * 标题栏布局LinearLayout控件，用于存放其他子布局，该值为动态生成
     */
    private LinearLayout parentLinearLayout;

    /**
     * This subject receives the destroy event in onDestroy, so transformers from bindUntilEvent
     * for that event complete when the screen is destroyed.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * The returned transformer ends a stream once the subject emits the given event. In this class
     * only DESTROY is ever emitted.
     */
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化基本内容视图
        initContentView(R.layout.head_layout);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the no-network bar each time the screen returns to the foreground.
        if (DataUtil.isNetworkAvailable(this)) {
            network_2.setVisibility(View.GONE);
        } else {
            network_2.setVisibility(View.VISIBLE);
        }
    }


    public void setStatusBarCompat(int colorResId) {

    }


    public void showdialog(String content) {
        // Skips showing the dialog once the activity is finishing or destroyed, because showing a
        // dialog on a dead window would fail.
        if (!isFinishing() && !isDestroyed()) {
            dialog = DialogUIUtils.showLoading(this, content, true, true, false, true).show();
        }
    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * 初始化基本内容视图（只用在基类调用，子类不可用该方法）
     *
     * @param layoutResID 子布局的layout文件ID
     */
    private void initContentView(int layoutResID) {

        //获得activity的内容视图(android.R.id.content)
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        // Clears the content root so the new vertical container holding the header is its only
        // child.
        viewGroup.removeAllViews();
        //创建LinearLayout对象（该LinearLayout用于添加标题栏、子布局）
        parentLinearLayout = new LinearLayout(this);
        //给父布局设置布局方向为竖向
        parentLinearLayout.setOrientation(LinearLayout.VERTICAL);
        //添加父布局到content视图下
        viewGroup.addView(parentLinearLayout);
        //将子布局添加到父布局下
        LayoutInflater.from(this).inflate(layoutResID, parentLinearLayout, true);
        //初始化

        ivBack = (ImageView) findViewById(idBack);
        ivMoreImage = (ImageView) findViewById(idMoreImage);
        headAddImage1 = (ImageView) findViewById(R.id.head_add_image1);
        tvMpreText = (TextView) findViewById(idmoreText);
        tvTitle = (TextView) findViewById(idTitle);
        network_2 = (RelativeLayout) findViewById(idNetworkRelative);
        head_line = (RelativeLayout) findViewById(idHeadLine);
        // Only back, the add image and the add text get the shared listener. headAddImage1 is made
        // visible by setImage1 but has no listener set here.
        ivBack.setOnClickListener(listener);
        ivMoreImage.setOnClickListener(listener);
        tvMpreText.setOnClickListener(listener);

        // The receiver is registered once per creation and paired with the unregister call in
        // onDestroy.
        registnetBroast();


    }


    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case idBack:
                    if (onbacklistener != null) {
                        onbacklistener.onback();
                    }
                    break;
                case idMoreImage:
                    if (onaddImagelistneer != null) {
                        onaddImagelistneer.onaddImage();
                    }
                    break;

                case idmoreText:
                    if (onaddTextlistener != null) {
                        onaddTextlistener.onaddText();
                    }
                    break;
            }
        }
    };

    @Override
    public void setContentView(int layoutResID) {
        // Inflates into parentLinearLayout instead of replacing the window content, so the header
        // stays on top. null is passed because no View object exists for a resource id.
        LayoutInflater.from(this).inflate(layoutResID, parentLinearLayout, true);
        super.onSetContentViewComplete(null);
    }

    @Override
    public void setContentView(View view) {
        //添加子布局到父布局
        parentLinearLayout.addView(view);
        super.onSetContentViewComplete(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        parentLinearLayout.addView(view, params);
        super.onSetContentViewComplete(view);
    }

    /**
     * 设置标题栏显示
     *
     * @param title
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * GONE removes the header line's space entirely instead of just hiding it.
     */
    public void setHead_line(Boolean show) {
        if (show) {
            head_line.setVisibility(View.VISIBLE);
        } else {
            head_line.setVisibility(View.GONE);
        }

    }

    public void setGoneBack(Boolean show) {

        if (show) {
            ivBack.setVisibility(View.VISIBLE);
        } else {
            ivBack.setVisibility(View.GONE);
        }

    }

    /**
     * The add image and the add text are controlled separately. text is applied only when the text
     * is shown.
     */
    public void setGoneAdd(Boolean ShowImage, Boolean ShowText, String text) {
        if (ShowImage) {
            ivMoreImage.setVisibility(View.VISIBLE);
        } else {
            ivMoreImage.setVisibility(View.GONE);
        }
        if (ShowText) {
            tvMpreText.setVisibility(View.VISIBLE);
            tvMpreText.setText(text);
        } else {
            tvMpreText.setVisibility(View.GONE);
        }
    }

    public void setImage1(int src) {
        headAddImage1.setImageResource(src);
        headAddImage1.setVisibility(View.VISIBLE);
    }


    public void setaddImage(int res) {
        ivMoreImage.setImageResource(res);
    }

    BroadcastReceiver mBroadcastReceiver;

    public void registnetBroast() {
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Checks availability directly instead of reading the intent, so any connectivity
                // change leads to a fresh check.
                if (DataUtil.isNetworkAvailable(BaseActivity.this)) {
                    network_2.setVisibility(View.GONE);
                } else {
                    network_2.setVisibility(View.VISIBLE);
                }

            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // From Android 13 on, registering a runtime receiver requires an export flag, so the
        // three-argument form is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mBroadcastReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(mBroadcastReceiver, filter);
        }

    }


    @Override
    protected void onDestroy() {
        // DESTROY is emitted before super.onDestroy, so streams bound with bindUntilEvent end
        // while the activity still exists.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
        }
        // The null check covers the case where the receiver was never created.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }

    }
}
