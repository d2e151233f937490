/*
 * Sorts touch gestures on a ListView into either a horizontal swipe of one row or a downward pull
 * at the top of the list. onInterceptTouchEvent records where a gesture starts, finds the row
 * under it and takes over the gesture once it moves past the touch slop. onTouchEvent then drives
 * that row's SwipeMenuLayout or the header text, and settles both on release. SwipeMenuAdapter
 * wraps the app's adapter so every row becomes a SwipeMenuLayout with a menu from the creator. A
 * refresh or load-more stays active until the caller ends it with stopRefresh or stopLoadMore.
 */
package com.lorrovex.hzn.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * ListView whose rows reveal a SwipeMenu when swiped left (the menu comes from the
 * SwipeMenuCreator), with pull-to-refresh at the top and "load more" at the bottom reported to
 * the IXListViewListener.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;
    private IXListViewListener xListViewListener;
    private final TextView headerView;
    private final TextView footerView;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    /**
     * These stay true from the listener call until stopRefresh or stopLoadMore, and meanwhile
     * block a second onRefresh or onLoadMore.
     */
    private boolean refreshing;
    private boolean loading;
    private String refreshTime = "";
    private final int touchSlop;
    /**
     * How far, in pixels, a pull must travel for its release to start a refresh.
     */
    private final int pullThreshold;
    /**
     * downX moves along with each swipe step, so every move applies only the new distance. downY
     * stays at the press point, so dy is the whole pull.
     */
    private float downX;
    private float downY;
    /**
     * At most one of these becomes true per gesture, and both are cleared on each press.
     */
    private boolean swiping;
    private boolean pulling;
    private SwipeMenuLayout touchView;
    /**
     * The list position under the last press, with header rows included; -1 before any press.
     */
    private int touchPosition = -1;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // pad is 12 dp in pixels: at density 2 that is 24 px of padding, which makes the pull
        // threshold 144 px.
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        pullThreshold = pad * 6;
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setPadding(0, pad, 0, pad);
        headerView.setVisibility(GONE);
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(0, pad, 0, pad);
        footerView.setText("查看更多");
        footerView.setOnClickListener(v -> startLoadMore());
        // The header is added at construction, cannot be selected, and stays in the list; only its
        // inner text view is shown or hidden.
        addHeaderView(wrap(headerView), null, false);
    }

    /**
     * Header and footer are added as this frame. Setting the inner text view to GONE hides their
     * content, while the frame itself stays a row of the list.
     */
    private View wrap(View v) {
        android.widget.FrameLayout f = new android.widget.FrameLayout(getContext());
        f.addView(v, new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return f;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // If load-more was enabled before the adapter, the footer is added here, ahead of the
        // adapter. The count check keeps it from being added twice.
        if (pullLoadEnable && getFooterViewsCount() == 0) {
            addFooterView(wrap(footerView), null, false);
        }
        // The app's adapter is never set directly: it is wrapped so its rows come back as
        // SwipeMenuLayout, and null clears the adapter.
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(adapter));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener l) {
        this.onMenuItemClickListener = l;
    }

    public void setOnSwipeListener(OnSwipeListener l) {
        this.onSwipeListener = l;
    }

    public void setXListViewListener(IXListViewListener l) {
        this.xListViewListener = l;
    }

    public void setPullRefreshEnable(boolean enable) {
        this.pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
        if (enable) {
            // The count check means enabling more than once adds only one footer. Disabling only
            // hides the text, and the footer row stays in the list.
            if (getFooterViewsCount() == 0) {
                addFooterView(wrap(footerView), null, false);
            }
            footerView.setVisibility(VISIBLE);
        } else {
            footerView.setVisibility(GONE);
        }
    }

    public void stopRefresh() {
        refreshing = false;
        headerView.setVisibility(GONE);
    }

    public void stopLoadMore() {
        loading = false;
        footerView.setText("查看更多");
    }

    public void setRefreshTime(String time) {
        // Null is stored as an empty string, which leaves the time line off the pull prompt.
        refreshTime = time == null ? "" : time;
    }

    private void startRefresh() {
        // A pull while a refresh is already running, or with no listener set, hides the header and
        // calls nothing.
        if (refreshing || xListViewListener == null) {
            headerView.setVisibility(GONE);
            return;
        }
        refreshing = true;
        headerView.setVisibility(VISIBLE);
        headerView.setText("正在刷新…");
        xListViewListener.onRefresh();
    }

    private void startLoadMore() {
        // The flags guard both the footer click and any other caller, so repeated taps during a
        // load call onLoadMore only once.
        if (!pullLoadEnable || loading || xListViewListener == null) {
            return;
        }
        loading = true;
        footerView.setText("正在加载…");
        xListViewListener.onLoadMore();
    }

    private boolean atTop() {
        // Position 0 is the header row. The list counts as at its top when that row is the first
        // shown and is not scrolled above the top padding, or when there are no children yet.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= getPaddingTop());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            pulling = false;
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            // pointToPosition gives -1 off the rows, and getChildAt returns null for an
            // out-of-range index. So hit is null there, and also on the header and footer frames.
            View child = getChildAt(position - getFirstVisiblePosition());
            SwipeMenuLayout hit = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
            // A press on any other row first animates the previously opened row closed, so at most
            // one row is left open.
            if (touchView != null && touchView != hit && touchView.getScrollX() > 0) {
                touchView.smoothCloseMenu();
            }
            touchView = hit;
            touchPosition = position;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            float dy = ev.getY() - downY;
            // Example with a 16 px slop: dx -30 with dy 5 takes the gesture as a swipe, and dx 5
            // with dy 40 at the top takes it as a pull. Anything smaller is left to the list.
            if (touchView != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                return true;
            }
            if (pullRefreshEnable && atTop() && dy > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // The mode is chosen once per gesture; later moves keep it even if their direction
                // changes.
                if (!swiping && !pulling) {
                    if (touchView != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        swiping = true;
                        if (onSwipeListener != null) {
                            onSwipeListener.onSwipeStart(touchPosition - getHeaderViewsCount());
                        }
                    } else if (pullRefreshEnable && atTop() && dy > touchSlop) {
                        pulling = true;
                        headerView.setVisibility(VISIBLE);
                    }
                }
                if (swiping) {
                    // downX minus the new x is positive when the finger moves left. Pressed at 300
                    // and moved to 280, the row scrolls 20 px further open, and downX becomes 280.
                    touchView.swipe((int) (downX - ev.getX()));
                    downX = ev.getX();
                    return true;
                }
                if (pulling) {
                    // The prompt follows the total pull distance dy measured against
                    // pullThreshold, and changes as the finger crosses it in either direction.
                    headerView.setText(dy > pullThreshold ? "松开刷新数据" : "下拉刷新"
                            + (refreshTime.length() > 0 ? "\n最后更新: " + refreshTime : ""));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // A row released past half its menu opens, otherwise it closes: with a 200 px
                    // menu, 120 opens and 90 closes.
                    if (touchView.getScrollX() > touchView.getMenuWidth() / 2) {
                        touchView.smoothOpenMenu();
                    } else {
                        touchView.smoothCloseMenu();
                    }
                    if (onSwipeListener != null) {
                        // Listeners receive touchPosition minus the header count, which is the
                        // position in the app's adapter.
                        onSwipeListener.onSwipeEnd(touchPosition - getHeaderViewsCount());
                    }
                    return true;
                }
                if (pulling) {
                    pulling = false;
                    // Only a real lift past the threshold starts a refresh. A cancel or a short
                    // pull hides the header again, unless a refresh is already running.
                    if (ev.getAction() == MotionEvent.ACTION_UP && ev.getY() - downY > pullThreshold) {
                        startRefresh();
                    } else if (!refreshing) {
                        headerView.setVisibility(GONE);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Wraps each row of the app's adapter in a SwipeMenuLayout with the creator's menu. */
    private class SwipeMenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        SwipeMenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Without a creator, rows are the app's own views; the gesture code never swipes them
            // because they are not SwipeMenuLayout.
            if (menuCreator == null) {
                return adapter.getView(position, convertView, parent);
            }
            SwipeMenuLayout layout;
            if (convertView instanceof SwipeMenuLayout) {
                layout = (SwipeMenuLayout) convertView;
                // A recycled row closes at once, so it never shows the previous item's open menu.
                layout.closeMenu();
                // The app's adapter refills the old content view in place and its return value is
                // dropped, so it must bind into the convertView it is given.
                adapter.getView(position, layout.getContentView(), parent);
            } else {
                View content = adapter.getView(position, null, parent);
                SwipeMenu menu = new SwipeMenu(getContext());
                // Recycled rows keep the menu built when they were created. ListView recycles only
                // within one view type, and getItemViewType is passed through, so a reused row's
                // menu matches its type.
                menu.setViewType(adapter.getItemViewType(position));
                menuCreator.create(menu);
                layout = new SwipeMenuLayout(content, menu);
            }
            layout.setPosition(position);
            final SwipeMenuLayout row = layout;
            // The listener is set on every bind and reads row.getPosition only at click time, so a
            // recycled row reports its current adapter position. The menu closes after each click.
            layout.setOnMenuItemClickListener((l, menu, index) -> {
                if (onMenuItemClickListener != null) {
                    onMenuItemClickListener.onMenuItemClick(row.getPosition(), menu, index);
                }
                row.smoothCloseMenu();
            });
            return layout;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers are registered on the app's adapter, so its notifyDataSetChanged reaches
            // the list.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
