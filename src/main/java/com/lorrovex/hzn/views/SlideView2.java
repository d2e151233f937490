/*
 * Builds one swipeable list row for a list shown through MynewsAdapter; the row's A01016 field
 * sets the labels and holder width. Horizontal drags set the scroll offset between zero and the
 * holder width, and adjust or reset animate it through the Scroller that computeScroll steps. The
 * shenhe button opens NewsxiangqingActivity for XXZT02 rows and AddnewsTwoActivity for XXZT01
 * rows, passing the row's entries and func. The back button starts a DataUtil delete after
 * confirmation. It also stores a handler in ConstParas.handler that, on what 1000, removes the row
 * from alllist and rebinds the list view with a new adapter.
 */
package com.lorrovex.hzn.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.activity.AddnewsTwoActivity;
import com.lorrovex.hzn.activity.NewsxiangqingActivity;
import com.lorrovex.hzn.adapter.MynewsAdapter;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.FunctionInformation;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.Alertdilog;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SlideView2 extends LinearLayout implements View.OnClickListener {
    /**
     * A drag scrolls the row only when its horizontal movement is at least this many times its
     * vertical movement.
     */
    private static final int TAN = 2;
    private static final int TOUCH_STATE_NONE = 0;

    private static final int TOUCH_STATE_X = 1;

    private static final int TOUCH_STATE_Y = 2;
    public final static String TAG = "SlideView";
    private LinearLayout mViewContent;
    private Scroller mScroller;
    private SwipeMenuCreator mMenuCreator;
    private SwipeMenuListView.OnSwipeListener mOnSwipeListener;
    private SwipeMenuListView.OnMenuItemClickListener mOnMenuItemClickListener;
    /**
     * Scroll limit in pixels; initView replaces it with 160 or 80 dp in pixels, but an empty list
     * keeps the raw 160.
     */
    private int mHolderWidth = 160;
    private float mLastX = 0;
    private float mLastY = 0;
    private TextView shenhe;
    private TextView back;
    /**
     * Status code read in initView; onClick branches on the same value.
     */
    String sqzt = "";
    private SwipeMenuLayout mTouchView;
    private int mTouchPosition;
    private float mDownX;
    private float mDownY;
    private Context mContext;
    private Resources mResources;
    private int mTouchState;
    private Interpolator mCloseInterpolator;
    private Interpolator mOpenInterpolator;
    Context context;
    String tabname;
    DataConstructor data;
    MyProgressDialog md2 = new MyProgressDialog();
    /**
     * The row's entries; the Context-only constructors keep this empty list, so initView's loop
     * never runs.
     */
    List<DataConstructor> list = new ArrayList<DataConstructor>();

    public TextView getShenhe() {
        return shenhe;
    }

    /**
     * Sets the table name used by delete and the context used by the dialogs, intents and adapter.
     */
    public void setname(String tabname, Context context) {
        this.tabname = tabname;
        this.context = context;

    }

    public TextView getBack() {
        return back;
    }

    /**
     * Passed on to both activities and to the rebuilt adapter.
     */
    FunctionInformation func;
    MynewsAdapter adpter;
    /**
     * Every row's entries; delete's handler removes this row's list from it.
     */
    List<List<DataConstructor>> alllist;
    /**
     * The list view that delete's handler gives a fresh adapter.
     */
    Mylistview listview;

    /**
     * All fields are stored before initView, which reads list to pick labels and width.
     */
    public SlideView2(Context context, Resources resources, View contentView, List<DataConstructor> list,
            String tabname, FunctionInformation func, MynewsAdapter adpter, List<List<DataConstructor>> alllist,
            Mylistview listview) {
        super(context);
        this.context = context;
        this.list = list;
        this.tabname = tabname;
        this.func = func;
        this.adpter = adpter;
        this.alllist = alllist;
        this.listview = listview;
        initView(context, resources, contentView);
    }

    private int MAX_Y = 5;

    private int MAX_X = 3;

    public SlideView2(Context context) {
        super(context);
        initView(context, context.getResources(), null);
    }

    public SlideView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, context.getResources(), null);
    }

    @SuppressLint("NewApi")
    private void initView(Context context, Resources resources, View contentView) {
        setOrientation(HORIZONTAL);
        mContext = context;
        mResources = resources;
        mScroller = new Scroller(context);

        // Inflates the merge layout straight into this LinearLayout, so holder and view_content
        // become its children.
        View view = LayoutInflater.from(context).inflate(resources.getLayout(R.layout.slide_view_merge), this);
        view.findViewById(R.id.holder).setBackground(resources.getDrawable(R.drawable.selector_slider_holder));

        LinearLayout lin = (LinearLayout) view.findViewById(R.id.holder);
        shenhe = (TextView) view.findViewById(R.id.shenhe);
        back = (TextView) findViewById(R.id.back);
        // Each pass reapplies labels and width from the current sqzt, so the last pass, using the
        // status found anywhere in the list, sets the final look.
        for (int j = 0; j < list.size(); j++) {
            // The status entry is matched by the exact id A01016.
            if (list.get(j).getId().equals("A01016")) {
                sqzt = list.get(j).getValue();
                data = list.get(j);
            }
            if (sqzt.equals("XXZT01")) {
                shenhe.setText("提交");
                back.setText("删除");
                back.setVisibility(View.VISIBLE);
                mHolderWidth = 160;
                // 160 dp at density 2 becomes 320 pixels, the limit used by onTouchEvent and
                // adjust.
                mHolderWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHolderWidth,
                        getResources().getDisplayMetrics()));
                ScreenUtils.setlayoutsize2(lin, mHolderWidth);


            } else if (sqzt.equals("XXZT02")) {
                shenhe.setText("查看");
                mHolderWidth = 80;
                mHolderWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHolderWidth,
                        getResources().getDisplayMetrics()));
                ScreenUtils.setlayoutsize2(lin, mHolderWidth);

                back.setVisibility(View.GONE);
            } else {
                shenhe.setText("查看");
                mHolderWidth = 80;
                mHolderWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHolderWidth,
                        getResources().getDisplayMetrics()));
                ScreenUtils.setlayoutsize2(lin, mHolderWidth);

                back.setVisibility(View.GONE);
            }
        }
        back.setOnClickListener(this);
        shenhe.setOnClickListener(this);
        mViewContent = (LinearLayout) view.findViewById(R.id.view_content);
        if (contentView != null) {
            mViewContent.addView(contentView);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // ACTION_DOWN records the start point, so the first move of a gesture measures from where
        // that gesture began.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float curX = event.getX();
                float curY = event.getY();
                // A move of dx 12, dy 7 is ignored because 12 < 7 * 2.
                float dx = curX - mLastX;
                float dy = curY - mLastY;
                mLastX = curX;
                mLastY = curY;
                // ignore vetical move
                if (Math.abs(dx) < Math.abs(dy) * TAN || dx == 0)
                    break;
                // Dragging left raises the offset; offset 50 with dx -30 becomes 80, clamped to
                // 0..mHolderWidth.
                float newScrollX = getScrollX() - dx;
                if (newScrollX < 0) {
                    newScrollX = 0;
                } else if (newScrollX > mHolderWidth) {
                    newScrollX = mHolderWidth;
                }
                scrollTo((int) newScrollX, 0);
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // The event still goes on to LinearLayout's own handling.
        return super.onTouchEvent(event);
    }

    /**
     * Animates at 3 ms per pixel, so opening from 0 to 320 pixels takes 960 ms.
     */
    private void smoothScrollTo(int destX, int destY) {
        // 缓慢滚动到指定位置
        int oldScrollX = getScrollX();
        int dx = destX - oldScrollX;
        int duration = Math.abs(dx) * 3;
        mScroller.startScroll(oldScrollX, 0, dx, 0, duration);
        invalidate();
    }


    /**
     * Runs while drawing; as long as the Scroller is still running it moves the row and posts
     * another invalidate.
     */
    @Override
    public void computeScroll() {
        // 调用startScroll的时候scroller.computeScrollOffset()返回true
        if (mScroller.computeScrollOffset()) {
            // 让ListView item根据当前的滚动偏移量进行滚动
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());

            postInvalidate();
        }
    }

    /**
     * Closes at once, unlike the animated reset.
     */
    public void shrink() {
        int oldScrollX = getScrollX();
        if (oldScrollX != 0) {
            scrollTo(0, 0);
        }
    }

    public void setContentView(View view) {
        if (mViewContent != null) {
            mViewContent.addView(view);
        }
    }

    /**
     * Animated close that does nothing when the row is already closed.
     */
    public void reset() {
        int oldScrollX = getScrollX();
        if (oldScrollX != 0) {
            smoothScrollTo(0, 0);
        }
    }

    /**
     * Settles a partly opened row: within 20 pixels of either end it snaps to that end, and
     * between them right decides; with a 320-pixel holder, 15 closes, 305 opens, and 150 opens
     * only when right is true.
     */
    public void adjust(boolean right) {
        int scrollX = getScrollX();
        if (scrollX != 0) {
            if (scrollX < 20) {
                smoothScrollTo(0, 0);
            } else if (scrollX < mHolderWidth - 20) {
                if (right) {
                    smoothScrollTo(mHolderWidth, 0);
                } else {
                    smoothScrollTo(0, 0);
                }
            } else {
                smoothScrollTo(mHolderWidth, 0);
            }
        }
    }

    /**
     * Rows with other statuses do nothing on the shenhe button; initView shows back only for
     * XXZT01 rows.
     */
    @Override
    public void onClick(View v) {
        if (v == shenhe) {
            if (sqzt.equals("XXZT02")) {
                commit();
            } else if (sqzt.equals("XXZT01")) {
                commit2();
            }

        } else if (v == back) {
            delete();
        }

    }

    public void delete() {
        // Replaces whatever handler the shared ConstParas.handler slot held; the progress dialog
        // is hidden for any message code.
        ConstParas.handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                md2.hideProgressDialog();
                if (msg.what == 1000) {
                    // List.remove uses equals, so this removes the first list in alllist with the
                    // same entries in the same order.
                    alllist.remove(list);
                    // A new adapter over the changed alllist redraws the list without this row.
                    adpter = new MynewsAdapter(context, alllist, func, listview);
                    listview.setAdapter(adpter);
                    try {
                        JSONArray obj = (JSONArray) msg.obj;
                    } catch (Exception e) {
                    }
                }
            }
        };
        // The delete request starts only after the user picks the first dialog option.
        Alertdilog.showalert(context, "删除", "是否删除?", "是", "否", new Alertdilog.Recall() {
            String str = "";

            @Override
            public void mycall(Boolean istrue) {
                if (istrue) {
                    // The value of the last JHXKEYA entry identifies the row to delete.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals("JHXKEYA")) {
                            str = list.get(i).getValue();
                        }
                    }
                    // Builds the JHXKEYA filter with the "=" operator passed to the delete
                    // request.
                    SelectFields field = new SelectFields("JHXKEYA", str, "C", "true", "=");
                    SelectFields[] field2 = { field };
                    md2.showProgressDialog("", "正在删除....", context);
                    DataUtil.startThreadDelete("delete", tabname, field2);
                }
            }
        });

    }

    /**
     * Opens AddnewsTwoActivity with the row's entries under "infor"; list must be an ArrayList of
     * Parcelable items, or the cast throws.
     */
    public void commit2() {
        Intent intent = new Intent(context, AddnewsTwoActivity.class);
        intent.putParcelableArrayListExtra("infor", (ArrayList<? extends Parcelable>) list);
        intent.putExtra("func", func);
        context.startActivity(intent);

    }

    /**
     * Opens NewsxiangqingActivity with the entries under "item" instead; the same ArrayList cast
     * applies.
     */
    public void commit() {
        Intent intent = new Intent(context, NewsxiangqingActivity.class);
        intent.putParcelableArrayListExtra("item", (ArrayList<? extends Parcelable>) list);
        intent.putExtra("func", func);
        context.startActivity(intent);
    }

}
