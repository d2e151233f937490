// Stand-in for wenld MultiTypeAdapter (com.wenld.multitypeadapter.sticky): wraps a data adapter, showing the same
// rows, and says which positions are section headers (isHeader) for StickyControl to pin.
package com.wenld.multitypeadapter.sticky;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class StickyAnyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context mContext;
    protected final RecyclerView.Adapter mDataAdapter;

    public StickyAnyAdapter(Context context, RecyclerView.Adapter dataAdapter) {
        this.mContext = context;
        this.mDataAdapter = dataAdapter;
        dataAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public abstract boolean isHeader(int itemPosition);

    @Override
    public int getItemViewType(int position) {
        return mDataAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mDataAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mDataAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        mDataAdapter.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public int getItemCount() {
        return mDataAdapter.getItemCount();
    }
}
