// Stand-in for wenld MultiTypeAdapter (com.wenld.multitypeadapter.sticky): pins the header row of the section at
// the top of a RecyclerView (drawn over the list, pushed up by the next header as it arrives).
package com.wenld.multitypeadapter.sticky;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class StickyControl {
    private StickyControl() {
    }

    public static Builder any() {
        return new Builder();
    }

    public static final class Builder {
        private StickyAnyAdapter adapter;
        private RecyclerView recyclerView;

        public Builder adapter(StickyAnyAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public void togo() {
            if (adapter == null || recyclerView == null) {
                throw new IllegalStateException("StickyControl needs an adapter and a RecyclerView");
            }
            recyclerView.addItemDecoration(new StickyDecoration(adapter));
        }
    }

    private static final class StickyDecoration extends RecyclerView.ItemDecoration {
        private final StickyAnyAdapter adapter;
        private RecyclerView.ViewHolder header;
        private int headerType = -1;

        StickyDecoration(StickyAnyAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildCount() == 0 || adapter.getItemCount() == 0) return;
            View first = parent.getChildAt(0);
            int firstPos = parent.getChildAdapterPosition(first);
            if (firstPos == RecyclerView.NO_POSITION) return;
            int headerPos = -1;
            for (int i = Math.min(firstPos, adapter.getItemCount() - 1); i >= 0; i--) {
                if (adapter.isHeader(i)) {
                    headerPos = i;
                    break;
                }
            }
            if (headerPos < 0) return;
            int type = adapter.getItemViewType(headerPos);
            if (header == null || headerType != type) {
                header = adapter.onCreateViewHolder(parent, type);
                headerType = type;
            }
            adapter.onBindViewHolder(header, headerPos);
            View v = header.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            int hSpec = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), hSpec);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            int offset = 0;
            for (int i = 1; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int pos = parent.getChildAdapterPosition(child);
                if (pos != RecyclerView.NO_POSITION && pos > headerPos && adapter.isHeader(pos)) {
                    if (child.getTop() < v.getMeasuredHeight()) {
                        offset = child.getTop() - v.getMeasuredHeight();
                    }
                    break;
                }
            }
            c.save();
            c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
            v.draw(c);
            c.restore();
        }
    }
}
