/*
 * Shows a popup with two tappable rows, praise and comment, placed to the left of an anchor view,
 * and reports taps to a listener. Callers must add ActionItems with addAction before show, because
 * show puts item 0's title into the praise row and a tap on the comment row hands item 1 to the
 * listener. Tapping either row dismisses the popup first. Touching outside also closes it, since
 * it is outside-touchable and has a background drawable.
 */
package com.lorrovex.hzn.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.bean.ActionItem;

import java.util.ArrayList;

public class TitlePopup extends PopupWindow {

    private Context mContext; // 显示上下文
    /**
     * Screen bounds of the last anchor view, filled in by show.
     */
    private Rect mRect = new Rect();
    protected final int LIST_PADDING = 10; // 列表边界的空白距离

    private final int mLocation[] = new int[2]; // 显示屏的坐标

    private boolean mIsDirty; // 内容是否改变

    private OnItemOnClickListener mItemOnClickListener; // 列表单击事件的监听器

    private ArrayList<ActionItem> mActionItems = new ArrayList<ActionItem>();

    LinearLayout priase_line, comment_line;
    private TextView priase, comment;

    public TitlePopup(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Width and height may be layout constants such as WRAP_CONTENT, which are negative; show then
     * measures the content to get real sizes.
     */
    public TitlePopup(Context context, int width, int height) {
        this.mContext = context;

        setFocusable(true); // 设置PopupWindow可获得焦点
        setTouchable(true); // 设置PopupWindow可触摸
        setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        setWidth(width);
        setHeight(height);
        setBackgroundDrawable(new BitmapDrawable());

        View view = LayoutInflater.from(mContext).inflate(R.layout.popup, null);

        setContentView(view);

        priase = (TextView) view.findViewById(R.id.popu_praise_text);
        comment = (TextView) view.findViewById(R.id.popu_comment_text);

        priase_line = (LinearLayout) view.findViewById(R.id.popu_praise);
        comment_line = (LinearLayout) view.findViewById(R.id.popu_comment);

        priase_line.setOnClickListener(onclick);
        comment_line.setOnClickListener(onclick);
    }

    /**
     * Example: an anchor at screen x 500, y 300 that is 40 high, with a popup measured 200 by 60,
     * gives x = 500 - 200 - 10 = 290 and y = 300 - (60 - 40) / 2 = 290. The popup ends 10 px left
     * of the anchor and is centred on it vertically.
     */
    public void show(View v) {
        v.getLocationOnScreen(mLocation);
        mRect.set(mLocation[0], mLocation[1], mLocation[0] + v.getWidth(), mLocation[1] + v.getHeight());
        priase.setText(mActionItems.get(0).mTitle);
        int width = getWidth();
        int height = getHeight();
        if (width < 0 || height < 0) {
            View content = getContentView();
            // UNSPECIFIED specs let the content report its natural size.
            content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (width < 0) {
                width = content.getMeasuredWidth();
            }
            if (height < 0) {
                height = content.getMeasuredHeight();
            }
        }
        // Gravity 0 makes x and y absolute screen coordinates measured from the top-left.
        showAtLocation(v, 0, mLocation[0] - width - LIST_PADDING, mLocation[1] - (height - v.getHeight()) / 2);
    }

    /**
     * 添加子类项
     */
    public void addAction(ActionItem action) {
        if (action != null) {
            mActionItems.add(action);
            mIsDirty = true;
        }
    }

    /**
     * 清除子类项
     */
    public void cleanAction() {
        if (!mActionItems.isEmpty()) {
            mActionItems.clear();
            mIsDirty = true;
        }
    }

    /**
     * 根据位置得到对应的子类项
     */
    public ActionItem getAction(int position) {
        // Returns null for an out-of-range position instead of throwing.
        if (position < 0 || position >= mActionItems.size())
            return null;
        return mActionItems.get(position);
    }

    /**
     * Needs a listener set through setItemOnClickListener and at least two items added. The row's
     * id, not its position, decides whether item 0 or item 1 is passed.
     */
    View.OnClickListener onclick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();

            int id = v.getId();
            if (id == R.id.popu_comment) {
                mItemOnClickListener.onItemClick(mActionItems.get(1), 1);
            } else if (id == R.id.popu_praise) {
                mItemOnClickListener.onItemClick(mActionItems.get(0), 0);
            }
        }
    };

    /**
     * 设置监听事件
     */
    public void setItemOnClickListener(OnItemOnClickListener onItemClickListener) {
        this.mItemOnClickListener = onItemClickListener;
    }

    /**
     * @ClassName: OnItemOnClickListener
     */
    public interface OnItemOnClickListener {
        public void onItemClick(ActionItem item, int position);
    }
}
