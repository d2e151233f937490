/*
 * Requests paged loading when a RecyclerView scrolls near its end. Each scroll compares the
 * adapter's item count with the count seen after the last load. Once that count grows, loading is
 * cleared. When the visible window then reaches the tail, onLoadMore gets the next page number and
 * loading is set again.
 */
package com.lorrovex.hzn.utils;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

abstract public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Page 1 is treated as already loaded, so the first request asks for page 2.
     */
    private int currentPage = 1;

    public EndlessRecyclerOnScrollListener() {
    }

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    private int previousTotal = 0;//上一次页面绘制完成时getItemCount()的数量
    private boolean loading = true;//数据是否在加载中，默认是正在加载，防止活动初始化时误触发

    int visibleItemCount, totalItemCount, firstVisibleItem;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (mLinearLayoutManager == null) {//无参构造时取列表自己的LayoutManager
            // This cast throws ClassCastException unless the list uses a LinearLayoutManager.
            mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        }
        visibleItemCount = recyclerView.getChildCount();
        totalItemCount = mLinearLayoutManager.getItemCount();//RecyclerView绘制完毕后的数量
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();//被遮挡的item个数，如果=0则表示没有遮挡
        Log.i("", "" + "loading==" + loading + "   " + "firstVisibleItem==" + firstVisibleItem +
                mLinearLayoutManager.findLastVisibleItemPosition()+"  totalItemCount=="+totalItemCount+""+previousTotal+"  visibleItemCount=="+visibleItemCount);


            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
            }
            // With 20 items and 5 children on screen, this fires once the first visible position
            // reaches 15.
            if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem)) {
                onLoadMore(++currentPage);
                loading = true;
            }
    }
    public abstract  void onLoadMore(int currentPage);


}
