/*
 * Builds one swipeable list row: the row's content view sits beside a button holder, and the row's
 * status field sets the button labels and the holder width. Horizontal drags move the scroll
 * offset between zero and the holder width to show the buttons. adjust and reset animate that
 * offset through the Scroller, which computeScroll steps each frame. The shenhe button submits the
 * row by setting its status to SQZT2, and the back button deletes it after a confirmation dialog.
 * Both store a handler in the shared ConstParas.handler slot, show a progress dialog, start a
 * DataUtil request, and refresh the ApplyUploadActivity on a message with what 1000.
 */
package com.lorrovex.hzn.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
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
import com.lorrovex.hzn.activity.ApplyUploadActivity;
import com.lorrovex.hzn.bean.DataConstructor;
import com.lorrovex.hzn.bean.SelectFields;
import com.lorrovex.hzn.utils.Alertdilog;
import com.lorrovex.hzn.utils.ConstParas;
import com.lorrovex.hzn.utils.DataUtil;
import com.lorrovex.hzn.utils.MyProgressDialog;
import com.lorrovex.hzn.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class SlideView extends LinearLayout implements View.OnClickListener {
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
     * Width in pixels the row may scroll to expose the buttons; initView replaces it with 160 or
     * 80 dp converted to pixels, but an empty list keeps the raw 160.
     */
    private int mHolderWidth = 160;
    private float mLastX = 0;
    private float mLastY = 0;
    private TextView shenhe;
    private TextView back;
    /**
     * Status code read in initView and checked again in onClick, so the click action follows the
     * same status that chose the labels.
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
    /**
     * The status entry itself; commit names the updated column after its id.
     */
    DataConstructor data;
    MyProgressDialog md2 = new MyProgressDialog();
    /**
     * The row's field entries; the Context-only constructors keep this empty list, so initView's
     * loop never runs and the labels stay as inflated.
     */
    List<DataConstructor> list = new ArrayList<DataConstructor>();

    public TextView getShenhe() {
        return shenhe;
    }

    /**
     * Sets the table name used by commit and delete and the context that the reply handlers cast
     * to ApplyUploadActivity.
     */
    public void setname(String tabname, Context context) {
        this.tabname = tabname;
        this.context = context;

    }

    public TextView getBack() {
        return back;
    }

    /**
     * list and tabname are stored before initView because initView reads the list to choose labels
     * and width.
     */
    public SlideView(Context context, Resources resources, View contentView, List<DataConstructor> list,
            String tabname) {
        super(context);
        this.context = context;
        this.list = list;
        this.tabname = tabname;
        initView(context, resources, contentView);
    }

    private int MAX_Y = 5;

    private int MAX_X = 3;

    public SlideView(Context context) {
        super(context);
        initView(context, context.getResources(), null);
    }

    public SlideView(Context context, AttributeSet attrs) {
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
        // Each pass reapplies labels and width from the current sqzt, so the final look comes from
        // the last pass, which sees the status found anywhere in the list; passes before the
        // status entry take the last branch.
        for (int j = 0; j < list.size(); j++) {
            // The status entry is the one labelled 申请状态 whose id contains no "Text".
            if (list.get(j).getText().equals("申请状态") && list.get(j).getId().indexOf("Text") <= -1) {
                sqzt = list.get(j).getValue();
                data = list.get(j);
            }
            if (sqzt.equals("SQZT1")) {
                shenhe.setText("提交");
                back.setText("删除");
                back.setVisibility(View.VISIBLE);
                mHolderWidth = 160;
                // Converts dp to pixels so the scroll limit matches the holder on any density; 160
                // dp at density 1.5 gives 240 pixels.
                mHolderWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHolderWidth,
                        getResources().getDisplayMetrics()));
                ScreenUtils.setlayoutsize2(lin, mHolderWidth);

            } else if (sqzt.equals("SQZT2")) {
                shenhe.setText("查看流程");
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
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float curX = event.getX();
                float curY = event.getY();
                // dx and dy are measured from the previous event's position; a move of dx 10, dy 8
                // is ignored because 10 < 8 * 2.
                float dx = curX - mLastX;
                float dy = curY - mLastY;
                mLastX = curX;
                mLastY = curY;
                // ignore vetical move
                if (Math.abs(dx) < Math.abs(dy) * TAN || dx == 0)
                    break;
                // Dragging left (negative dx) raises the offset to show the buttons; offset 50
                // with dx -30 becomes 80, then is clamped to 0..mHolderWidth.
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
        // After moving the row, the event still goes to LinearLayout's own handling.
        return super.onTouchEvent(event);
    }

    /**
     * Animates from the current offset at 3 ms per pixel, so closing from 240 pixels takes 720 ms;
     * computeScroll applies the frames.
     */
    private void smoothScrollTo(int destX, int destY) {
        // 缓慢滚动到指定位置
        int oldScrollX = getScrollX();
        int dx = destX - oldScrollX;
        int duration = Math.abs(dx) * 3;
        mScroller.startScroll(oldScrollX, 0, dx, 0, duration);
        // The redraw calls computeScroll, which starts stepping the animation.
        invalidate();
    }


    /**
     * Runs while drawing; as long as the Scroller is still running it moves the row and posts
     * another invalidate, so frames keep coming until the animation ends.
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
     * Closes at once without animation, unlike reset.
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
     * Settles a partly opened row after a drag. Within 20 pixels of closed it closes, and within
     * 20 pixels of open it opens; in between, right decides. With a 240-pixel holder, 10 closes,
     * 225 opens, and 100 opens only when right is true.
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
     * The shenhe button submits only for SQZT1 rows and does nothing for other statuses; initView
     * shows back only for SQZT1 rows.
     */
    @Override
    public void onClick(View v) {
        if (v == shenhe) {
            if (sqzt.equals("SQZT1")) {
                commit();
            }

        } else if (v == back) {
            delete();
        }

    }

    public void delete() {
        // Replaces whatever handler the shared ConstParas.handler slot held; the progress dialog
        // is hidden whatever the message code.
        ConstParas.handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                md2.hideProgressDialog();
                if (msg.what == 1000) {
                    // The context passed to this view must be an ApplyUploadActivity, or this cast
                    // throws.
                    ApplyUploadActivity app = (ApplyUploadActivity) context;
                    app.onresh();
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
     * Submits without a confirmation dialog. onClick calls this only when sqzt is SQZT1, and
     * initView sets sqzt and data together, so data is set on that path.
     */
    public void commit() {
        ConstParas.handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                md2.hideProgressDialog();
                if (msg.what == 1000) {
                    ApplyUploadActivity app = (ApplyUploadActivity) context;
                    app.onresh();
                    try {
                        JSONArray obj = (JSONArray) msg.obj;
                    } catch (Exception e) {
                    }
                }
            }
        };

        String jhxkeya = "";
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId().equals("JHXKEYA")) {
                jhxkeya = list.get(i).getValue();
            }
        }

        // The updated column is named after the status entry's id.
        String id = data.getId().replace("Text", "");
        String value = "SQZT2";
        SelectFields field = new SelectFields(id, value, "C", "false", "");
        SelectFields field1 = new SelectFields("JHXKEYA", jhxkeya, "C", "true", "=");
        // The first entry sets the new status value; the second selects the row by JHXKEYA, as
        // delete does.
        SelectFields[] selects = { field, field1 };
        md2.showProgressDialog("", "正在提交....", context);
        // The reply reaches the handler stored above, which refreshes the activity.
        DataUtil.startThread("update", tabname, selects);
    }

}
